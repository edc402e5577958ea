/*
 * Shows a filter thumbnail taken from a drawable resource id. setData hands the Integer payload
 * straight to the ImageView. A Callback answering isNewHolder for a position can be stored through
 * setCallback, and the AppComponent from the Application supplies the ImageLoader. onRelease does
 * nothing.
 */
package meltetec.photomark.mvp.ui.holder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.imageloader.ImageLoader;

import meltetec.photomark.R;

public class MFilter2Holder extends BaseHolder<Integer> {

    @BindView(R.id.small_filter2)
    ImageView filteredImg;
    @BindView(R.id.filter_name2)
    TextView filterName;

    private ImageLoader mImageLoader;//用于加载图片的管理类
    private AppComponent mAppComponent;//用于管理一些全局对象
    private MFilter2Holder.Callback callback;
    private Bitmap background;

    public MFilter2Holder(View itemView) {
        super(itemView);
        //从 Application 拿到 AppComponent
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();

    }

    @Override
    public void setData(Integer data, int position) {
        // The payload must be a valid drawable id; a null Integer fails on unboxing before the
        // view is touched.
        filteredImg.setImageResource(data);

    }


    @Override
    protected void onRelease() {

    }

    /**
     * Stores the owner's callback; passing null replaces any earlier one.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        boolean isNewHolder(int pos);
    }
}
