package meltetec.photomark.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

public class ImageUtils {
    private static final int SMALL_SIDE = 200;

    private ImageUtils() {
    }

    /** Decodes a copy of the picture whose longer side is about 200 px, off the main thread. */
    public static void asyncLoadSmallImage(Context context, final Uri uri, final LoadImageCallback callback) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(uri.getPath(), options);
                options.inJustDecodeBounds = false;
                options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / SMALL_SIDE);
                return BitmapFactory.decodeFile(uri.getPath(), options);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                callback.callback(bitmap);
            }
        }.execute();
    }

    public interface LoadImageCallback {
        void callback(Bitmap result);
    }
}
