/*
 * Finds MFilter2Holder's thumbnail ImageView and name TextView by id and assigns them to the
 * holder, then nulls both on unbind. The stored holder is cleared first, so unbind can succeed
 * only once.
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

public class MFilter2Holder_ViewBinding implements Unbinder {
  private MFilter2Holder target;

  @UiThread
  public MFilter2Holder_ViewBinding(MFilter2Holder target, View source) {
    this.target = target;

    // Throws with the field name if small_filter2 is missing or is not an ImageView; filter_name2
    // below is checked the same way.
    target.filteredImg = Utils.findRequiredViewAsType(source, R.id.small_filter2, "field 'filteredImg'", ImageView.class);
    target.filterName = Utils.findRequiredViewAsType(source, R.id.filter_name2, "field 'filterName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFilter2Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filteredImg = null;
    target.filterName = null;
  }
}
