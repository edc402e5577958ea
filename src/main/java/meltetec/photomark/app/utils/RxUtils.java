package meltetec.photomark.app.utils;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * Binds requests to the life of the screen that asked for them.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /**
     * The view must be a lifecycle provider (every BaseActivity is); the request ends with it.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (view instanceof LifecycleProvider) {
            return ((LifecycleProvider) view).bindToLifecycle();
        }
        throw new IllegalArgumentException("view isn't a LifecycleProvider");
    }
}
