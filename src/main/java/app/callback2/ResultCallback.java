/*
 * Delivers a finished FaceVerifyResult to the implementer through its single onResult method.
 */
package app.callback2;

import app.face.FaceVerifyResult;

public interface ResultCallback {
    void onResult(FaceVerifyResult result);
}
