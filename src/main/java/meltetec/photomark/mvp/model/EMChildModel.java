/*
 * Implements EMChildContract.Model with one instance per activity scope. It lists fonts and
 * downloads a font file by asking the repository manager for the CommonService Retrofit interface
 * on every call. Each method returns that call's Observable without transforming it. The injected
 * Gson and Application are held until onDestroy clears them.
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

import okhttp3.ResponseBody;

import meltetec.photomark.mvp.contract.EMChildContract;
import meltetec.photomark.mvp.model.api.service.CommonService;
import meltetec.photomark.mvp.model.entity.BaseJson;
import meltetec.photomark.mvp.model.entity.Font;

@ActivityScope
public class EMChildModel extends BaseModel implements EMChildContract.Model{
    private Gson mGson;
    private Application mApplication;

    @Inject
    public EMChildModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the two references are dropped, so after teardown this model
        // keeps neither the Gson nor the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<Font>>> getFonts() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getFonts();
    }

    @Override
    public Observable<ResponseBody> downloadFont(String url) {
        // The url goes to downloadFile as given, and the caller receives the raw ResponseBody to
        // handle itself.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).downloadFile(url);
    }
}
