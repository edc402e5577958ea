/*
 * Binds MType entries to rows on the item_poster_type layout, with a TypeHolder filling every row
 * and no separate view types.
 */
package meltetec.photomark.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import meltetec.photomark.R;
import meltetec.photomark.mvp.model.entity.MType;
import meltetec.photomark.mvp.ui.holder.TypeHolder;

public class TypeAdapter extends DefaultAdapter<MType> {

    public TypeAdapter(List<MType> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<MType> getHolder(View v, int viewType) {
        return new TypeHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_poster_type;
    }

}
