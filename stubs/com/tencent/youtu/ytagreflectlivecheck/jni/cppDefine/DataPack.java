// Stand-in for the face-verification SDK's native liveness engine's reflection-check result (DataPack), as the callers read it.
package com.tencent.youtu.ytagreflectlivecheck.jni.cppDefine;

public class DataPack {
    public RawImgData[] videoData;
    public long beginTime;
    public long changePointTime;
    public long[] changePointTimeList;
    public long offsetSys;
    public int frameNum;
    public int landMarkNum;
    public int width;
    public int height;
    public byte[] log;
    public long config_begin;
}
