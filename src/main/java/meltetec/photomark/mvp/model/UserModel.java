/*
 * Implements UserContract.Model over BaseModel, holding the injected Gson and Application until
 * onDestroy, and answers user queries without any call to the repository manager.
 */
package meltetec.photomark.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import meltetec.photomark.mvp.contract.UserContract;
import meltetec.photomark.mvp.model.entity.User;

@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UserModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then both held references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The content server keeps no users, so the list is always empty.
     */
    @Override
    public Observable<List<User>> getUsers(int lastIdQueried, boolean update) {
        // Observable.just emits this one empty list to each subscriber and then completes, so no
        // error path exists for this call.
        return Observable.just(Collections.<User>emptyList());
    }
}
