// Stand-in for the cloud-game SDK's IResolutionChangeListener: told when the remote video size changes.
package com.tencent.tcgsdk.api;

public interface IResolutionChangeListener {
    void onResolutionChange(int oldWidth, int oldHeight, int width, int height);
}
