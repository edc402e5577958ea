/*
 * Binds a list of colour ints to item_text_color rows. getHolder and getLayoutId give the
 * DefaultAdapter base the holder and layout for each row.
 */
package meltetec.photomark.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import meltetec.photomark.R;
import meltetec.photomark.mvp.ui.holder.TColorHolder;

/**
 * Colour swatches: each item is an ARGB value, 0 being the transparent (reset) swatch.
 */
public class TColorAdapter extends DefaultAdapter<Integer> {

    public TColorAdapter(List<Integer> infos) {
        super(infos);
    }

    /**
     * viewType is ignored, so every row uses the same holder and layout.
     */
    @Override
    public BaseHolder<Integer> getHolder(View v, int viewType) {
        return new TColorHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_text_color;
    }
}
