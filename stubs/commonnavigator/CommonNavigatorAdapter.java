// Stand-in for MagicIndicator's CommonNavigatorAdapter under its other package name (library not served).
package commonnavigator;

import android.content.Context;

public abstract class CommonNavigatorAdapter
        extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {
    @Override
    public abstract IPagerTitleView getTitleView(Context context, int index);

    @Override
    public abstract IPagerIndicator getIndicator(Context context);
}
