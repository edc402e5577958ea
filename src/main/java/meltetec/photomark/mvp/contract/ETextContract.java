/*
 * Connects a text styling view with a font model. The view applies colour, size, opacity,
 * typeface, background colour and rotation. It also repeats the Model's getFonts and downloadFont
 * signatures and adds getErrorHandler, so a caller holding only the View can start the same
 * requests and route their errors through RxErrorHandler.
 */
package meltetec.photomark.mvp.contract;

import android.graphics.Typeface;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import meltetec.photomark.mvp.model.entity.BaseJson;
import meltetec.photomark.mvp.model.entity.Font;

public interface ETextContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        void setTColor(int color);

        void setTSize(float size);

        void setOpacity(int opacity);

        void setFont(Typeface typeface);

        void setAdapter(DefaultAdapter adapterFont);

        Observable<BaseJson<List<Font>>> getFonts();

        Observable<ResponseBody> downloadFont(String url);

        RxErrorHandler getErrorHandler();

        void setBgColor(int color);

        void setRotate(float rotate);
    }

    interface Model extends IModel {
        Observable<BaseJson<List<Font>>> getFonts();

        Observable<ResponseBody>  downloadFont(String url);
    }
}
