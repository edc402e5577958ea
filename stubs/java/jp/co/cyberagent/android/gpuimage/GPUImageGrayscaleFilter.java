package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageGrayscaleFilter; nothing is rendered. */
public class GPUImageGrayscaleFilter extends GPUImageFilter {
}
