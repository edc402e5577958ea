/*
 * Holds one category of the label, sticker or mark type lists: the typeid and name from the
 * server, plus a selected flag. The flag starts false and callers set it to mark the current tab.
 * It is Serializable, so a list of categories can be kept in a Bundle.
 */
package meltetec.photomark.mvp.model.entity;

import java.io.Serializable;

/**
 * A material category (tab) of the material centre.
 */
public class MType implements Serializable {
    private int typeid;
    private String name;
    private boolean selected;

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
