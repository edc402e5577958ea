/*
 * Connects the crop screen's cancel and ok buttons to ECropActivity.onClick through debouncing
 * listeners found under a root view. unbind later removes both listeners and drops the activity;
 * calling it twice throws.
 */
package meltetec.photomark.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import meltetec.photomark.R;

public final class ECropActivity_ViewBinding implements Unbinder {
  private ECropActivity target;

  private View ecropCancelView;

  private View ecropOkView;

  @UiThread
  public ECropActivity_ViewBinding(ECropActivity target) {
    // Uses the decor view as the search root, so both ids must already be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ECropActivity_ViewBinding(final ECropActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ecrop_cancel, "method 'onClick'");
    ecropCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ecrop_ok, "method 'onClick'");
    ecropOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The null target serves as the used-once flag for this binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ecropCancelView.setOnClickListener(null);
    ecropCancelView = null;
    ecropOkView.setOnClickListener(null);
    ecropOkView = null;
  }
}
