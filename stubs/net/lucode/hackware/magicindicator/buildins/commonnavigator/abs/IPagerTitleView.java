// Stand-in for MagicIndicator's IPagerTitleView (library not served): how a title shows selection and the swipe between pages.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onDeselected(int index, int totalCount);

    void onSelected(int index, int totalCount);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}
