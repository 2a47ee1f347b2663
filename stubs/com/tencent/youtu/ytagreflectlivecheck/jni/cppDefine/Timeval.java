// Stand-in for the face-verification SDK's native liveness engine's time value (Timeval): seconds and microseconds.
package com.tencent.youtu.ytagreflectlivecheck.jni.cppDefine;

public class Timeval {
    public long sec;
    public int usec;

    public Timeval(long sec, int usec) {
        this.sec = sec;
        this.usec = usec;
    }
}
