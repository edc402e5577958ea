/*
 * Wires all twelve shape-tool controls (close, paint, size, pencil, dash, binding, undo, clean,
 * delete and the thin, med and fat sizes) to ShapeActivity.onClick. The constructor looks each id
 * up under a root view in a fixed order, attaches a debouncing listener that forwards the clicked
 * view, and keeps the view in a field. unbind must follow exactly once: it drops the activity,
 * detaches every listener and clears every field, and a repeat call throws.
 */
package meltetec.photomark.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import meltetec.photomark.R;

public final class ShapeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind; that null is the only record that the binder has been released.
   */
  private ShapeActivity target;

  private View shapeCloseView;

  private View shapePaintView;

  private View shapeSizeView;

  private View shapePencilView;

  private View shapeDashView;

  private View shapeBindingView;

  private View shapeUndoView;

  private View shapeCleanView;

  private View shapeDeleteView;

  private View shapeThinView;

  private View shapeMedView;

  private View shapeFatView;

  @UiThread
  public ShapeActivity_ViewBinding(ShapeActivity target) {
    // The decor view is the search root, so every shape id must be present in the activity's
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShapeActivity_ViewBinding(final ShapeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException that mentions "method 'onClick'". Since binding
    // stops at the first failure, views such as shape_close that were already bound keep their
    // listeners.
    view = Utils.findRequiredView(source, R.id.shape_close, "method 'onClick'");
    shapeCloseView = view;
    // The debouncer ignores a click that arrives before the re-enable posted by the previous click
    // has run, so tapping undo or delete twice in quick succession acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all twelve controls, so onClick must branch on p0 to tell them
        // apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shape_paint, "method 'onClick'");
    shapePaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shape_size, "method 'onClick'");
    shapeSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shape_pencil, "method 'onClick'");
    shapePencilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shape_dash, "method 'onClick'");
    shapeDashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shape_binding, "method 'onClick'");
    shapeBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shape_undo, "method 'onClick'");
    shapeUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shape_clean, "method 'onClick'");
    shapeCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shape_delete, "method 'onClick'");
    shapeDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three size buttons are bound like the tools, so choosing a size also goes through
    // onClick.
    view = Utils.findRequiredView(source, R.id.shape_thin, "method 'onClick'");
    shapeThinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shape_med, "method 'onClick'");
    shapeMedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shape_fat, "method 'onClick'");
    shapeFatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Fails before touching any field, because after a first unbind the twelve view fields are
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener breaks the view's hold on the activity, which the anonymous listener
    // captured. Nulling the field then releases the view from the binder.
    shapeCloseView.setOnClickListener(null);
    shapeCloseView = null;
    shapePaintView.setOnClickListener(null);
    shapePaintView = null;
    shapeSizeView.setOnClickListener(null);
    shapeSizeView = null;
    shapePencilView.setOnClickListener(null);
    shapePencilView = null;
    shapeDashView.setOnClickListener(null);
    shapeDashView = null;
    shapeBindingView.setOnClickListener(null);
    shapeBindingView = null;
    shapeUndoView.setOnClickListener(null);
    shapeUndoView = null;
    shapeCleanView.setOnClickListener(null);
    shapeCleanView = null;
    shapeDeleteView.setOnClickListener(null);
    shapeDeleteView = null;
    shapeThinView.setOnClickListener(null);
    shapeThinView = null;
    shapeMedView.setOnClickListener(null);
    shapeMedView = null;
    // The last detach; after the next line no field of this binder refers to the shape layout or
    // the activity.
    shapeFatView.setOnClickListener(null);
    shapeFatView = null;
  }
}
