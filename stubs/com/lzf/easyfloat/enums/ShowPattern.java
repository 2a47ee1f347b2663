// Stand-in for EasyFloat's ShowPattern (library not served): a float on one activity, or app-wide.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY, ALL_TIME
}
