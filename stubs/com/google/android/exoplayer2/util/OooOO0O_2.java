// Stand-in for the media player library's colour parser (obfuscated name): hands on to Android's Color.parseColor.
package com.google.android.exoplayer2.util;

import android.graphics.Color;

public final class OooOO0O_2 {
    /** A colour such as "#9E9E9E" as an ARGB int. */
    public static int OooO0O0(String colorExpression) {
        return Color.parseColor(colorExpression);
    }
}
