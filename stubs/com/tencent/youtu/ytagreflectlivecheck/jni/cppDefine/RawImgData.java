// Stand-in for the face-verification SDK's native liveness engine's captured frame (RawImgData), as the callers read it.
package com.tencent.youtu.ytagreflectlivecheck.jni.cppDefine;

public class RawImgData {
    public byte[] frameBuffer;
    public String checksum;
    public long captureTime;
    public int x;
    public int y;
}
