// Stand-in for the banner indicator's BaseDrawer (library not served): the measured size an indicator drawer returns.
package com.zhpan.indicator.drawer;

public abstract class BaseDrawer {
    public static class MeasureResult {
        private int measureWidth;
        private int measureHeight;

        public void setMeasureResult(int measureWidth, int measureHeight) {
            this.measureWidth = measureWidth;
            this.measureHeight = measureHeight;
        }

        public int getMeasureWidth() {
            return measureWidth;
        }

        public int getMeasureHeight() {
            return measureHeight;
        }
    }
}
