package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageBrightnessFilter: keeps its brightness; nothing is rendered. */
public class GPUImageBrightnessFilter extends GPUImageFilter {
    private final float mBrightness;

    public GPUImageBrightnessFilter(float brightness) {
        mBrightness = brightness;
    }
}
