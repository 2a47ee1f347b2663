// Stand-in for MagicIndicator's IPagerTitleView (library not served): OooO00o deselected, OooO0OO selected, OooO0O0 enter, OooO0Oo leave.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void OooO00o(int index, int totalCount);

    void OooO0OO(int index, int totalCount);

    void OooO0O0(int index, int totalCount, float enterPercent, boolean leftToRight);

    void OooO0Oo(int index, int totalCount, float leavePercent, boolean leftToRight);
}
