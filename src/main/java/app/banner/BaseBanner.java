package app.banner;

/**
 * Convenience base class for banner items.
 * Leaves getTitle() as null until a subclass overrides it.
 */
public abstract class BaseBanner implements BannerItem {

    /**
     * Returns the title of the banner.
     *
     * @return {@code null}.
     */
    @Override
    public String getTitle() {
        // Subclasses that don't override inherit a null title, which callers must handle.
        return null;
    }
}
