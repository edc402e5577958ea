package meltetec.photomark.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import meltetec.photomark.R;
import meltetec.photomark.mvp.ui.holder.IconHolder;

/**
 * Icons to pick for a watermark icon slot: each item is a drawable resource id.
 */
public class IconAdapter extends DefaultAdapter<Integer> {

    public IconAdapter(List<Integer> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Integer> getHolder(View v, int viewType) {
        return new IconHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_emark_icon;
    }
}
