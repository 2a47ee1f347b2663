// Stand-in for the face-verification SDK's native face tracker (YTFaceTracker), the liveness engine: the tracked face's points and their visibility, as the callers read them.
package com.tencent.youtu.liveness;

public class YTFaceTracker {
    public static class TrackedFace {
        public float[] faceShape;
        public float[] faceVisible;
    }
}
