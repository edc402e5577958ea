/*
 * Pairs a display title with a GPUImageFilterTools filter type. Both fields are final and set only
 * in the constructor, so one instance can be shared, as EffectService does with its list.
 */
package meltetec.photomark.mvp.model.entity;

import meltetec.photomark.app.utils.util.GPUImageFilterTools;

/** A filter of the editors: its name and type. */
public class FilterEffect {
    private final String title;
    private final GPUImageFilterTools.FilterType type;

    public FilterEffect(String title, GPUImageFilterTools.FilterType type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public GPUImageFilterTools.FilterType getType() {
        return type;
    }
}
