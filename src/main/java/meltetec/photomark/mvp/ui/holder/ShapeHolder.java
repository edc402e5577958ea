/*
 * Shows one shape or color choice in a list row, with an Android resource ID as its data. The
 * constructor takes the Dagger-held AppComponent from the Application, and setData asks the
 * resources for the ID's type name to pick which of two layouts is visible. The view fields must
 * already be bound by Butter Knife before setData runs.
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

import de.hdodenhof.circleimageview.CircleImageView;

import meltetec.photomark.R;

public class ShapeHolder extends BaseHolder<Integer> {

    @BindView(R.id.itc_icon)
    CircleImageView icon;
    @BindView(R.id.iShape_child_iv)
    ImageView shape;
    @BindView(R.id.iShape_mark)
    FrameLayout mark_ll;
    @BindView(R.id.iShape_color)
    LinearLayout color_ll;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类

    public ShapeHolder(final View itemView) {
        super(itemView);
        //可以在任何可以拿到 Application 的地方, 拿到 AppComponent, 从而得到用 Dagger 管理的单例对象
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Integer res, int position) {
        try {
            // getResourceTypeName throws Resources.NotFoundException for an unknown ID; the catch
            // below only prints it, so the row's views stay unchanged.
            String resType = mAppComponent.application().getResources().getResourceTypeName(res);
            // Types other than drawable or color fall through both branches, so the row keeps
            // whatever visibility and image it had before.
            if (resType.equals("drawable")) {
                mark_ll.setVisibility(View.VISIBLE);
                color_ll.setVisibility(View.GONE);
                shape.setImageResource(res);
            } else if (resType.equals("color")) {
                mark_ll.setVisibility(View.GONE);
                color_ll.setVisibility(View.VISIBLE);
                // getColor returns the packed ARGB int, which ColorDrawable wraps so that the
                // circular icon is filled with that single color.
                icon.setImageDrawable(new ColorDrawable(mAppComponent.application().getResources().getColor(res)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRelease() {

    }
}
