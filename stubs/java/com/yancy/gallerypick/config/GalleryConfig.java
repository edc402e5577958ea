package com.yancy.gallerypick.config;

import com.yancy.gallerypick.inter.IHandlerCallBack;

/** Stand-in for GalleryPick's configuration: the callback, one or several photos, or the camera at once. */
public class GalleryConfig {
    private IHandlerCallBack iHandlerCallBack;
    private boolean multiSelect;
    private boolean isOpenCamera;

    public IHandlerCallBack getIHandlerCallBack() {
        return iHandlerCallBack;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public boolean isOpenCamera() {
        return isOpenCamera;
    }

    /**
     * Sets only these three values; the library's builder also takes an image loader and a file
     * provider.
     */
    public static class Builder {
        private final GalleryConfig config = new GalleryConfig();

        public Builder iHandlerCallBack(IHandlerCallBack iHandlerCallBack) {
            config.iHandlerCallBack = iHandlerCallBack;
            return this;
        }

        public Builder multiSelect(boolean multiSelect) {
            config.multiSelect = multiSelect;
            return this;
        }

        public Builder isOpenCamera(boolean isOpenCamera) {
            config.isOpenCamera = isOpenCamera;
            return this;
        }

        public GalleryConfig build() {
            return config;
        }
    }
}
