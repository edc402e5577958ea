/*
 * Holds one label material from the labels answer: the ids lid and typeid, two image sources, a
 * default text with its color and size, and four ints left, top, right and bottom. Through
 * MarkParent it is Serializable, so a Label can be put in a Bundle or written out together with
 * the other materials.
 */
package meltetec.photomark.mvp.model.entity;

/**
 * A label: a text on a (nine-patch) background image.
 */
public class Label extends MarkParent {
    private int lid;
    private int typeid;
    private String originalsrc;
    private String abackgroundsrc;
    private String text;
    /**
     * A String, not a color int, so parsing it is left to whoever draws the label.
     */
    private String color;
    /**
     * An int with no unit and no range check; 0 is kept as given.
     */
    private int fontsize;
    /**
     * These four ints are stored without any check, and a field missing from the answer reads as
     * 0, just like a real 0.
     */
    private int left;
    private int top;
    private int right;
    private int bottom;

    public int getLid() {
        return lid;
    }

    public void setLid(int lid) {
        this.lid = lid;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getOriginalsrc() {
        return originalsrc;
    }

    public void setOriginalsrc(String originalsrc) {
        this.originalsrc = originalsrc;
    }

    public String getAbackgroundsrc() {
        return abackgroundsrc;
    }

    public void setAbackgroundsrc(String abackgroundsrc) {
        this.abackgroundsrc = abackgroundsrc;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getFontsize() {
        return fontsize;
    }

    public void setFontsize(int fontsize) {
        this.fontsize = fontsize;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }
}
