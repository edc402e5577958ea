/*
 * Defines how a presenter steers a shape-drawing view. It sets the type, colour, fluorescence and
 * dash style, and shows the image, current shape, colour or fluorescence. It switches between the
 * size area, colour area and hidden handle area. It can cancel, clean or remove shapes, and
 * toggles focus and the delete control. The Model adds nothing.
 */
package meltetec.photomark.mvp.contract;

import android.graphics.Bitmap;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ShapeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        void setAdapter(DefaultAdapter adapter);

        void setType(int type);

        void setDrawColor(int color);

        void showImage(Bitmap bitmap);

        void showCurrentFluorescence(int fluorescence);

        void showCurrentShape(int shape);

        void cancel();

        void clean();

        void showSizeArea();

        void showCurrentColor(int color);

        void showColorArea();

        void hidHandleArea();

        void setDrawFluorescence(int fluorescence);

        void remove();

        void setCurrentFocus(boolean focus);

        void setDash(boolean dash);

        void hideDelete();

        void showDelete();
    }

    interface Model extends IModel {

    }
}
