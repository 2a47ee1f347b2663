// Stand-in for EasyFloat's OnInvokeView (library not served): gets the float's inflated layout.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
