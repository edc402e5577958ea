/*
 * Connects a user list view to a model whose getUsers returns a bare List<User>, with no BaseJson
 * wrapper, and takes lastIdQueried and an update flag. The view exposes RxPermissions, takes an
 * adapter and shows load-more progress.
 */
package meltetec.photomark.mvp.contract;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

import meltetec.photomark.mvp.model.entity.User;

public interface UserContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        void setAdapter(DefaultAdapter adapter);

        void startLoadMore();

        void endLoadMore();

        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {
        Observable<List<User>> getUsers(int lastIdQueried, boolean update);
    }
}
