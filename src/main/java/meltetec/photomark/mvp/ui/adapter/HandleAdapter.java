/*
 * Binds a list of Operation entries to rows built from the item_handle layout, with a HandleHolder
 * doing the binding for every row.
 */
package meltetec.photomark.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import meltetec.photomark.R;
import meltetec.photomark.mvp.model.entity.Operation;
import meltetec.photomark.mvp.ui.holder.HandleHolder;

public class HandleAdapter extends DefaultAdapter<Operation> {

    public HandleAdapter(List<Operation> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Operation> getHolder(View v, int viewType) {
        return new HandleHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_handle;
    }

}
