/*
 * Defines the calls a presenter makes on a freehand brush view. The presenter passes in the tool
 * adapter, colour, fluorescence level and eraser state, and places the graffiti view at a given
 * width and height. It also enables the restore and revoke controls and hands the view a
 * DrawPicView.MCallback. getHeadHeight reads a measurement back from the view. The Model adds
 * nothing.
 */
package meltetec.photomark.mvp.contract;

import android.graphics.Bitmap;

import cn.drawingtools.view.DrawPicView;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BrushContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        void setAdapter(DefaultAdapter drawToolAdapter);

        void setType(int type);

        void setDrawColor(int color);

        void selectedEraser(boolean state);

        void setRestoreEnable(boolean enable);

        void setRevokeEnable(boolean enable);

        void setMCallback(DrawPicView.MCallback mCallback);

        void addGraffitiView(android.view.View graffitiView, int width, int height);

        void showImage(Bitmap bitmap);

        void showCurrentFluorescence(int fluorescence);

        void showSizeArea();

        void showCurrentColor(int color);

        void showColorArea();

        void hidHandleArea();

        void setDrawFluorescence(int fluorescence);

        float getHeadHeight();
    }

    interface Model extends IModel {

    }
}
