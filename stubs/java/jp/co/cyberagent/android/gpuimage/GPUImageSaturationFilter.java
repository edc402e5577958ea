package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageSaturationFilter: keeps its saturation; nothing is rendered. */
public class GPUImageSaturationFilter extends GPUImageFilter {
    private final float mSaturation;

    public GPUImageSaturationFilter(float saturation) {
        mSaturation = saturation;
    }
}
