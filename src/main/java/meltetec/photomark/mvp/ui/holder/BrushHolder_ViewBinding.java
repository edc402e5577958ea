/*
 * Wires the single CircleImageView of a BrushHolder from its item view and releases it on unbind.
 * The holder reference is kept only until unbind, and a repeated call throws.
 */
package meltetec.photomark.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import meltetec.photomark.R;

public class BrushHolder_ViewBinding implements Unbinder {
  private BrushHolder target;

  @UiThread
  public BrushHolder_ViewBinding(BrushHolder target, View source) {
    this.target = target;

    // Throws, naming field 'icon', when itc_icon is missing or is not a CircleImageView.
    target.icon = Utils.findRequiredViewAsType(source, R.id.itc_icon, "field 'icon'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrushHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
  }
}
