/*
 * Holds one watermark template from the marks answer: the ids wid and typeid, three image sources,
 * a width and height, and its items as rows. Being a MarkParent it is Serializable. Writing it out
 * therefore also writes every MarkInfo in info, and MarkInfo is Serializable too.
 */
package meltetec.photomark.mvp.model.entity;

import java.util.List;

/**
 * A watermark template: its preview, background and size, with its items in rows (info).
 */
public class Mark extends MarkParent {
    private int wid;
    private int typeid;
    private String originalsrc;
    private String backgroundsrc;
    private String selfsrc;
    /**
     * width and height are plain ints with no unit or check.
     */
    private int width;
    private int height;
    /**
     * A list of rows, each a list of items, in the same shape as getMItem's data, so a fetched
     * item list can be passed straight to setInfo. It stays null until set, which is not the same
     * as an empty list.
     */
    private List<List<MarkInfo>> info;

    public int getWid() {
        return wid;
    }

    public void setWid(int wid) {
        this.wid = wid;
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

    public String getBackgroundsrc() {
        return backgroundsrc;
    }

    public void setBackgroundsrc(String backgroundsrc) {
        this.backgroundsrc = backgroundsrc;
    }

    public String getSelfsrc() {
        return selfsrc;
    }

    public void setSelfsrc(String selfsrc) {
        this.selfsrc = selfsrc;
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

    public List<List<MarkInfo>> getInfo() {
        return info;
    }

    public void setInfo(List<List<MarkInfo>> info) {
        this.info = info;
    }
}
