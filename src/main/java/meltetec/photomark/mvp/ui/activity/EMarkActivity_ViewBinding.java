/*
 * Binds five views of the mark-editing screen (back, right, background, font and logo) to
 * EMarkActivity.onClick through debouncing listeners. The constructor looks each id up under the
 * given root, and unbind reverses the binding: it detaches every listener and clears every field.
 */
package meltetec.photomark.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import meltetec.photomark.R;

public final class EMarkActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is what makes a second unbind throw.
   */
  private EMarkActivity target;

  private View backIvView;

  private View rightView;

  private View eMBgLlView;

  private View eMFontLlView;

  private View eMUplogoIvView;

  @UiThread
  public EMarkActivity_ViewBinding(EMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EMarkActivity_ViewBinding(final EMarkActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if back_iv is not under source, so the layout must contain all
    // five ids.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    // A click that arrives before the previous click's posted re-enable has run is ignored, so a
    // fast double tap on back or right calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eM_bg_ll, "method 'onClick'");
    eMBgLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eM_font_ll, "method 'onClick'");
    eMFontLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eM_uplogo_iv, "method 'onClick'");
    eMUplogoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Fails fast on a second call, because the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener removes the captured reference to the activity that each anonymous
    // listener holds.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    eMBgLlView.setOnClickListener(null);
    eMBgLlView = null;
    eMFontLlView.setOnClickListener(null);
    eMFontLlView = null;
    eMUplogoIvView.setOnClickListener(null);
    eMUplogoIvView = null;
  }
}
