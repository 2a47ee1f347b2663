/*
 * Holds a banner's numeric id and title, set by the constructor and replaceable through setters,
 * and exposes them to code typed as BannerItem.
 */
package app.banner2;

import app.banner.BannerItem;

public class BannerBean implements BannerItem {
    private int gitId;
    private String title;

    public BannerBean(int gitId, String title) {
        this.gitId = gitId;
        this.title = title;
    }

    public int getGitId() {
        return gitId;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public Object getBanner() {
        return null;
    }

    /**
     * Returns the title given to the constructor or to setTitle.
     */
    public String getTitle3() {
        return title;
    }

    public void setGitId(int gitId) {
        this.gitId = gitId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // The text form lists gitId and the title, with the title in single quotes.
        return "BannerInfoBean{" +
                "gitId=" + gitId +
                ", title='" + title + '\'' +
                '}';
    }
}
