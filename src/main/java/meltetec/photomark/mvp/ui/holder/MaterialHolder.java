/*
 * Shows the original-source image of a Label, Sticker or Mark payload in an ImageView that is
 * squared from its width. Glide loads the image with a watermark placeholder. Unlike MarkHolder,
 * no position is treated specially and a Mark's self source is not consulted. onRelease clears the
 * view through the ImageLoader taken from AppComponent.
 */
package meltetec.photomark.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import meltetec.photomark.R;
import meltetec.photomark.mvp.model.entity.Label;
import meltetec.photomark.mvp.model.entity.Mark;
import meltetec.photomark.mvp.model.entity.Material;
import meltetec.photomark.mvp.model.entity.Sticker;

public class MaterialHolder<T> extends BaseHolder<Material<T>> {
    @BindView(R.id.iPoster_iv)
    ImageView mAvatar;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public MaterialHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Material<T> data, int position) {
        // "" is the value kept for payloads of other types, which then skip the load below.
        String src = "";
        T t = data.getData();
        if (t instanceof Label) {
            src = ((Label) t).getOriginalsrc();
        }
        if (t instanceof Sticker) {
            src = ((Sticker) t).getOriginalsrc();
        }
        if (t instanceof Mark) {
            src = ((Mark) t).getOriginalsrc();
        }
        // Copies the layout-param width into the height: a width of 240 px gives a height of 240
        // px. A constant width such as MATCH_PARENT (-1) is copied as the same constant.
        mAvatar.getLayoutParams().height = mAvatar.getLayoutParams().width;
        // With an empty source no load starts and no placeholder is set, so the view keeps
        // whatever drawable it last held.
        if (!TextUtils.isEmpty(src)) {
            Glide.with(mAppComponent.application()).load(src).placeholder(R.mipmap.watermark_default).into(mAvatar);
        }
    }

    // 用于在 View 被回收之前,释放一些资源
    @Override
    protected void onRelease() {
        mImageLoader.clear(mAppComponent.application(), GlideImageConfig
                .builder()
                .imageViews(mAvatar)
                .build());
    }
}
