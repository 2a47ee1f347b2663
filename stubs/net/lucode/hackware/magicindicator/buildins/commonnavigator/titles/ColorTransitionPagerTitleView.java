// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (library not served): the colour follows the scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

import pagerutil.ArgbEvaluatorHolder;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void OooO00o(int index, int totalCount) {
    }

    @Override
    public void OooO0OO(int index, int totalCount) {
    }

    @Override
    public void OooO0O0(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, o00, o000oooo));
    }

    @Override
    public void OooO0Oo(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, o000oooo, o00));
    }
}
