/*
 * Defines the calls a presenter makes on an arrow-drawing view. It sets the drawing setup (type,
 * arrow type, colour, head and dash), shows the image and overlays, and switches the colour and
 * handle areas. It also adds, removes and focuses Material<Arrow> items, with a matching delete
 * control. The Model declares nothing beyond IModel.
 */
package meltetec.photomark.mvp.contract;

import android.graphics.Bitmap;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import meltetec.photomark.mvp.model.entity.Arrow;
import meltetec.photomark.mvp.model.entity.Material;

public interface ArrowContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        void setAdapter(DefaultAdapter adapter);

        void setType(int type);

        void setArrowType(int type);

        void setDrawColor(int color);

        void setArrowHead(int resId);

        /**
         * The Bitmap overload is for heads already decoded, as opposed to the resource-id form
         * above.
         */
        void setArrowHead(Bitmap bitmap);

        void setDash(boolean dash);

        void showImage(Bitmap bitmap);

        void addOverlay(android.view.View overlay);

        void showCurrentShape(int shape);

        void showCurrentColor(int color);

        void showColorArea();

        void hidHandleArea();

        void remove();

        void addArrow(Material<Arrow> material);

        void setCurrentFocus(boolean focus);

        void hideDelete();

        void showDelete();
    }

    interface Model extends IModel {

    }
}
