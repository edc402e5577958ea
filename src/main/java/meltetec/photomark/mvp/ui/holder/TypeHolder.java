/*
 * Shows one MType as a text label in a list row. setData colors the label white when the item is
 * selected and otherwise uses a gray from the app's color resources, then sets its name. The
 * AppComponent taken in the constructor supplies the Application for that resource lookup.
 */
package meltetec.photomark.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.imageloader.ImageLoader;

import meltetec.photomark.R;
import meltetec.photomark.mvp.model.entity.MType;

public class TypeHolder extends BaseHolder<MType> {
    @BindView(R.id.iPoster_type_tv)
    TextView mName;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类

    public TypeHolder(final View itemView) {
        super(itemView);
        //可以在任何可以拿到 Application 的地方, 拿到 AppComponent, 从而得到用 Dagger 管理的单例对象
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(MType type, int position) {
        // Both branches set a color, so a reused row never keeps the previous item's selection
        // color.
        if (type.isSelected())
            mName.setTextColor(Color.WHITE);
        else
            mName.setTextColor(mAppComponent.application().getResources().getColor(R.color.gray_70_c));
        mName.setText(type.getName());
    }

    @Override
    protected void onRelease() {

    }
}
