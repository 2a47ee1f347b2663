// Stand-in for MagicIndicator's PositionData (library not served): a title's bounds and its text's bounds in the navigator.
package pagermodel;

public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }
}
