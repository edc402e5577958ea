/*
 * Links the home view to a model whose getBanners returns BaseJson<List<Banner>>. The view
 * receives banner strings through separate load and update calls, and handles poster and mark
 * clicks.
 */
package meltetec.photomark.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import meltetec.photomark.mvp.model.entity.Banner;
import meltetec.photomark.mvp.model.entity.BaseJson;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        void updateBanner(List<String> banner);
        void loadBanner(List<String> banner);

        void clickPoster();

        void clickMark();
    }

    interface Model extends IModel {
        Observable<BaseJson<List<Banner>>> getBanners();
    }
}
