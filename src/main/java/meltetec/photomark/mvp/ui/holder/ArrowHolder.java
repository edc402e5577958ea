/*
 * Binds one list item whose Material payload is either an Arrow or a colour resource id, chosen at
 * bind time by the payload's runtime type. An Arrow shows the arrow panel with its drawable. An
 * Integer shows the colour panel, filled with the colour that the id resolves to through the
 * application Resources. The two panels are toggled together, so a bound Arrow or Integer leaves
 * exactly one of them visible. The AppComponent taken from the Application in the constructor
 * supplies both the Resources and the ImageLoader that onRelease uses to clear the arrow image.
 */
package meltetec.photomark.mvp.ui.holder;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import meltetec.photomark.R;
import meltetec.photomark.mvp.model.entity.Arrow;
import meltetec.photomark.mvp.model.entity.Material;

/**
 * T only widens the accepted Material type; setData never relies on T and decides everything with
 * instanceof checks.
 */
public class ArrowHolder<T> extends BaseHolder<Material<T>> {

    @BindView(R.id.iShape_child_iv)
    ImageView mAvatar;
    @BindView(R.id.itc_icon)
    ImageView mColor;
    @BindView(R.id.iShape_mark)
    FrameLayout mark_ll;

    @BindView(R.id.iShape_color)
    LinearLayout color_ll;

    private ImageLoader mImageLoader;//用于加载图片的管理类
    private AppComponent mAppComponent;//用于管理一些全局对象

    public ArrowHolder(View itemView) {
        super(itemView);
        //从 Application 拿到 AppComponent
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Material<T> data, int position) {

        if (data.getData() instanceof Arrow) {
            mark_ll.setVisibility(View.VISIBLE);
            color_ll.setVisibility(View.GONE);
            // getPath is used directly as a drawable resource id for setImageResource.
            int id = ((Arrow) data.getData()).getPath();
            mAvatar.setImageResource(id);
        }

        // A payload that is neither Arrow nor Integer matches no branch, so both panels keep the
        // visibility the previous binding gave them.
        if (data.getData() instanceof Integer) {
            mark_ll.setVisibility(View.GONE);
            color_ll.setVisibility(View.VISIBLE);

            int colorRes = (int) data.getData();
            // The id is resolved to an ARGB colour int through the application Resources, then
            // wrapped in a ColorDrawable to fill the swatch.
            int color = mAppComponent.application().getResources().getColor(colorRes);
            mColor.setImageDrawable(new ColorDrawable(color));
        }
    }

    //用于在 View 被回收之前,释放一些资源
    @Override
    protected void onRelease() {
        // Only mAvatar is passed to the loader; mColor holds a ColorDrawable set directly, not
        // through the loader.
        mImageLoader.clear(mAppComponent.application(), GlideImageConfig
                .builder()
                .imageViews(mAvatar)
                .build());
    }
}
