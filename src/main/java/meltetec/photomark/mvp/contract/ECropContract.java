/*
 * Lets a presenter reach the view's FragmentActivity through getActivity; the View has no other
 * call and the Model none beyond IModel.
 */
package meltetec.photomark.mvp.contract;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ECropContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        FragmentActivity getActivity();
    }

    interface Model extends IModel {

    }
}
