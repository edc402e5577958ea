/*
 * Wires MFilterHolder's GPUImageView and title TextView from its item view by id, and nulls them
 * in unbind. A missing or wrongly typed view throws during construction. unbind clears its holder
 * reference, so a second call throws.
 */
package meltetec.photomark.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import meltetec.photomark.R;

public class MFilterHolder_ViewBinding implements Unbinder {
  private MFilterHolder target;

  @UiThread
  public MFilterHolder_ViewBinding(MFilterHolder target, View source) {
    this.target = target;

    // The view under small_filter must be a GPUImageView, since setData calls setImage,
    // getGPUImage and setFilter on it.
    target.filteredImg = Utils.findRequiredViewAsType(source, R.id.small_filter, "field 'filteredImg'", GPUImageView.class);
    target.filterName = Utils.findRequiredViewAsType(source, R.id.filter_name, "field 'filterName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFilterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filteredImg = null;
    target.filterName = null;
  }
}
