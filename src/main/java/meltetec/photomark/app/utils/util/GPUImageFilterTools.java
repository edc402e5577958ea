package meltetec.photomark.app.utils.util;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;

public class GPUImageFilterTools {
    private GPUImageFilterTools() {
    }

    public static GPUImageFilter createFilterForType(Context context, FilterType type) {
        switch (type) {
            case GRAYSCALE: return new GPUImageGrayscaleFilter();
            case SEPIA: return new GPUImageSepiaFilter();
            case INVERT: return new GPUImageColorInvertFilter();
            case VIVID: return new GPUImageSaturationFilter(1.6f);
            case MUTED: return new GPUImageSaturationFilter(0.5f);
            case CONTRAST: return new GPUImageContrastFilter(1.5f);
            case SOFT: return new GPUImageContrastFilter(0.7f);
            case BRIGHT: return new GPUImageBrightnessFilter(0.2f);
            case DARK: return new GPUImageBrightnessFilter(-0.2f);
            case FADE: return new GPUImageSaturationFilter(0.2f);
            default: return new GPUImageFilter();
        }
    }

    public enum FilterType { NORMAL, GRAYSCALE, SEPIA, INVERT, VIVID, MUTED, CONTRAST, SOFT, BRIGHT, DARK, FADE }

    /** Tells whether a filter has a strength that can be tuned. */
    public static class FilterAdjuster {
        private final boolean adjustable;

        public FilterAdjuster(GPUImageFilter filter) {
            adjustable = filter instanceof GPUImageContrastFilter || filter instanceof GPUImageBrightnessFilter
                    || filter instanceof GPUImageSaturationFilter;
        }

        public boolean canAdjust() {
            return adjustable;
        }
    }
}
