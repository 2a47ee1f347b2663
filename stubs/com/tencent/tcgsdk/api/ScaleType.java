// Stand-in for the cloud-game SDK's ScaleType: how the remote video fits the game view.
package com.tencent.tcgsdk.api;

public enum ScaleType {
    ASPECT_FIT, ASPECT_CROP, ASPECT_FILL
}
