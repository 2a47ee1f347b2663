/*
 * Mutable holder for one selectable option: a mode number, a title, a description and an int icon,
 * all given to the constructor and each replaceable by its setter.
 */
package app.banner2;

public class ChooseItem {


    private String title;//标题
    private String des;//描述
    private int icon;
    private int chooseMode;

    /**
     * The first argument becomes chooseMode; no value is checked or defaulted, so nulls and any
     * int are stored as given.
     */
    public ChooseItem(int mode, String title, String des, int icon) {
        this.chooseMode = mode;
        this.title = title;
        this.des = des;
        this.icon = icon;
    }

    public int getChooseMode() {
        return chooseMode;
    }

    public String getDes() {
        return des;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setChooseMode(int chooseMode) {
        this.chooseMode = chooseMode;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
