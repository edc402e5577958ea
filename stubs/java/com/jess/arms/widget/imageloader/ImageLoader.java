package com.jess.arms.widget.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for MVPArms' ImageLoader, with Glide doing the work: clearing cancels the pending
 * loads of the config's image views.
 */
public class ImageLoader {
    public <T extends ImageConfig> void clear(Context context, T config) {
        if (config.getImageViews() == null) return;
        for (ImageView imageView : config.getImageViews()) {
            if (imageView != null) Glide.clear(imageView);
        }
    }
}
