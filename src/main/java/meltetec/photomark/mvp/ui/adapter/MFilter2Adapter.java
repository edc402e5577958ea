/*
 * Shows a list of integer items as filter rows on the item_bottom_filter2 layout and keeps the
 * chosen index for callers. Each holder it creates gets this adapter as its callback, so a holder
 * can ask through isNewHolder whether its position is being bound for the first time.
 */
package meltetec.photomark.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;
import java.util.List;

import meltetec.photomark.R;
import meltetec.photomark.mvp.ui.holder.MFilter2Holder;

public class MFilter2Adapter extends DefaultAdapter<Integer> implements MFilter2Holder.Callback {

    /**
     * Counts the holders made so far, and list gains one true flag per holder, so flags exist for
     * positions 0 to holderCount - 1.
     */
    private int holderCount;
    private int selectFilter = 0;
    private List<Boolean> list = new ArrayList<>();

    public MFilter2Adapter(List<Integer> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Integer> getHolder(View v, int viewType) {
        holderCount++;
        list.add(true);
        MFilter2Holder holder = new MFilter2Holder(v);
        holder.setCallback(this);
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_bottom_filter2;
    }

    public int getSelectFilter() {
        return selectFilter;
    }

    public void setSelectFilter(int selectFilter) {
        this.selectFilter = selectFilter;
    }

    @Override
    public boolean isNewHolder(int position) { // true only the first time a position below holderCount is queried
        // With three holders made, position 2 gives 2 % 3 == 2 and, if its flag is still true,
        // clears it and returns true; position 5 gives 2, which is not 5, so it returns false.
        if (position % holderCount == position && list.get(position % holderCount)) {
            list.set(position, false);
            return true;
        }
        return false;
    }

}
