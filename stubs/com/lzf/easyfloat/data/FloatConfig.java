// Stand-in for EasyFloat's FloatConfig (library not served): where a float sits and how it settles.
package com.lzf.easyfloat.data;

import android.view.Gravity;

import com.lzf.easyfloat.enums.SidePattern;

import kotlin.Pair;

public class FloatConfig {
    public int gravity = Gravity.TOP | Gravity.START;
    public Pair<Integer, Integer> offsetPair = new Pair<>(0, 0);
    public SidePattern sidePattern = SidePattern.DEFAULT;
    public boolean dragEnable = true;
}
