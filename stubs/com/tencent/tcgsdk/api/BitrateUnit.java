// Stand-in for the cloud-game SDK's BitrateUnit: the unit of the bitrates in a stream profile.
package com.tencent.tcgsdk.api;

public enum BitrateUnit {
    KB, MB
}
