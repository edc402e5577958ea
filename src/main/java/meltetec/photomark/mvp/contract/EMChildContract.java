/*
 * Pairs a grid list view with a model that fetches the font list wrapped in BaseJson and downloads
 * a font file as a raw ResponseBody. The view sets the RecyclerView span count and item spacing
 * and takes the adapter. It also wires an opacity SeekBar listener and sets its own list height.
 */
package meltetec.photomark.mvp.contract;

import android.widget.SeekBar;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import meltetec.photomark.mvp.model.entity.BaseJson;
import meltetec.photomark.mvp.model.entity.Font;

public interface EMChildContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        void configRecycleView(int spanCount, int space);

        void setAdapter(DefaultAdapter adapter);

        void showOpacity(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener);

        void setHeight_rv(int height);
    }

    interface Model extends IModel {
        Observable<BaseJson<List<Font>>> getFonts();

        /**
         * Takes the font file's url.
         */
        Observable<ResponseBody>  downloadFont(String url);

    }
}
