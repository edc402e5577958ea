package meltetec.photomark.mvp.model.entity;

/**
 * A user of the (unused) user list screen; its contract names the type only.
 */
public class User {
}
