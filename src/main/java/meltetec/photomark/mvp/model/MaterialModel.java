/*
 * Implements MaterialContract.Model with one instance per activity scope. Every method obtains the
 * CommonService Retrofit interface from the repository manager and returns that service call's
 * Observable directly. The calls cover label, sticker and mark lists, their type lists, and mark
 * detail lookups. The injected Gson and Application are held only until onDestroy.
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

import meltetec.photomark.mvp.contract.MaterialContract;
import meltetec.photomark.mvp.model.api.service.CommonService;
import meltetec.photomark.mvp.model.entity.BaseJson;
import meltetec.photomark.mvp.model.entity.Label;
import meltetec.photomark.mvp.model.entity.MType;
import meltetec.photomark.mvp.model.entity.Mark;
import meltetec.photomark.mvp.model.entity.MarkInfo;
import meltetec.photomark.mvp.model.entity.Sticker;

@ActivityScope
public class MaterialModel extends BaseModel implements MaterialContract.Model{
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MaterialModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, and then both injected references are nulled so nothing
        // outlives teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<Label>>> getLabel(int tid, int lastIdQueried, boolean update) {
        // tid and lastIdQueried are forwarded unchanged to getLabels. getSticker and getMark
        // follow the same pattern, passing those same two arguments to getStickers and getMarks.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLabels(tid, lastIdQueried);
    }

    @Override
    public Observable<BaseJson<List<MType>>> getLType() {
        // The three type lists (getLType, getSType and getMType) take no arguments. Each maps to
        // the service method of the same name and yields BaseJson wrapping a list of MType.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLType();
    }

    @Override
    public Observable<BaseJson<List<Sticker>>> getSticker(int tid, int lastIdQueried, boolean update) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getStickers(tid, lastIdQueried);
    }

    @Override
    public Observable<BaseJson<List<MType>>> getSType() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSType();
    }

    @Override
    public Observable<BaseJson<List<Mark>>> getMark(int tid, int lastIdQueried, boolean update) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMarks(tid, lastIdQueried);
    }

    @Override
    public Observable<BaseJson<List<MType>>> getMType() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMType();
    }

    @Override
    public Observable<BaseJson<List<List<MarkInfo>>>> getMarkInfo(int id) {
        // The id is passed straight to getMItem. The result comes back as a list of lists of
        // MarkInfo inside BaseJson, exactly as the service declares it.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMItem(id);
    }
}
