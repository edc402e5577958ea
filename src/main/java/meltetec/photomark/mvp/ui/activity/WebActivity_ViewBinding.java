/*
 * ButterKnife binding for WebActivity: it finds back_iv and sends its clicks to target.onClick,
 * and unbind takes the listener off again. Binding runs on the UI thread, and unbind may be called
 * only once.
 */
package meltetec.photomark.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import meltetec.photomark.R;

public final class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View backIvView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Searching the decor view lets back_iv sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
