package meltetec.photomark.mvp.model.entity;

/**
 * A tool of the mark editors: its icon and name.
 */
public class Operation {
    private int icon;
    private String name;

    public Operation(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
