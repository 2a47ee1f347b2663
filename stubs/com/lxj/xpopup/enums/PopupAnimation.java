// Stand-in for XPopup's PopupAnimation enum (library not served).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation, ScaleAlphaFromCenter, TranslateFromBottom, TranslateFromTop
}
