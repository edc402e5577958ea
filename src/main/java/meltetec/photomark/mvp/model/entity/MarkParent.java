package meltetec.photomark.mvp.model.entity;

import java.io.Serializable;

/**
 * Common parent of the materials that are stored on the device: labels, stickers and watermarks.
 */
public class MarkParent implements Serializable {
}
