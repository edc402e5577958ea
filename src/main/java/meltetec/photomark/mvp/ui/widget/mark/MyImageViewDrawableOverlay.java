/*
 * Keeps the stickers in drawing order and draws them after the underlying image, the focused one
 * with its frame. onTouchEvent handles every touch itself: a down picks a sticker, and a move past
 * the touch slop drags it. An up without a drag counts as a click, and MyHighlightView.onTap turns
 * that into an edit or a removal if the sticker was already focused. The listener hears focus
 * changes, downs, moves and clicks.
 */
package meltetec.photomark.mvp.ui.widget.mark;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.imagezoom.ImageViewTouch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The sticker layer over a page. A touch on a sticker focuses it and drags it; a tap on the
 * focused sticker edits it, or removes it on its remove handle. Other touches pass through.
 */
public class MyImageViewDrawableOverlay extends ImageViewTouch {
    /**
     * A copy-on-write list iterates over a snapshot. A sticker added or removed while onDraw or
     * onTouchEvent loops over the list therefore doesn't disturb the loop.
     */
    private final List<MyHighlightView> mOverlayViews = new CopyOnWriteArrayList<>();
    private MyHighlightView mFocus, mTouched;
    private OnDrawableEventListener mListener;
    private float mLastX, mLastY;
    private boolean mMoved, mWasFocused;

    public MyImageViewDrawableOverlay(Context context) {
        super(context);
    }

    public MyImageViewDrawableOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDrawableEventListener(OnDrawableEventListener listener) {
        mListener = listener;
    }

    public void addHighlightView(MyHighlightView hv) {
        // A sticker already present isn't added twice.
        if (!mOverlayViews.contains(hv)) mOverlayViews.add(hv);
        invalidate();
    }

    public void removeHightlightView(MyHighlightView hv) {
        mOverlayViews.remove(hv);
        // Dropping the focus here doesn't call onFocusChange.
        if (mFocus == hv) mFocus = null;
        invalidate();
    }

    public int getHighlightCount() {
        return mOverlayViews.size();
    }

    public MyHighlightView getHighlightViewAt(int index) {
        return mOverlayViews.get(index);
    }

    public void clearOverlays() {
        mOverlayViews.clear();
        mFocus = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (MyHighlightView hv : mOverlayViews) hv.draw(canvas, hv == mFocus);
    }

    private void setFocus(MyHighlightView hv) {
        // The listener hears only real changes, with the new focus first. A down on empty space
        // reports null as the new focus.
        if (hv != mFocus && mListener != null) mListener.onFocusChange(hv, mFocus);
        mFocus = hv;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouched = null;
                // Every sticker is tested and the last hit wins, which is the one drawn on top.
                for (MyHighlightView hv : mOverlayViews) if (hv.contains(x, y)) mTouched = hv;
                // Only a sticker that was focused before this down gets onTap on release, so the
                // first tap only focuses it.
                mWasFocused = mTouched != null && mTouched == mFocus;
                setFocus(mTouched);
                // Returning false leaves the rest of the gesture to other views, after the focus
                // has already been cleared.
                if (mTouched == null) return false;
                // Keeps ancestors, such as a pager, from taking over the drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                mMoved = false;
                mLastX = x;
                mLastY = y;
                if (mListener != null) mListener.onDown(mTouched);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The first move must reach mTouchSlop from the down point, and after that every
                // move drags. With a slop of 8, a 5 px move is ignored and the up still counts as
                // a click. A 10 px move shifts the sticker by the full 10.
                if (mTouched == null || !mMoved && Math.hypot(x - mLastX, y - mLastY) < mTouchSlop) break;
                mMoved = true;
                mTouched.offset(x - mLastX, y - mLastY);
                mLastX = x;
                mLastY = y;
                if (mListener != null) mListener.onMove(mTouched);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (mTouched != null && !mMoved) {
                    if (mListener != null) mListener.onClick(mTouched);
                    if (mWasFocused) mTouched.onTap(this, x, y);
                }
                mTouched = null;
                break;
        }
        // Returns true while a sticker is held, and on the up.
        return mTouched != null || event.getActionMasked() == MotionEvent.ACTION_UP;
    }

    public interface OnDrawableEventListener {
        void onFocusChange(MyHighlightView newFocus, MyHighlightView oldFocus);

        void onDown(MyHighlightView view);

        void onMove(MyHighlightView view);

        void onClick(MyHighlightView view);

        void onClick(LabelView label);
    }
}
