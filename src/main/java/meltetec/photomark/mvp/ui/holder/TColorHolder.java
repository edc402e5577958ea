/*
 * Fills the round itc_icon view with each item's colour.
 */
package meltetec.photomark.mvp.ui.holder;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import meltetec.photomark.R;

/**
 * Shows one ARGB colour as a round swatch.
 */
public class TColorHolder extends BaseHolder<Integer> {
    @BindView(R.id.itc_icon)
    CircleImageView icon;

    public TColorHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Integer data, int position) {
        // The int becomes a ColorDrawable. A value of 0 is fully transparent, so that swatch shows
        // only what lies behind it.
        icon.setImageDrawable(new ColorDrawable(data));
    }
}
