/*
 * Supplies the rows of a Material list to a recycled list, creating an ArrowHolder on the
 * item_shape layout for each row, with no regard to view type.
 */
package meltetec.photomark.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import meltetec.photomark.R;
import meltetec.photomark.mvp.model.entity.Material;
import meltetec.photomark.mvp.ui.holder.ArrowHolder;

public class ArrowAdapter<T> extends DefaultAdapter<Material<T>> {

    private final int MATERIAL = 0, MARK = 1;
    private int category = MATERIAL;

    public ArrowAdapter(List<Material<T>> infos) {
        super(infos);
    }

    /**
     * Every view type maps to the same holder class, so all rows are bound the same way.
     */
    @Override
    public BaseHolder<Material<T>> getHolder(View v, int viewType) {
        return new ArrowHolder<>(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_shape;
    }

}
