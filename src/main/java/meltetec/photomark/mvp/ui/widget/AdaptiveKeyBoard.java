/*
 * Gives XhsEmoticonsKeyBoard the text editor's own layouts through inflateKeyboardBar and
 * inflateFunc, and keeps both views for callers that fill or place them. It also listens to its
 * own input as a TextWatcher. Only afterTextChanged acts: it passes each edit to the TextCallback
 * if one is set, so edits made before setCallback go unreported.
 */
package meltetec.photomark.mvp.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import meltetec.photomark.R;
import sj.keyboard.XhsEmoticonsKeyBoard;

/**
 * The text editor's keyboard bar: the input (its text goes to the TextCallback), the face button
 * and the confirm button, over the attribute panel (tabs and pages).
 */
public class AdaptiveKeyBoard extends XhsEmoticonsKeyBoard implements TextWatcher {
    private View kbView;
    private View funView;
    private TextCallback mCallback;

    public AdaptiveKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mEtChat is the input that inflateKeyboardBar took from view_text_keyboard. It is used
        // here only after the superclass constructor has returned.
        mEtChat.addTextChangedListener(this);
    }

    @Override
    protected View inflateKeyboardBar() {
        kbView = inflate(getContext(), R.layout.view_text_keyboard, null);
        // Replacing mEtChat and mBtnFace points the superclass's input and face button at this
        // layout's views.
        mEtChat = kbView.findViewById(R.id.ipte_et);
        mBtnFace = kbView.findViewById(R.id.ipte_face_iv);
        return kbView;
    }

    @Override
    protected View inflateFunc() {
        return funView = inflate(getContext(), R.layout.view_text_func, null);
    }

    public View getKbView() {
        return kbView;
    }

    public View getFunView() {
        return funView;
    }

    public View getBtnFace() {
        return mBtnFace;
    }

    public void setCallback(TextCallback callback) {
        mCallback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mCallback != null) mCallback.afterTextChanged(s);
    }

    public interface TextCallback {
        void afterTextChanged(Editable s);
    }
}
