package meltetec.photomark.mvp.model.entity;

import java.io.Serializable;

/**
 * A home-screen banner: type 1 opens link in a web page, type 2 starts the batch watermark.
 */
public class Banner implements Serializable {
    private int type;
    private String img;
    private String link;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
