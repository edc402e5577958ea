/*
 * Holds one entry of the fonts answer: an id, a name, a source and a preview image. Only selected
 * is state for the screen: it is false until a caller sets it, and it is typically set to mark the
 * chosen font in a list.
 */
package meltetec.photomark.mvp.model.entity;

import java.io.Serializable;

/**
 * A font of the content server; fid 1 to 3 are the built-in sans serif, serif and monospace.
 */
public class Font implements Serializable {
    private int fid;
    private String name;
    private String fontsrc;
    private String fontimg;
    /**
     * Part of the serialized state, so a Font passed on with selected true arrives still marked.
     */
    private boolean selected;

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFontsrc() {
        return fontsrc;
    }

    public void setFontsrc(String fontsrc) {
        this.fontsrc = fontsrc;
    }

    public String getFontimg() {
        return fontimg;
    }

    public void setFontimg(String fontimg) {
        this.fontimg = fontimg;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
