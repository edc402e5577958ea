package meltetec.photomark.mvp.model.entity;

import java.io.Serializable;

/**
 * Envelope of every content-server answer: the payload is in data.
 */
public class BaseJson<T> implements Serializable {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
