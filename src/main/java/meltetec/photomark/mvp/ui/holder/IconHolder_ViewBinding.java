/*
 * Binds IconHolder's single ImageView, found under iei_icon, and releases it on unbind. unbind
 * clears the stored holder first, so a repeated call fails its null check.
 */
package meltetec.photomark.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import meltetec.photomark.R;

public class IconHolder_ViewBinding implements Unbinder {
  private IconHolder target;

  @UiThread
  public IconHolder_ViewBinding(IconHolder target, View source) {
    this.target = target;

    // Throws, naming field 'icon', if iei_icon is absent or is not an ImageView.
    target.icon = Utils.findRequiredViewAsType(source, R.id.iei_icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
  }
}
