package meltetec.photomark.mvp.model.api.service;

import android.app.Activity;
import android.content.Intent;

import meltetec.photomark.mvp.ui.activity.WebActivity;

/**
 * Opens links in the app's web page (WebActivity), which reads the link from the extra URL.
 */
public class WebManager {
    public static final String URL = "url";
    private static final WebManager INSTANCE = new WebManager();

    public static WebManager getInstance() {
        return INSTANCE;
    }

    public void goWeb(Activity activity, String url) {
        activity.startActivity(new Intent(activity, WebActivity.class).putExtra(URL, url));
    }
}
