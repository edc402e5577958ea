package meltetec.photomark.mvp.model.entity;

import java.io.Serializable;

/**
 * Something that can be added to a photo as a sticker.
 */
public interface Addon extends Serializable {
}
