/*
 * Binds MarkHolder's single ImageView from iMark_iv and releases it on unbind. The holder
 * reference is cleared first, so unbinding twice throws IllegalStateException.
 */
package meltetec.photomark.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import meltetec.photomark.R;

public class MarkHolder_ViewBinding implements Unbinder {
  private MarkHolder target;

  @UiThread
  public MarkHolder_ViewBinding(MarkHolder target, View source) {
    this.target = target;

    // Throws with the field name if iMark_iv is missing or is not an ImageView.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iMark_iv, "field 'mAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
  }
}
