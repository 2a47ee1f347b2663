/*
 * Declares what a face-framing view offers: tip and message text, progress, preview size, and
 * getting, setting and mapping the face rectangle.
 */
package com.webank.facelight.ui.fragment;

import android.graphics.Rect;
import android.graphics.RectF;

public interface FaceRectView {

    void showTip(String tip);

    void showMessage(String message);

    void setProgress(int progress);

    void setPreviewHeight(int previewHeight);

    void setPreviewWidth(int previewWidth);

    void setFaceRect(RectF rectF);

    RectF getFaceRect();

    RectF mapToRectF(Rect rect);
}
