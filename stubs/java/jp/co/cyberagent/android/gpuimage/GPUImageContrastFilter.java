package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageContrastFilter: keeps its contrast; nothing is rendered. */
public class GPUImageContrastFilter extends GPUImageFilter {
    private final float mContrast;

    public GPUImageContrastFilter(float contrast) {
        mContrast = contrast;
    }
}
