/*
 * Holds one watermark item: whether it is an image, its box (left, top, width, height), its font
 * and text style, two gravity values, group data and a background source. An item comes either
 * from the no-argument constructor with every field at its default, or from the 21-argument
 * constructor that sets all fields at once. isimage is a boolean, while isicon, isstretch and
 * iscircle are int flags. The class checks no field, so each value is kept as given.
 */
package meltetec.photomark.mvp.model.entity;

import java.io.Serializable;

/**
 * One item of a watermark: a text, or an image (an icon when isicon is 1, else a logo). wid is the id of its watermark.
 */
public class MarkInfo implements Serializable {
    /**
     * A long, while Mark.wid and the getMItem query use int, so copying it back to a Mark needs a
     * narrowing cast.
     */
    private long wid;
    private boolean isimage;
    /**
     * These three int flags are stored as given. How values other than 0 and 1 are read is up to
     * whoever draws the item.
     */
    private int isicon;
    private int isstretch;
    /**
     * Box values are ints with no unit, and negative or zero sizes are kept unchanged.
     */
    private int left;
    private int top;
    private int width;
    private int height;
    /**
     * fontid, fontname and fontlink are three separate fields, and nothing here keeps them
     * consistent with each other.
     */
    private int fontid;
    private String fontname;
    private String fontlink;
    private int fontsize;
    /**
     * Like Label.color, a String left for the caller to parse.
     */
    private String textcolor;
    private String textstring;
    /**
     * Two independent gravity ints; setting one leaves the other unchanged.
     */
    private int layoutgravity;
    private int gravity;
    private int iscircle;
    private int witemid;
    /**
     * group is a String and grouptype an int, both stored without checks.
     */
    private String group;
    private int grouptype;
    private String backgroundsrc;

    /**
     * Leaves every field at its default (false, 0 or null), so an item built this way has no text,
     * no font and a zero-sized box until its setters run.
     */
    public MarkInfo() {
    }

    /**
     * The parameters are positional and many share the type int, so swapping two of them, say left
     * and top, still compiles. Their order follows the field order above.
     */
    public MarkInfo(long wid, boolean isimage, int isicon, int isstretch, int left, int top, int width, int height, int fontid, String fontname, String fontlink, int fontsize, String textcolor, String textstring, int layoutgravity, int gravity, int iscircle, int witemid, String group, int grouptype, String backgroundsrc) {
        this.wid = wid;
        this.isimage = isimage;
        this.isicon = isicon;
        this.isstretch = isstretch;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.fontid = fontid;
        this.fontname = fontname;
        this.fontlink = fontlink;
        this.fontsize = fontsize;
        this.textcolor = textcolor;
        this.textstring = textstring;
        this.layoutgravity = layoutgravity;
        this.gravity = gravity;
        this.iscircle = iscircle;
        this.witemid = witemid;
        this.group = group;
        this.grouptype = grouptype;
        this.backgroundsrc = backgroundsrc;
    }

    public long getWid() {
        return wid;
    }

    public void setWid(long wid) {
        this.wid = wid;
    }

    /**
     * The getter for the boolean is getIsimage, not isIsimage, so tools that look for a getter by
     * name must use this form.
     */
    public boolean getIsimage() {
        return isimage;
    }

    public void setIsimage(boolean isimage) {
        this.isimage = isimage;
    }

    public int getIsicon() {
        return isicon;
    }

    public void setIsicon(int isicon) {
        this.isicon = isicon;
    }

    public int getIsstretch() {
        return isstretch;
    }

    public void setIsstretch(int isstretch) {
        this.isstretch = isstretch;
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

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFontid() {
        return fontid;
    }

    public void setFontid(int fontid) {
        this.fontid = fontid;
    }

    public String getFontname() {
        return fontname;
    }

    public void setFontname(String fontname) {
        this.fontname = fontname;
    }

    public String getFontlink() {
        return fontlink;
    }

    public void setFontlink(String fontlink) {
        this.fontlink = fontlink;
    }

    public int getFontsize() {
        return fontsize;
    }

    public void setFontsize(int fontsize) {
        this.fontsize = fontsize;
    }

    public String getTextcolor() {
        return textcolor;
    }

    public void setTextcolor(String textcolor) {
        this.textcolor = textcolor;
    }

    public String getTextstring() {
        return textstring;
    }

    public void setTextstring(String textstring) {
        this.textstring = textstring;
    }

    public int getLayoutgravity() {
        return layoutgravity;
    }

    public void setLayoutgravity(int layoutgravity) {
        this.layoutgravity = layoutgravity;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getIscircle() {
        return iscircle;
    }

    public void setIscircle(int iscircle) {
        this.iscircle = iscircle;
    }

    public int getWitemid() {
        return witemid;
    }

    public void setWitemid(int witemid) {
        this.witemid = witemid;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getGrouptype() {
        return grouptype;
    }

    public void setGrouptype(int grouptype) {
        this.grouptype = grouptype;
    }

    public String getBackgroundsrc() {
        return backgroundsrc;
    }

    public void setBackgroundsrc(String backgroundsrc) {
        this.backgroundsrc = backgroundsrc;
    }
}
