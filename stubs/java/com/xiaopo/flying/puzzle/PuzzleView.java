package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the puzzle library's view: draws the pieces of its layout, their lines and its outline. */
public class PuzzleView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private PuzzleLayout mLayout;
    private boolean mNeedDrawLine;
    private boolean mNeedDrawOuterLine;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        mNeedDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        mNeedDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        setEnabled(touchEnable);
    }

    public void setLineColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setPuzzleLayout(PuzzleLayout layout) {
        mLayout = layout;
        invalidate();
    }

    /**
     * Draws only the piece borders and the outline, 2 px in from each edge; the library's view
     * also draws the photos placed in the pieces.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - 4, h = getHeight() - 4;
        if (mNeedDrawLine && mLayout != null) for (RectF piece : mLayout.getPieces()) {
            mRect.set(2 + piece.left * w, 2 + piece.top * h, 2 + piece.right * w, 2 + piece.bottom * h);
            canvas.drawRect(mRect, mPaint);
        }
        if (mNeedDrawOuterLine) canvas.drawRect(2, 2, 2 + w, 2 + h, mPaint);
    }
}
