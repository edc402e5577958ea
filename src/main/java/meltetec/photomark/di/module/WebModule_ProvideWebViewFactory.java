/*
 * Supplies a WebContract.View to injection by calling WebModule.provideWebView() on every get(),
 * with no caching, and throws a NullPointerException with the message below if that method returns
 * null. The constructor and create() fix the module once; proxyProvideWebView calls the same
 * method on any module instance without the null check.
 */
package meltetec.photomark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import meltetec.photomark.mvp.contract.WebContract;

public final class WebModule_ProvideWebViewFactory implements Factory<WebContract.View> {
  private final WebModule module;

  public WebModule_ProvideWebViewFactory(WebModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WebContract.View get() {
    return Preconditions.checkNotNull(
        module.provideWebView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebContract.View> create(WebModule module) {
    return new WebModule_ProvideWebViewFactory(module);
  }

  /**
   * Proxies {@link WebModule#provideWebView()}.
   */
  public static WebContract.View proxyProvideWebView(WebModule instance) {
    return instance.provideWebView();
  }
}
