/*
 * Implements MainContract.Model: banner requests go through the repository manager to
 * CommonService, and the injected Gson and Application are held until onDestroy drops them.
 */
package meltetec.photomark.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import meltetec.photomark.mvp.contract.MainContract;
import meltetec.photomark.mvp.model.api.service.CommonService;
import meltetec.photomark.mvp.model.entity.Banner;
import meltetec.photomark.mvp.model.entity.BaseJson;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the two held references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<Banner>>> getBanners() {
        // The service comes from the inherited repository manager on each call, and its Observable
        // is passed back unchanged, so scheduling and error handling are left to the subscriber.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBanners();
    }
}
