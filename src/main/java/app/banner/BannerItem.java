package app.banner;

/**
 * Contract implemented by any item fed into banner adapter.
 */
public interface BannerItem {

    /**
     * The banner payload.
     *
     * @return the banner resource object.
     */
    Object getBanner();

    /**
     * The banner's title.
     *
     * @return the banner's title, or {@code null} if none.
     */
    String getTitle();
}
