package com.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the local module com.imagezoom: hands on to the it.sephiroth imagezoom view. */
public class ImageViewTouch extends it.sephiroth.android.library.imagezoom.ImageViewTouch {
    public ImageViewTouch(Context context) {
        super(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
