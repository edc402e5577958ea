/*
 * Assigns a FontHolder's three child views (preview icon, selection marker and progress bar) from
 * its item view by id, and clears them in unbind. Each lookup throws at once if the id is missing
 * or the view type differs. A layout mismatch therefore surfaces when the binding is created
 * rather than during setData.
 */
package meltetec.photomark.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import meltetec.photomark.R;

public class FontHolder_ViewBinding implements Unbinder {
  private FontHolder target;

  @UiThread
  public FontHolder_ViewBinding(FontHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.f_icon, "field 'icon'", ImageView.class);
    target.poi = Utils.findRequiredViewAsType(source, R.id.f_poi, "field 'poi'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.f_pb, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any second unbind fail the check above.
    this.target = null;

    target.icon = null;
    target.poi = null;
    target.progressBar = null;
  }
}
