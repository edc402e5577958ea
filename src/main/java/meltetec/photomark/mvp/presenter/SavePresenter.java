/*
 * Presenter for the save screen that fills a row view with the saved pictures. showPictures
 * appends one ImageView per file path and has Glide load each file into its view. The application
 * context stored at construction gives the margin size and is released in onDestroy.
 */
package meltetec.photomark.mvp.presenter;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import meltetec.photomark.mvp.contract.SaveContract;

@ActivityScope
public class SavePresenter extends BasePresenter<SaveContract.Model, SaveContract.View> {
    private Application mApplication;

    @Inject
    public SavePresenter(SaveContract.Model model, SaveContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mApplication = application;
    }

    /** Shows each saved picture in the row. */
    public void showPictures(ViewGroup row, List<String> pictures) {
        // A null list adds nothing. Each call appends to row and keeps its existing children.
        if (pictures == null) return;
        // Computed once from the application context and shared by all four sides of every
        // picture.
        int margin = UiUtils.dip2px(mApplication, 4);
        for (String path : pictures) {
            ImageView picture = new ImageView(mRootView.getActivity());
            picture.setAdjustViewBounds(true);
            // Height fills the row while width wraps. With adjustViewBounds set, the view can take
            // its width from the image's aspect ratio.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(margin, margin, margin, margin);
            row.addView(picture, params);
            // Glide.with(activity) ties this load to that activity's lifecycle, and the view is
            // filled once the file is decoded.
            Glide.with(mRootView.getActivity()).load(new File(path)).into(picture);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class tear-down, so showPictures must not be called once the
        // presenter is destroyed.
        this.mApplication = null;
    }
}
