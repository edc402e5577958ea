/*
 * Shows the thumbnail of a Label, Sticker or Mark payload in one ImageView, loading its source URL
 * or path with Glide. Position 0 first gets a fixed menu icon, which stays when the item has no
 * source. A Mark prefers its self source over its original source. onRelease clears the view
 * through the ImageLoader obtained from AppComponent.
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

public class MarkHolder<T> extends BaseHolder<Material<T>> {
    @BindView(R.id.iMark_iv)
    ImageView mAvatar;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public MarkHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Material<T> data, int position) {
        // A load still pending for the holder's previous item is cancelled first.
        Glide.clear(mAvatar);
        if(position==0){
            // If position 0 also has a source, the Glide load below replaces this icon, first with
            // the placeholder and then with the loaded image.
            mAvatar.setImageResource(R.mipmap.ic_menu_tb);
        }
        // Starting from "" sends payloads of any other type to the empty-source branch.
        String src = "";
        T t = data.getData();
        if (t instanceof Label) {
            src = ((Label) t).getOriginalsrc();
        }
        if (t instanceof Sticker) {
            src = ((Sticker) t).getOriginalsrc();
        }
        if (t instanceof Mark) {
            // A null or "" self source falls back to the original source; otherwise the self
            // source wins.
            if (TextUtils.isEmpty(((Mark) t).getSelfsrc())) {
                src = ((Mark) t).getOriginalsrc();
            } else {
                src = ((Mark) t).getSelfsrc();
            }
        }
        // With an empty source no load starts; an item other than the menu entry shows the
        // placeholder.
        if (!TextUtils.isEmpty(src)) {
            Glide.with(mAppComponent.application()).load(src).placeholder(R.mipmap.watermark_default).into(mAvatar);
        } else if (position != 0) {
            mAvatar.setImageResource(R.mipmap.watermark_default);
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
