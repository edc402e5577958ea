package meltetec.photomark.mvp.ui.widget.mark;

import android.content.Context;
import android.widget.TextView;

/** A text label on the overlay. */
public class LabelView extends TextView {
    public LabelView(Context context) {
        super(context);
    }
}
