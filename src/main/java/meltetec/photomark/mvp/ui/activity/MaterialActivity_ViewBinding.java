/*
 * Connects the activity's back_iv view to its onClick method through a ButterKnife debouncing
 * listener. It holds that view so unbind can remove the listener and drop both references.
 */
package meltetec.photomark.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import meltetec.photomark.R;

public final class MaterialActivity_ViewBinding implements Unbinder {
  private MaterialActivity target;

  private View backIvView;

  @UiThread
  public MaterialActivity_ViewBinding(MaterialActivity target) {
    // Uses the window's decor view as the source, so back_iv is searched for across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialActivity_ViewBinding(final MaterialActivity target, View source) {
    this.target = target;

    View view;
    // Throws if source has no back_iv view; the string names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
