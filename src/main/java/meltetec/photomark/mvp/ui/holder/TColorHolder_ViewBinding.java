/*
 * Looks up the circular icon view of TColorHolder by ID when constructed and nulls it on unbind,
 * so the holder can use icon only between those two calls.
 */
package meltetec.photomark.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import meltetec.photomark.R;

public class TColorHolder_ViewBinding implements Unbinder {
    private TColorHolder target;

    @UiThread
    public TColorHolder_ViewBinding(TColorHolder target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.itc_icon, "field 'icon'", CircleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TColorHolder target = this.target;
        // A repeated unbind throws here because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
    }
}
