/*
 * Fills a HandleHolder's image and text fields from views found by id in the item view, and nulls
 * them on unbind. The binding keeps the holder reference only between construction and unbind, and
 * calling unbind twice throws IllegalStateException.
 */
package meltetec.photomark.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import meltetec.photomark.R;

public class HandleHolder_ViewBinding implements Unbinder {
  private HandleHolder target;

  @UiThread
  public HandleHolder_ViewBinding(HandleHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the view for the id is missing or
    // is not of the requested class.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mAvatar'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mName = null;
  }
}
