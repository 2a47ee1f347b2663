// Stand-in for the face-verification SDK's FaceVerifyStatus: the verification modes.
package com.webank.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        ACT, REFLECTION, GRADE
    }
}
