package meltetec.photomark.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import meltetec.photomark.R;
import meltetec.photomark.mvp.ui.holder.BrushHolder;

/**
 * The brush screen's list: colour or drawable resource ids, each in a BrushHolder.
 */
public class BrushAdapter extends DefaultAdapter<Integer> {

    public BrushAdapter(List<Integer> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Integer> getHolder(View v, int viewType) {
        return new BrushHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_brush;
    }

}
