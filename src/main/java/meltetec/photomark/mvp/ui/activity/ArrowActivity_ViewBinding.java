/*
 * Binds the arrow screen's four controls to ArrowActivity.onClick. The two-argument constructor
 * looks up each required view under source, keeps it in a field, and sets a click listener that
 * forwards the tapped view to onClick. unbind removes those listeners and drops all references,
 * and may be called only once.
 */
package meltetec.photomark.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import meltetec.photomark.R;

public final class ArrowActivity_ViewBinding implements Unbinder {
  private ArrowActivity target;

  private View arrowHeadView;

  private View arrowColorView;

  private View arrowCloseView;

  private View arrowDeleteView;

  @UiThread
  public ArrowActivity_ViewBinding(ArrowActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrowActivity_ViewBinding(final ArrowActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source; the text names the bound method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.arrow_head, "method 'onClick'");
    arrowHeadView = view;
    // The debouncing listener drops a tap that arrives before an earlier one has been handled. The
    // tapped view is passed on, so onClick must tell the four controls apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_color, "method 'onClick'");
    arrowColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_close, "method 'onClick'");
    arrowCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_delete, "method 'onClick'");
    arrowDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here instead of failing on the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    arrowHeadView.setOnClickListener(null);
    arrowHeadView = null;
    arrowColorView.setOnClickListener(null);
    arrowColorView = null;
    arrowCloseView.setOnClickListener(null);
    arrowCloseView = null;
    arrowDeleteView.setOnClickListener(null);
    arrowDeleteView = null;
  }
}
