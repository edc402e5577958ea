package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImage: the image of a {@link GPUImageView}. */
public class GPUImage {
    private final GPUImageView mView;

    GPUImage(GPUImageView view) {
        mView = view;
    }

    public void deleteImage() {
        mView.setImage(null);
    }

    public void requestRender() {
        mView.invalidate();
    }

    public enum ScaleType { CENTER_INSIDE, CENTER_CROP }
}
