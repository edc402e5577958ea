package meltetec.photomark.mvp.presenter.helper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yancy.gallerypick.GalleryPick;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.util.List;

import meltetec.photomark.mvp.ui.activity.MainActivity;
import meltetec.photomark.mvp.ui.activity.Mark2Activity;
import meltetec.photomark.mvp.ui.activity.MarkActivity;

/**
 * Wires the home screen's entries to the photo picker: the batch and collage entries pick several
 * photos, the camera entry takes one; the photos then open a mark editor.
 */
public class MainHelper {
    private static final MainHelper INSTANCE = new MainHelper();

    public static MainHelper getInstance() {
        return INSTANCE;
    }

    /** Batch: the photos open the batch editor with the tool the home screen chose (quickCode). */
    public void init(View view, Activity activity) {
        initConfig(view, activity, new Editor(activity, Mark2Activity.class), true, false);
    }

    public void initCamera(View view, Activity activity) {
        initConfig(view, activity, new Editor(activity, MarkActivity.class), false, true);
    }

    public void initCollage(View view, Activity activity) {
        initConfig(view, activity, new Editor(activity, MarkActivity.class), true, false);
    }

    /** A tap on view opens the picker (one photo or several, or the camera at once) for callBack. */
    public void initConfig(View view, Activity activity, IHandlerCallBack callBack, boolean multiSelect, boolean openCamera) {
        GalleryConfig config = new GalleryConfig.Builder().iHandlerCallBack(callBack)
                .multiSelect(multiSelect).isOpenCamera(openCamera).build();
        view.setOnClickListener(v -> GalleryPick.getInstance().setGalleryConfig(config).open(activity));
    }

    private static class Editor implements IHandlerCallBack {
        private final Activity mActivity;
        private final Class<?> mEditor;

        Editor(Activity activity, Class<?> editor) {
            this.mActivity = activity;
            this.mEditor = editor;
        }

        @Override
        public void onSuccess(List<String> photoList) {
            int quickCode = mActivity instanceof MainActivity ? ((MainActivity) mActivity).getQuickCode() : -1;
            mActivity.startActivity(new Intent(mActivity, mEditor)
                    .putExtra(MarkActivity.EXTRA_IMAGE_URLS, photoList.toArray(new String[0]))
                    .putExtra("quickCode", quickCode));
        }

        @Override
        public void onCancel() {
        }

        /** The chosen tool holds for this pick only. */
        @Override
        public void onFinish() {
            if (mActivity instanceof MainActivity) ((MainActivity) mActivity).setQuickCode(-1);
        }

        @Override
        public void onError() {
        }
    }
}
