package app.banner;

import androidx.annotation.DrawableRes;

/**
 * Concrete banner carrying a drawable resource id.
 */
public class DrawableBanner extends BaseBanner {

    @DrawableRes
    private int bannerRes;

    /**
     * Creates a drawable-backed banner resource.
     *
     * @param bannerRes res id of the drawable.
     */
    public DrawableBanner(int bannerRes) {
        this.bannerRes = bannerRes;
    }

    /**
     * Retrieves the drawable resource id for the banner.
     *
     * @return The drawable resource id.
     */
    @Override
    public Integer getBanner() {
        // Autoboxed; the Integer return type spares callers a cast from Object.
        return bannerRes;
    }
}
