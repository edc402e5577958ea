/*
 * Holds one static int constant, _all, whose value is zero.
 */
package meltetec.photomark;

public class BR {
    public static final int _all = 0;
}
