/*
 * Reserves a strip under each row in getItemOffsets and paints it in the divider colour in onDraw,
 * which runs before the rows are drawn.
 */
package meltetec.photomark.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

import meltetec.photomark.R;

/**
 * A thin line below each settings row.
 */
public class SettingDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mHeight;

    public SettingDecoration(Context context) {
        mPaint.setColor(ContextCompat.getColor(context, R.color.divider));
        // About one dp in whole pixels: densityDpi is divided by 160 with integer division, with a
        // floor of 1. At 480 dpi that gives 3 px. At 240 dpi it gives 1 px, since 1.5 rounds down.
        // At 120 dpi it gives 0, which is raised to 1.
        mHeight = Math.max(1, context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                    child.getBottom() + mHeight, mPaint);
        }
    }
}
