package com.yancy.gallerypick.inter;

import java.util.List;

/** Stand-in for GalleryPick's callback: told when the picker opens, what was picked, and when it closes. */
public interface IHandlerCallBack {
    default void onStart() {
    }

    void onSuccess(List<String> photoList);

    void onCancel();

    void onFinish();

    void onError();
}
