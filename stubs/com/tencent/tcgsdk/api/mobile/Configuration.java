// Stand-in for the cloud-phone SDK's Configuration: the remote phone's screen set-up (orientation 1 is portrait).
package com.tencent.tcgsdk.api.mobile;

public class Configuration {
    public int orientation;
}
