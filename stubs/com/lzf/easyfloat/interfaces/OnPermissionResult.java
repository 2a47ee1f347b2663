// Stand-in for EasyFloat's OnPermissionResult (library not served): whether overlays may be drawn.
package com.lzf.easyfloat.interfaces;

public interface OnPermissionResult {
    void permissionResult(boolean isOpen);
}
