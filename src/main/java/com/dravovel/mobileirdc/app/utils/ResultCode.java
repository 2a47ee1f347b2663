/*
 * Groups integer result codes as constants of an annotation type, where each field is implicitly
 * public static final.
 */
package com.dravovel.mobileirdc.app.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * With SOURCE retention the annotation is dropped at compile time. The constants are compile-time
 * values inlined into their callers, so changing one means rebuilding those callers.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ResultCode {


    int CODE_12 = 12;
    int CODE_8 = 8;
    int CODE_10 = 10;
    int CODE_11 = 11;
    int CODE_9 = 9;
    int CODE_7 = 7;
    int CODE_5 = 5;
    int CODE_4 = 4;
    int CODE_3 = 3;
    int CODE_2 = 2;
    int CODE_1 = 1;
    int CODE_0 = 0;
    int CODE_NEG_1 = -1;
    int CODE_NEG_2 = -2;
    int CODE_NEG_3 = -3;
    int CODE_NEG_4 = -4;
    int CODE_NEG_6 = -6;
    int CODE_NEG_5 = -5;
    int CODE_NEG_7 = -7;
    int CODE_NEG_8 = -8;
    int CODE_6 = 6;
    int CODE_NEG_11 = -11;
    int CODE_NEG_12 = -12;
    int CODE_NEG_13 = -13;
    int CODE_NEG_14 = -14;
    int CODE_NEG_18 = -18;
    int CODE_NEG_17 = -17;
    int CODE_NEG_15 = -15;
    int CODE_NEG_100 = -100;
    int CODE_NEG_9 = -9;
    int CODE_NEG_19 = -19;
    int CODE_NEG_20 = -20;
    int CODE_NEG_25 = -25;
    int CODE_NEG_16 = -16;
    int CODE_NEG_10 = -10;
}
