/*
 * Shows one brush option as a circular icon whose content depends on the kind of resource the
 * Integer id names. A drawable id is set as the image. A colour id is resolved and painted as a
 * solid ColorDrawable. The application Resources, reached through AppComponent, decide which case
 * applies. onRelease does nothing.
 */
package meltetec.photomark.mvp.ui.holder;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.imageloader.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import meltetec.photomark.R;

public class BrushHolder extends BaseHolder<Integer> {

    @BindView(R.id.itc_icon)
    CircleImageView icon;

    private ImageLoader mImageLoader;//用于加载图片的管理类
    private AppComponent mAppComponent;//用于管理一些全局对象

    public BrushHolder(View itemView) {
        super(itemView);
        //从 Application 拿到 AppComponent
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Integer data, int position) {
        //资源可能是图片,也可能是颜色
        try {
            // getResourceTypeName returns the type part of the resource name, for example
            // "drawable" or "color". Any other type, such as "mipmap", matches neither branch and
            // leaves icon unchanged. An id unknown to Resources throws, and so does a null payload
            // on unboxing. Both are caught below and printed, and the icon keeps its previous
            // content.
            String resType = mAppComponent.application().getResources().getResourceTypeName(data);
            if(resType.equals("drawable")){
                icon.setImageResource(data);
            }else if(resType.equals("color")){
                icon.setImageDrawable(new ColorDrawable(mAppComponent.application().getResources().getColor(data)));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onRelease() {
    }
}
