/*
 * Public holder pairing image bytes with their width, height and tracked faces.
 */
package app.liveness2;

import com.tencent.youtu.liveness.YTFaceTracker;

public class LivenessFrame {

    public byte[] image;
    public YTFaceTracker.TrackedFace[] faces;
    public int width, height;
}
