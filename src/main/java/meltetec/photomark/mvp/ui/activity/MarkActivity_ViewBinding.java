/*
 * Binds MarkActivity's batch container into the activity's mBatchFl field and wires the save,
 * close, multiple and single buttons to its onClick through debouncing listeners. unbind clears
 * mBatchFl as well as the four listeners and view references, and a second call throws.
 */
package meltetec.photomark.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import meltetec.photomark.R;

public class MarkActivity_ViewBinding implements Unbinder {
  private MarkActivity target;

  private View view2131230001;

  private View view2131230002;

  private View view2131230003;

  private View view2131230004;

  @UiThread
  public MarkActivity_ViewBinding(MarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarkActivity_ViewBinding(final MarkActivity target, View source) {
    this.target = target;

    View view;
    // Written straight into the activity, so mBatchFl must be accessible from this package. This
    // throws IllegalStateException if the id is absent or if the view is not a FrameLayout.
    target.mBatchFl = Utils.findRequiredViewAsType(source, R.id.mBatchFl, "field 'mBatchFl'", FrameLayout.class);
    // Lookups run in order, so if mark_save is missing, mBatchFl is already set while no listeners
    // are attached yet.
    view = Utils.findRequiredView(source, R.id.mark_save, "method 'onClick'");
    view2131230001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_button, "method 'onClick'");
    view2131230002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mark_mul, "method 'onClick'");
    view2131230003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mark_single, "method 'onClick'");
    view2131230004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled for the used-once check while the activity's
    // mBatchFl can still be reset below.
    MarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the activity no longer holds the container view after unbinding.
    target.mBatchFl = null;

    // Each listener captured the activity, so detaching all four is what releases it from the
    // views.
    view2131230001.setOnClickListener(null);
    view2131230001 = null;
    view2131230002.setOnClickListener(null);
    view2131230002 = null;
    view2131230003.setOnClickListener(null);
    view2131230003 = null;
    view2131230004.setOnClickListener(null);
    view2131230004 = null;
  }
}
