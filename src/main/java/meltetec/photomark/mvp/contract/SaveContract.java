/*
 * Gives a presenter the host Activity through getActivity; the View has no other call and the
 * Model none beyond IModel.
 */
package meltetec.photomark.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SaveContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        Activity getActivity();
    }

    interface Model extends IModel {
    }
}
