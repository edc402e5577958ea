package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageSepiaFilter; nothing is rendered. */
public class GPUImageSepiaFilter extends GPUImageFilter {
}
