/*
 * Binds a list of Font entries to rows, each inflated from the item_text_font layout and filled by
 * a FontHolder, one view type for all.
 */
package meltetec.photomark.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import meltetec.photomark.R;
import meltetec.photomark.mvp.model.entity.Font;
import meltetec.photomark.mvp.ui.holder.FontHolder;

public class FontAdapter extends DefaultAdapter<Font> {

    public FontAdapter(List<Font> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Font> getHolder(View v, int viewType) {
        return new FontHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_text_font;
    }

}
