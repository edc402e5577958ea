/*
 * One row of a tool list: setData shows an Operation's icon, taken as a drawable resource id, and
 * its name.
 */
package meltetec.photomark.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;

import meltetec.photomark.R;
import meltetec.photomark.mvp.model.entity.Operation;

/** A tool of the editors' tool bar: its icon and name. */
public class HandleHolder extends BaseHolder<Operation> {
    @BindView(R.id.icon)
    ImageView mAvatar;
    @BindView(R.id.name)
    TextView mName;

    public HandleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Operation data, int position) {
        // ButterKnife's @BindView binding fills mAvatar and mName, and they must be bound before
        // setData runs.
        mAvatar.setImageResource(data.getIcon());
        mName.setText(data.getName());
    }
}
