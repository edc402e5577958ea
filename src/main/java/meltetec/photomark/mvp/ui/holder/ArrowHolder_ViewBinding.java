/*
 * Connects an ArrowHolder to its item view. The constructor looks up four child views by id and
 * writes them into the holder's fields. unbind later nulls those same fields, so the holder stops
 * referencing the views. unbind is valid only once per binding.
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

import meltetec.photomark.R;

public class ArrowHolder_ViewBinding implements Unbinder {
  private ArrowHolder target;

  @UiThread
  public ArrowHolder_ViewBinding(ArrowHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from the
    // view tree or the view has a different class.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iShape_child_iv, "field 'mAvatar'", ImageView.class);
    target.mColor = Utils.findRequiredViewAsType(source, R.id.itc_icon, "field 'mColor'", ImageView.class);
    target.mark_ll = Utils.findRequiredViewAsType(source, R.id.iShape_mark, "field 'mark_ll'", FrameLayout.class);
    target.color_ll = Utils.findRequiredViewAsType(source, R.id.iShape_color, "field 'color_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrowHolder target = this.target;
    // target is cleared below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mColor = null;
    target.mark_ll = null;
    target.color_ll = null;
  }
}
