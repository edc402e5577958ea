package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageColorInvertFilter; nothing is rendered. */
public class GPUImageColorInvertFilter extends GPUImageFilter {
}
