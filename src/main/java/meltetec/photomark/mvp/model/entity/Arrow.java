package meltetec.photomark.mvp.model.entity;

/** An arrow kind of the arrow screen: its icon, its DrawPicView arrow type and its head (0: none). */
public class Arrow {
    private int path;
    private int type;
    private int head;

    public Arrow(int path) {
        this.path = path;
    }

    public int getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHead() {
        return head;
    }

    public void setHead(int head) {
        this.head = head;
    }
}
