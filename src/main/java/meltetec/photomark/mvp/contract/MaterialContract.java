/*
 * Joins a paged material browser to its model. The model offers three type-list calls (getLType,
 * getMType, getSType) and three paged item calls for stickers, labels and marks. getMarkInfo takes
 * an id and returns a list of lists of MarkInfo. The view takes an item adapter and a type
 * adapter, can click the first type, and reports load-more progress and whether more data remains.
 */
package meltetec.photomark.mvp.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import meltetec.photomark.mvp.model.entity.BaseJson;
import meltetec.photomark.mvp.model.entity.Label;
import meltetec.photomark.mvp.model.entity.MType;
import meltetec.photomark.mvp.model.entity.Mark;
import meltetec.photomark.mvp.model.entity.MarkInfo;
import meltetec.photomark.mvp.model.entity.Sticker;

public interface MaterialContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        void setAdapter(DefaultAdapter defaultAdapter);

        void setTypeAdapter(DefaultAdapter typeAdapter);

        void clickFirstType();

        Activity getActivity();

        void startLoadMore();

        void endLoadMore();

        void setHasMoreData(boolean hasMore);
    }

    interface Model extends IModel {
        Observable<BaseJson<List<MType>>> getLType();

        Observable<BaseJson<List<MType>>> getMType();

        Observable<BaseJson<List<MType>>> getSType();

        /**
         * Sticker, label and mark paging all share the lastIdQueried, pageSize and update
         * parameters. The View's startLoadMore, endLoadMore and setHasMoreData are what a
         * presenter can use around these calls.
         */
        Observable<BaseJson<List<Sticker>>> getSticker(int lastIdQueried, int pageSize, boolean update);

        Observable<BaseJson<List<Label>>> getLabel(int lastIdQueried, int pageSize, boolean update);

        Observable<BaseJson<List<Mark>>> getMark(int lastIdQueried, int pageSize, boolean update);

        Observable<BaseJson<List<List<MarkInfo>>>> getMarkInfo(int id);
    }
}
