/*
 * Compares floats against an absolute tolerance of 0.0001 instead of testing exact equality.
 */
package com.tencent.tcgsdk.util;

/**
 * 因为浮点数会有精度误差，对于浮点数比较要自己封装
 */
public final class FloatUtils {

    // 当浮点数的差值小于这个值时，就认为它们相等。
    private static final double levelArea = 0.0001;

    public static boolean isZero(float value) {
        return Math.abs(value) < levelArea;
    }

    public static boolean isNotEqual(float f1, float f2) {
        return !isEqual(f1, f2);
    }

    /**
     * For example, 0.30001f and 0.3f differ by about 0.00001, which is below the tolerance, so
     * they count as equal.
     */
    public static boolean isEqual(float f1, float f2) {
        float loss = f1 - f2;
        return Math.abs(loss) < levelArea;
    }
}
