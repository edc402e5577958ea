package meltetec.photomark.mvp.model.entity;

/**
 * A material shown in the lists and added to photos: its data (a Label, Sticker, Mark, Text...)
 * and, once edited, the file of its rendered picture (selfBmp).
 */
public class Material<T> implements Addon {
    private T data;
    private String selfBmp;

    public Material(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getSelfBmp() {
        return selfBmp;
    }

    public void setSelfBmp(String selfBmp) {
        this.selfBmp = selfBmp;
    }
}
