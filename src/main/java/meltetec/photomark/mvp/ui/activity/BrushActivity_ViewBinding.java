/*
 * Wires the brush screen's tool buttons to BrushActivity. The constructor finds each view by id
 * under a root view and gives it a debouncing click listener, and every listener forwards to the
 * activity's single onClick, which tells the buttons apart by the view it receives. The views are
 * kept in fields only so unbind can detach their listeners. unbind may run once; it releases the
 * activity and every view, and a second call throws.
 */
package meltetec.photomark.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import meltetec.photomark.R;

public final class BrushActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; null here is the only sign that the
   * bindings were already cleared.
   */
  private BrushActivity target;

  private View brushCloseView;

  private View brushRevokeView;

  private View brushGoingView;

  private View brushConfirmView;

  private View brushEraserView;

  private View brushColorView;

  private View brushFluorescenceView;

  private View brushSizeView;

  private View brushThinView;

  private View brushMedView;

  private View brushFatView;

  @UiThread
  public BrushActivity_ViewBinding(BrushActivity target) {
    // Searches the window's decor view, so all eleven ids below must already be inflated into the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrushActivity_ViewBinding(final BrushActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, this throws IllegalStateException and names "method 'onClick'". A
    // layout without one of the buttons therefore fails here rather than on a tap, and the views
    // bound before the failure keep their listeners.
    view = Utils.findRequiredView(source, R.id.brush_close, "method 'onClick'");
    brushCloseView = view;
    // ButterKnife's debouncer drops a click that arrives before the re-enable posted by the
    // previous click has run, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target itself, so the view keeps a path to the activity
        // until unbind removes this listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brush_revoke, "method 'onClick'");
    brushRevokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brush_going, "method 'onClick'");
    brushGoingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brush_confirm, "method 'onClick'");
    brushConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brush_eraser, "method 'onClick'");
    brushEraserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brush_color, "method 'onClick'");
    brushColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brush_fluorescence, "method 'onClick'");
    brushFluorescenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brush_size, "method 'onClick'");
    brushSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brush_thin, "method 'onClick'");
    brushThinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brush_med, "method 'onClick'");
    brushMedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brush_fat, "method 'onClick'");
    brushFatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Checked before anything is cleared, so a repeated unbind fails at once instead of calling
    // methods on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each view is detached and then dropped in the same order it was bound; after the last pair
    // the binder holds nothing from the layout.
    brushCloseView.setOnClickListener(null);
    brushCloseView = null;
    brushRevokeView.setOnClickListener(null);
    brushRevokeView = null;
    brushGoingView.setOnClickListener(null);
    brushGoingView = null;
    brushConfirmView.setOnClickListener(null);
    brushConfirmView = null;
    brushEraserView.setOnClickListener(null);
    brushEraserView = null;
    brushColorView.setOnClickListener(null);
    brushColorView = null;
    brushFluorescenceView.setOnClickListener(null);
    brushFluorescenceView = null;
    brushSizeView.setOnClickListener(null);
    brushSizeView = null;
    brushThinView.setOnClickListener(null);
    brushThinView = null;
    brushMedView.setOnClickListener(null);
    brushMedView = null;
    brushFatView.setOnClickListener(null);
    brushFatView = null;
  }
}
