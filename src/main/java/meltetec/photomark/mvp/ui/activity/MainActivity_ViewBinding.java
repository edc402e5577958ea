/*
 * Binds the home screen's eight entry views, such as batch, logo, sticker, brush, text, watermark,
 * setting and poster, to MainActivity.onClick. Each view is looked up by id under a root view and
 * given a debouncing listener, and its reference is kept. unbind later removes every listener and
 * reference; calling it more than once throws.
 */
package meltetec.photomark.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import meltetec.photomark.R;

public final class MainActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: unbind checks it and then nulls it.
   */
  private MainActivity target;

  private View mainBatchLlView;

  private View mainLogoView;

  private View mainStickerView;

  private View mainBrushView;

  private View mainTextView;

  private View mainWatermarkView;

  private View mainSettingView;

  private View mainPosterLlView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks the views up in the decor view, so binding has to happen after the home layout is the
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description "method 'onClick'" appears in the IllegalStateException thrown when
    // main_batch_ll cannot be found. Because the lookups run in order, a missing later id leaves
    // the earlier views with listeners attached.
    view = Utils.findRequiredView(source, R.id.main_batch_ll, "method 'onClick'");
    mainBatchLlView = view;
    // Debouncing means a second tap is ignored until the re-enable posted by the first tap has
    // run, so one quick double tap on, say, main_brush yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every entry view reaches the same handler, which must use p0 to tell which entry was
        // tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_logo, "method 'onClick'");
    mainLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_sticker, "method 'onClick'");
    mainStickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_brush, "method 'onClick'");
    mainBrushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_text, "method 'onClick'");
    mainTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_watermark, "method 'onClick'");
    mainWatermarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_setting, "method 'onClick'");
    mainSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_poster_ll, "method 'onClick'");
    mainPosterLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind, which would otherwise call methods on view fields already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous class that captured the activity; the field is
    // cleared right after so the binder does not hold the view.
    mainBatchLlView.setOnClickListener(null);
    mainBatchLlView = null;
    mainLogoView.setOnClickListener(null);
    mainLogoView = null;
    mainStickerView.setOnClickListener(null);
    mainStickerView = null;
    mainBrushView.setOnClickListener(null);
    mainBrushView = null;
    mainTextView.setOnClickListener(null);
    mainTextView = null;
    mainWatermarkView.setOnClickListener(null);
    mainWatermarkView = null;
    mainSettingView.setOnClickListener(null);
    mainSettingView = null;
    mainPosterLlView.setOnClickListener(null);
    mainPosterLlView = null;
  }
}
