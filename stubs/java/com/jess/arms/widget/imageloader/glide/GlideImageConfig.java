package com.jess.arms.widget.imageloader.glide;

import android.widget.ImageView;

import com.jess.arms.widget.imageloader.ImageConfig;

/**
 * Stand-in for MVPArms' GlideImageConfig.
 */
public class GlideImageConfig extends ImageConfig {
    private GlideImageConfig(Builder builder) {
        this.imageViews = builder.imageViews;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds only image views; MVPArms' config also holds the URL and placeholders.
     */
    public static final class Builder {
        private ImageView[] imageViews;

        private Builder() {
        }

        public Builder imageViews(ImageView... imageViews) {
            this.imageViews = imageViews;
            return this;
        }

        public GlideImageConfig build() {
            return new GlideImageConfig(this);
        }
    }
}
