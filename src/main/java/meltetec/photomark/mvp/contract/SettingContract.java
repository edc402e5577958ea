/*
 * Lets a presenter hand the settings view its list adapter and reach the host Activity; the Model
 * declares nothing beyond IModel.
 */
package meltetec.photomark.mvp.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SettingContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        void setAdapter(DefaultAdapter adapter);

        Activity getActivity();
    }

    interface Model extends IModel {

    }
}
