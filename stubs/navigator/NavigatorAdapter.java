// Stand-in for MagicIndicator's CommonNavigatorAdapter under another name (library not served).
package navigator;

import android.content.Context;

public abstract class NavigatorAdapter
        extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {
    @Override
    public abstract PagerTitleView getTitleView(Context context, int index);

    @Override
    public abstract PagerIndicator getIndicator(Context context);
}
