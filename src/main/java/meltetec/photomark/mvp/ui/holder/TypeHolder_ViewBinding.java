/*
 * ButterKnife binding for TypeHolder: it sets mName from iPoster_type_tv and clears it again on
 * unbind.
 */
package meltetec.photomark.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import meltetec.photomark.R;

public class TypeHolder_ViewBinding implements Unbinder {
  private TypeHolder target;

  @UiThread
  public TypeHolder_ViewBinding(TypeHolder target, View source) {
    this.target = target;

    // Throws if the view is missing or isn't a TextView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.iPoster_type_tv, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable after this.target is cleared, so that a second
    // unbind throws.
    TypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
  }
}
