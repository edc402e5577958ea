package com.jess.arms.widget.imageloader;

import android.widget.ImageView;

/**
 * Stand-in for MVPArms' ImageConfig: the image views a request is about.
 */
public class ImageConfig {
    protected ImageView[] imageViews;

    public ImageView[] getImageViews() {
        return imageViews;
    }
}
