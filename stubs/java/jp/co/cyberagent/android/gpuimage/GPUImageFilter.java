package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageFilter: the identity filter; nothing is rendered. */
public class GPUImageFilter {
}
