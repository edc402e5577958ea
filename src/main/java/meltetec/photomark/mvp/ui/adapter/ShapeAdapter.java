package meltetec.photomark.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import meltetec.photomark.R;
import meltetec.photomark.mvp.ui.holder.ShapeHolder;

/**
 * The shape screen's list: colour or drawable resource ids, each in a ShapeHolder.
 */
public class ShapeAdapter extends DefaultAdapter<Integer> {

    public ShapeAdapter(List<Integer> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Integer> getHolder(View v, int viewType) {
        return new ShapeHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_shape;
    }

}
