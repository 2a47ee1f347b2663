// Stand-in for the Pangle (openadsdk) SDK's TTAdLoadType: whether a request is shown at once or preloaded.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType { UNKNOWN, LOAD, PRELOAD }
