/*
 * Wraps one mutable String so a typed text can be carried as a Serializable object, for example as
 * the data of a Material or inside a Bundle.
 */
package meltetec.photomark.mvp.model.entity;

import java.io.Serializable;

/**
 * A plain text sticker.
 */
public class Text implements Serializable {
    private String text;

    public Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
