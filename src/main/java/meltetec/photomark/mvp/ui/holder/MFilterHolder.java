/*
 * Renders a live filter preview in a GPUImageView. Each holder decodes one default bitmap in its
 * constructor. setData either places that bitmap in the view or re-renders the image already
 * there, then shows the FilterEffect's title and applies the GPU filter built for its type. The
 * owner must call setCallback before binding for the default image ever to be set. onRelease does
 * nothing.
 */
package meltetec.photomark.mvp.ui.holder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.imageloader.ImageLoader;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import meltetec.photomark.R;
import meltetec.photomark.app.utils.util.GPUImageFilterTools;
import meltetec.photomark.mvp.model.entity.FilterEffect;

public class MFilterHolder extends BaseHolder<FilterEffect> {

    @BindView(R.id.small_filter)
    GPUImageView filteredImg;
    @BindView(R.id.filter_name)
    TextView  filterName;

    private ImageLoader mImageLoader;//用于加载图片的管理类
    private AppComponent mAppComponent;//用于管理一些全局对象
    private MFilterHolder.Callback callback;
    private   Bitmap background;

    public MFilterHolder(View itemView) {
        super(itemView);
        //从 Application 拿到 AppComponent
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();

         // Decoded once per holder instance, so every holder keeps its own copy of filter_default
         // in memory.
         background = BitmapFactory.decodeResource(mAppComponent.application().getResources(), R.drawable.filter_default);
    }

    @Override
    public void setData(FilterEffect data, int position) {
        //新的 holder 先设置默认图片,否则只重新渲染
        if (callback != null && callback.isNewHolder(position)) {
            filteredImg.setImage(background);
        } else {
            filteredImg.getGPUImage().requestRender();
        }
        filterName.setText(data.getTitle());
        // A fresh filter object is built from the effect's type on every bind and replaces the
        // view's previous filter.
        GPUImageFilter filter = GPUImageFilterTools.createFilterForType(mAppComponent.application(), data.getType());
        filteredImg.setFilter(filter);


    }

    @Override
    protected void onRelease() {
    }

    /**
     * Must be set before the first setData call; a later call affects only subsequent binds.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        boolean isNewHolder(int pos);
    }
}
