// Stand-in for MagicIndicator's SimplePagerTitleView (library not served): a title that takes the selected or normal colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** o00 is the normal colour and o000oooo the selected one. */
public class SimplePagerTitleView extends AppCompatTextView
        implements commonnavigator.IPagerTitleView, navigator.PagerTitleView {
    protected int o00;
    protected int o000oooo;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = pagerutil.UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        o00 = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        o000oooo = selectedColor;
    }

    @Override
    public void OooO00o(int index, int totalCount) {
        setTextColor(o00);
    }

    @Override
    public void OooO0OO(int index, int totalCount) {
        setTextColor(o000oooo);
    }

    @Override
    public void OooO0O0(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void OooO0Oo(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }
}
