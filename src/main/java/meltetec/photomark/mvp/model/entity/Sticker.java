/*
 * Holds one sticker from the stickers answer: the id sid, the category typeid and one image
 * source, originalsrc. As a MarkParent it shares one Serializable parent type with Label and Mark,
 * so code can hold any of the three as a MarkParent.
 */
package meltetec.photomark.mvp.model.entity;

/**
 * A sticker: one image.
 */
public class Sticker extends MarkParent {
    private int sid;
    private int typeid;
    private String originalsrc;

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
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
}
