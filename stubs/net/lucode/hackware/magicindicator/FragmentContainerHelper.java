// Stand-in for MagicIndicator's FragmentContainerHelper (library not served): drives indicators without a pager.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

import pagermodel.PositionData;

public class FragmentContainerHelper {
    private final List<MagicIndicator> mMagicIndicators = new ArrayList<>();

    /** The title at index, or one imitated beside the first or last title for an index outside the list. */
    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        if (index >= 0 && index <= positionDataList.size() - 1) {
            return positionDataList.get(index);
        }
        PositionData result = new PositionData();
        PositionData reference;
        int offset;
        if (index < 0) {
            reference = positionDataList.get(0);
            offset = index * reference.width();
        } else {
            reference = positionDataList.get(positionDataList.size() - 1);
            offset = (index - positionDataList.size() + 1) * reference.width();
        }
        result.left = reference.left + offset;
        result.top = reference.top;
        result.right = reference.right + offset;
        result.bottom = reference.bottom;
        result.contentLeft = reference.contentLeft + offset;
        result.contentTop = reference.contentTop;
        result.contentRight = reference.contentRight + offset;
        result.contentBottom = reference.contentBottom;
        return result;
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        mMagicIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    /**
     * This stub ignores smooth and jumps straight to the page by sending onPageSelected and then a
     * zero-offset onPageScrolled; MagicIndicator animates the scroll to the new index when smooth
     * is true.
     */
    public void handlePageSelected(int selectedIndex, boolean smooth) {
        for (MagicIndicator magicIndicator : mMagicIndicators) {
            magicIndicator.onPageSelected(selectedIndex);
            magicIndicator.onPageScrolled(selectedIndex, 0f, 0);
        }
    }
}
