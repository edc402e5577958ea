/*
 * Empty interface that declares no constants or methods.
 */
package meltetec.photomark.app;

public interface EventBusTags {

}
