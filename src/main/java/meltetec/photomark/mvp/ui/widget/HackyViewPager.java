/*
 * Locking returns false from both touch hooks without calling ViewPager's versions. The pager then
 * neither claims nor follows a drag, and touches stay with its children.
 */
package meltetec.photomark.mvp.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A ViewPager whose swiping can be locked (setScroll(false)); it still moves when told to. */
public class HackyViewPager extends ViewPager {
    private boolean scroll = true;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // scroll is read on every event, so setScroll takes effect on the next one.
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scroll && super.onTouchEvent(ev);
    }
}
