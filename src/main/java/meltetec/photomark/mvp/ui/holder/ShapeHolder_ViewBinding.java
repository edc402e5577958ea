/*
 * Fills the four view fields of ShapeHolder from the item view in the constructor and clears them
 * again in unbind. Each lookup uses findRequiredViewAsType, which throws an exception naming the
 * field if the ID is absent or the view has another type.
 */
package meltetec.photomark.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import meltetec.photomark.R;

public class ShapeHolder_ViewBinding implements Unbinder {
    private ShapeHolder target;

    @UiThread
    public ShapeHolder_ViewBinding(ShapeHolder target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.itc_icon, "field 'icon'", CircleImageView.class);
        target.shape = Utils.findRequiredViewAsType(source, R.id.iShape_child_iv, "field 'shape'", ImageView.class);
        target.mark_ll = Utils.findRequiredViewAsType(source, R.id.iShape_mark, "field 'mark_ll'", FrameLayout.class);
        target.color_ll = Utils.findRequiredViewAsType(source, R.id.iShape_color, "field 'color_ll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target and nulling it first makes a second unbind throw instead of passing
        // silently; the holder's fields are then nulled so it stops referencing the views.
        ShapeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.shape = null;
        target.mark_ll = null;
        target.color_ll = null;
    }
}
