/*
 * Binds Material rows for one of two display modes, showing all rows either as posters through
 * MaterialHolder or as marks through MarkHolder. setMaterial and setMark flip a single category
 * that getItemViewType reports for every position, and getHolder and getLayoutId both switch on
 * that value, so holder class and layout always agree.
 */
package meltetec.photomark.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import meltetec.photomark.R;
import meltetec.photomark.mvp.model.entity.MarkParent;
import meltetec.photomark.mvp.model.entity.Material;
import meltetec.photomark.mvp.ui.holder.MarkHolder;
import meltetec.photomark.mvp.ui.holder.MaterialHolder;

@SuppressWarnings("unchecked")
public class MaterialAdapter<T extends MarkParent> extends DefaultAdapter<Material<T>> {

    private final int MATERIAL = 0, MARK = 1;
    private int category = MATERIAL;

    public MaterialAdapter(List<Material<T>> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Material<T>> getHolder(View v, int viewType) {
        // Declared raw so one variable can hold either generic holder; the class-level unchecked
        // suppression covers the return.
        BaseHolder holder;
        switch (viewType) {
            case MATERIAL:
                holder = new MaterialHolder<>(v);
                break;
            case MARK:
                holder = new MarkHolder<>(v);
                break;
            // Any unknown view type falls back to the poster holder, matching the poster layout
            // that getLayoutId keeps by default.
            default:
                holder = new MaterialHolder<>(v);
                break;
        }
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId = R.layout.item_poster;
        switch (viewType) {
            case MATERIAL:
                break;
            case MARK:
                layoutId = R.layout.item_mark;
                break;
        }
        return layoutId;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, so the whole list changes mode together and never mixes
        // posters and marks.
        return category;
    }

    public void setMaterial() {
        category = MATERIAL;
    }

    public void setMark() {
        category = MARK;
    }

}
