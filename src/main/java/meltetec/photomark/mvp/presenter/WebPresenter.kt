/*
 * Presenter for the web screen: showWeb installs the WebView's clients, wires page titles to a
 * text view, and loads the address carried by the intent. The model, handler, application, image
 * loader and app manager are not kept by this class.
 */
package meltetec.photomark.mvp.presenter

import android.app.Application
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.widget.imageloader.ImageLoader

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import meltetec.photomark.mvp.contract.WebContract
import meltetec.photomark.mvp.model.api.service.WebManager

@ActivityScope
class WebPresenter @Inject constructor(model: WebContract.Model, rootView: WebContract.View, handler: RxErrorHandler,
                                       application: Application, imageLoader: ImageLoader, appManager: AppManager)
    : BasePresenter<WebContract.Model, WebContract.View>(model, rootView) {

    /**
     * Loads the link the intent carries (links on the page open in the same view) and shows the
     * page's title.
     */
    fun showWeb(webView: WebView, titleView: TextView, intent: Intent) {
        webView.webViewClient = WebViewClient()
        // Installed before loading starts, so the first page's title is caught; each later title
        // replaces the text.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                titleView.text = title
            }
        }
        // When the intent has no URL extra, the method returns here, leaving the clients set but
        // nothing loaded.
        webView.loadUrl(intent.getStringExtra(WebManager.URL) ?: return)
    }
}
