/*
 * Activity-scoped presenter for text editing that hands model calls to its callers. getFonts and
 * downloadFont return the model's observables without subscribing, so the caller chooses the
 * threads, the retries and the subscriber. getErrorHandler lends the injected handler for those
 * subscriptions. onDestroy drops the injected references, and after that getErrorHandler returns
 * null.
 */
package meltetec.photomark.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import meltetec.photomark.mvp.contract.ETextContract;
import meltetec.photomark.mvp.model.entity.BaseJson;
import meltetec.photomark.mvp.model.entity.Font;

@ActivityScope
public class ETextPresenter extends BasePresenter<ETextContract.Model, ETextContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ETextPresenter(ETextContract.Model model, ETextContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public Observable<BaseJson<List<Font>>> getFonts(){
       return mModel.getFonts();
    }

    /**
     * Passes the font URL to the model unchanged; the request runs only when a caller subscribes.
     */
    public Observable<ResponseBody> downloadFont(String url){
        return mModel.downloadFont(url);
    }

    public RxErrorHandler getErrorHandler() {
        return mErrorHandler;
    }
}
