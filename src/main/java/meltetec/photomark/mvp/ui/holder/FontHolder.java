/*
 * Binds one Font entry. A marker view reflects the font's selected flag, and Glide loads the
 * preview image from getFontimg into the icon. Both branches set the marker's visibility, so
 * rebinding a reused holder with a different font always updates it.
 */
package meltetec.photomark.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.imageloader.ImageLoader;

import meltetec.photomark.R;
import meltetec.photomark.mvp.model.entity.Font;

public class FontHolder extends BaseHolder<Font> {
    @BindView(R.id.f_icon)
    ImageView icon;
    @BindView(R.id.f_poi)
    ImageView poi;
    @BindView(R.id.f_pb)
    ProgressBar progressBar;
    private ImageLoader mImageLoader;//用于加载图片的管理类
    private AppComponent mAppComponent;//用于管理一些全局对象

    public FontHolder(View itemView) {
        super(itemView);
        //从 Application 拿到 AppComponent
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Font font, int position) {
        if (font.isSelected()) {
            poi.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so toggling selection does not
            // shift the item's layout.
            poi.setVisibility(View.INVISIBLE);
        }
        // Using the application context ties the Glide request to the application lifecycle rather
        // than to an activity's.
        Glide.with(mAppComponent.application()).load(font.getFontimg()).into(icon);


    }


    @Override
    protected void onRelease() {

    }
}
