// Stand-in for the face-verification SDK's native face tracker (YTFaceTracker), the liveness engine: the tracked-face type that the callers hold.
package com.tencent.youtu.liveness;

public class YTFaceTracker {
    public static class TrackedFace {
    }
}
