/*
 * Binds MaterialHolder's single ImageView from iPoster_iv and nulls it on unbind. Once unbind has
 * cleared the stored holder, a repeated call throws IllegalStateException.
 */
package meltetec.photomark.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import meltetec.photomark.R;

public class MaterialHolder_ViewBinding implements Unbinder {
  private MaterialHolder target;

  @UiThread
  public MaterialHolder_ViewBinding(MaterialHolder target, View source) {
    this.target = target;

    // Throws, naming field 'mAvatar', if iPoster_iv is missing or is not an ImageView.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iPoster_iv, "field 'mAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
  }
}
