/*
 * Lets a presenter drive a mark editing view. It can set or read the background, add child views
 * with LinearLayout parameters, show the logo edit zone and a logo Bitmap, and set the view's
 * alpha. getActivity exposes the host Activity, and the Model adds nothing.
 */
package meltetec.photomark.mvp.contract;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EMarkContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {

        void setMarkBackground(Bitmap bitmap);

        Drawable getMarkBackground();

        void addView(android.view.View view, LinearLayout.LayoutParams layoutParams);

        Activity getActivity();

        void showLogoEditZone();

        void showUpLogo(Bitmap logoBitmap);

        void alpha(float alpha);
    }

    interface Model extends IModel {

    }
}
