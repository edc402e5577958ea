/*
 * Turns the frame chosen in a CropImageView into a PNG file and reports it to the screen that
 * opened the crop. cropImage gets the cropped bitmap and saves it through FileUtils under a name
 * built from the current time. When a path comes back it sets RESULT_OK with a file Uri, and it
 * closes the screen on both outcomes. onDestroy clears the held references after the base class
 * has cleaned up.
 */
package meltetec.photomark.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.simplecropview.CropImageView;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import meltetec.photomark.app.utils.FileUtils;
import meltetec.photomark.mvp.contract.ECropContract;

/**
 * Crops the uploaded logo and hands the cropped file back to the watermark editor.
 */
@ActivityScope
public class ECropPresenter extends BasePresenter<ECropContract.Model, ECropContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ECropPresenter(ECropContract.Model model, ECropContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /** Saves the framed part as a file and returns RESULT_OK with that file as the data Uri. */
    public void cropImage(CropImageView view) {
        Bitmap bitmap = view.getCroppedBitmap();
        // A null bitmap skips saving and leaves path null. The millisecond time keeps file names
        // apart, giving names like logo<millis>.png, but two crops within the same millisecond
        // would share one name.
        String path = bitmap == null ? null : FileUtils.saveFile(mApplication, "logo" + System.currentTimeMillis() + ".png", bitmap);
        // With no path, no result is set, so the caller receives Android's default RESULT_CANCELED
        // and no data.
        if (path != null) {
            mRootView.getActivity().setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
        }
        // Runs on both branches, so the screen closes whether or not a file was saved.
        mRootView.killMyself();
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first. After this, mApplication is null, so cropImage would
        // pass null to FileUtils.saveFile.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
