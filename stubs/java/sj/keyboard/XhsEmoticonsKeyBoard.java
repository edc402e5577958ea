package sj.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import sj.keyboard.widget.FuncLayout;

/**
 * Stands in for XhsEmoticonsKeyBoard of the XhsEmoticonsKeyboard library: a keyboard bar (from
 * inflateKeyboardBar, which sets the input mEtChat and the face button mBtnFace) over a FuncLayout
 * holding the function view (from inflateFunc). The face button switches between the soft
 * keyboard and the function panel.
 */
public abstract class XhsEmoticonsKeyBoard extends LinearLayout implements View.OnClickListener {
    protected EditText mEtChat;
    protected View mBtnFace;
    protected FuncLayout mLyKvml;

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(inflateKeyboardBar());
        mLyKvml = new FuncLayout(context);
        mLyKvml.addView(inflateFunc());
        addView(mLyKvml);
        mBtnFace.setOnClickListener(this);
    }

    protected abstract View inflateKeyboardBar();

    protected abstract View inflateFunc();

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mLyKvml.getVisibility() == VISIBLE) {
            mLyKvml.hideAllFuncView();
            mEtChat.requestFocus();
            imm.showSoftInput(mEtChat, 0);
        } else {
            imm.hideSoftInputFromWindow(mEtChat.getWindowToken(), 0);
            mLyKvml.showFuncView();
        }
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener listener) {
        mLyKvml.addOnKeyBoardListener(listener);
    }

    /** Hides the soft keyboard and the function panel. */
    public void reset() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(mEtChat.getWindowToken(), 0);
        mLyKvml.hideAllFuncView();
    }
}
