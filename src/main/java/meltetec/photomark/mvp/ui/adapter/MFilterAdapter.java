/*
 * Binds FilterEffect entries to rows on the item_bottom_filter layout and tracks which filter
 * index is selected. Every MFilterHolder it makes reports back through this adapter's isNewHolder,
 * which clears a per-position flag so each low position answers true once.
 */
package meltetec.photomark.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;
import java.util.List;

import meltetec.photomark.R;
import meltetec.photomark.mvp.model.entity.FilterEffect;
import meltetec.photomark.mvp.ui.holder.MFilterHolder;

public class MFilterAdapter extends DefaultAdapter<FilterEffect> implements MFilterHolder.Callback {

    private int holderCount;
    private int selectFilter = 0;
    private List<Boolean> list = new ArrayList<>();

    public MFilterAdapter(List<FilterEffect> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<FilterEffect> getHolder(View v, int viewType) {
        // Holder creation is what grows the flag list; one holder added means one new true entry,
        // which isNewHolder later indexes by position.
        holderCount++;
        list.add(true);
        MFilterHolder holder = new MFilterHolder(v);
        holder.setCallback(this);
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_bottom_filter;
    }

    public int getSelectFilter() {
        return selectFilter;
    }

    public void setSelectFilter(int selectFilter) {
        this.selectFilter = selectFilter;
    }

    @Override
    public boolean isNewHolder(int position) { // true only the first time a position below holderCount is queried
        // Example: after four holders, position 1 passes the modulo test (1 % 4 == 1), so its flag
        // flips to false; the next query for position 1 returns false.
        if (position % holderCount == position && list.get(position % holderCount)) {
            list.set(position, false);
            return true;
        }
        return false;
    }

}
