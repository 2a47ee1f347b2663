// Stand-in for utilcodex's TouchUtils under a hidden name: hands on to com.blankj.utilcode.util.TouchUtils.
package com.blankj.utilcode.util;

import android.view.MotionEvent;
import android.view.View;

public final class o00O0O0_2 {
    private o00O0O0_2() {
    }

    public static void OooO00o(View view, OooO0O0_2 listener) {
        TouchUtils.setOnTouchListener(view, listener);
    }

    /** TouchUtils.OnTouchUtilsListener: OooO00o is the press, OooO0O0 a move, OooO0OO the release. */
    public abstract static class OooO0O0_2 extends TouchUtils.OnTouchUtilsListener {
        public abstract boolean OooO00o(View view, int x, int y, MotionEvent event);

        public abstract boolean OooO0O0(View view, int direction, int x, int y, int dx, int dy,
                                        int totalX, int totalY, MotionEvent event);

        public abstract boolean OooO0OO(View view, int direction, int x, int y, int totalX,
                                        int totalY, int vx, int vy, MotionEvent event);

        @Override
        public final boolean onDown(View view, int x, int y, MotionEvent event) {
            return OooO00o(view, x, y, event);
        }

        @Override
        public final boolean onMove(View view, int direction, int x, int y, int dx, int dy,
                                    int totalX, int totalY, MotionEvent event) {
            return OooO0O0(view, direction, x, y, dx, dy, totalX, totalY, event);
        }

        @Override
        public final boolean onStop(View view, int direction, int x, int y, int totalX,
                                    int totalY, int vx, int vy, MotionEvent event) {
            return OooO0OO(view, direction, x, y, totalX, totalY, vx, vy, event);
        }
    }
}
