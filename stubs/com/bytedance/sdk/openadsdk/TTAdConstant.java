// Stand-in for the Pangle (openadsdk) SDK's TTAdConstant: the reward video's scene names.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes { CUSTOMIZE_SCENES }
}
