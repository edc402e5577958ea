/*
 * Keeps one fixed list of eleven FilterEffect entries, created with the class and shared through
 * getInst(). Callers get the same list object every time, so list position is the order in which
 * they see the filters.
 */
package meltetec.photomark.mvp.model.api.service;

import java.util.Arrays;
import java.util.List;

import meltetec.photomark.app.utils.util.GPUImageFilterTools.FilterType;
import meltetec.photomark.mvp.model.entity.FilterEffect;

/** The filters the editors offer, in the order of the thumbnails filter1..filter11. */
public class EffectService {
    private static final EffectService INST = new EffectService();
    /**
     * Arrays.asList gives a fixed-size list, so add or remove throw UnsupportedOperationException.
     * set() still works and would change the list for every caller.
     */
    private final List<FilterEffect> localFilters = Arrays.asList(
            new FilterEffect("Original", FilterType.NORMAL),
            new FilterEffect("Mono", FilterType.GRAYSCALE),
            new FilterEffect("Sepia", FilterType.SEPIA),
            new FilterEffect("Invert", FilterType.INVERT),
            new FilterEffect("Vivid", FilterType.VIVID),
            new FilterEffect("Muted", FilterType.MUTED),
            new FilterEffect("Contrast", FilterType.CONTRAST),
            new FilterEffect("Soft", FilterType.SOFT),
            new FilterEffect("Bright", FilterType.BRIGHT),
            new FilterEffect("Dark", FilterType.DARK),
            new FilterEffect("Fade", FilterType.FADE));

    /**
     * The private constructor leaves INST as the only instance.
     */
    private EffectService() {
    }

    public static EffectService getInst() {
        return INST;
    }

    public List<FilterEffect> getLocalFilters() {
        return localFilters;
    }
}
