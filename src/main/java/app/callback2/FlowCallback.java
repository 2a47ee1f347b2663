/*
 * Two-outcome callback: onSuccess receives a WbFaceError object, while onCancel carries no data at
 * all.
 */
package app.callback2;

import app.face.WbFaceError;

public interface FlowCallback {

    void onSuccess(WbFaceError result);

    void  onCancel();

}
