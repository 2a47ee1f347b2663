// Stand-in for EasyFloat's SidePattern (library not served): where a dragged float settles.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT, RESULT_HORIZONTAL
}
