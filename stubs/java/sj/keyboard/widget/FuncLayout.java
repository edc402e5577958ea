package sj.keyboard.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for FuncLayout of the XhsEmoticonsKeyboard library (sj.keyboard): the panel under the
 * keyboard bar holding the function view; it opens and closes and tells its listeners.
 */
public class FuncLayout extends FrameLayout {
    private final List<OnFuncKeyBoardListener> mListeners = new ArrayList<>();

    public FuncLayout(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener listener) {
        mListeners.add(listener);
    }

    public void showFuncView() {
        setVisibility(VISIBLE);
        measure(0, 0);
        for (OnFuncKeyBoardListener l : mListeners) l.OnFuncPop(getMeasuredHeight());
    }

    public void hideAllFuncView() {
        if (getVisibility() != VISIBLE) return;
        setVisibility(GONE);
        for (OnFuncKeyBoardListener l : mListeners) l.OnFuncClose();
    }

    public interface OnFuncKeyBoardListener {
        void OnFuncPop(int height);

        void OnFuncClose();
    }
}
