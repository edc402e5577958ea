/*
 * Exposes a paged image view to its presenter. The presenter sets the image and handle adapters,
 * reads pagerPoi, the ViewPager and the ImagePagerAdapter, and stores and reads a request code. It
 * switches between single and multiple mode and shows, hides or queries the res bar. The method
 * set matches MarkContract.View, and the Model adds nothing.
 */
package meltetec.photomark.mvp.contract;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import meltetec.photomark.mvp.ui.adapter.ImagePagerAdapter;

public interface Mark2Contract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        void setAdapter(DefaultAdapter adapter);

        void setHandleAdapter(DefaultAdapter adapter);

        int pagerPoi();

        ViewPager getViewPager();

        void setRequestCode(int requestCode);

        void setMul();

        int getRequestCode();

        void showResBar();

        void hideResBar();

        void setSingle();

        boolean isShowResBar();

        ImagePagerAdapter getImagePagerAdapter();

        Activity getActivity();
    }

    interface Model extends IModel {

    }
}
