/*
 * Fills the bound iei_icon view from each item's drawable resource id.
 */
package meltetec.photomark.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;

import meltetec.photomark.R;

/**
 * Shows one icon, given as a drawable resource id.
 */
public class IconHolder extends BaseHolder<Integer> {
    @BindView(R.id.iei_icon)
    ImageView icon;

    public IconHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Integer data, int position) {
        // A null item throws here when it is unboxed.
        icon.setImageResource(data);
    }
}
