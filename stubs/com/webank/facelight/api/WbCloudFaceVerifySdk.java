// Stand-in for the face-verification SDK's WbCloudFaceVerifySdk: no camera, face check or licence verification here, so every login is refused.
package com.webank.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.webank.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

import app.callback2.FlowCallback;
import app.callback2.ResultCallback;
import app.face.FaceVerifyResult;
import app.face.WbFaceError;

public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ResultCallback resultCallback;

    public static WbCloudFaceVerifySdk OooO00o() {
        return INSTANCE;
    }

    /**
     * Login with the "inputData" argument; FlowCallback's onSuccess(error) is the failed-login
     * callback. The SDK's licence check stays in force: no licence can be verified here, so a
     * complete input is refused on its licence.
     */
    public void OooO0OO(Context context, Bundle args, final FlowCallback callback) {
        final InputData input = args == null ? null : (InputData) args.getSerializable("inputData");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                WbFaceError error = new WbFaceError();
                error.setDomain(WbFaceError.DOMAIN_PARAMS);
                error.setCode(WbFaceError.CODE_11000);
                if (input == null || TextUtils.isEmpty(input.faceId) || TextUtils.isEmpty(input.openApiAppId)
                        || TextUtils.isEmpty(input.openApiNonce) || TextUtils.isEmpty(input.openApiUserId)
                        || TextUtils.isEmpty(input.openApiSign) || input.verifyMode == null) {
                    error.setDesc("incomplete input");
                    error.setReason("faceId, appId, nonce, userId, sign and mode are required");
                } else {
                    error.setDesc("licence refused");
                    error.setReason("keyLicence can't be verified");
                }
                callback.onSuccess(error);
            }
        });
    }

    /** Runs the verification; with no login it reports that error once. */
    public void OooO0o0(Context context, ResultCallback callback) {
        resultCallback = callback;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ResultCallback current = resultCallback;
                if (current == null) return;
                WbFaceError error = new WbFaceError();
                error.setDomain(WbFaceError.DOMAIN_PARAMS);
                error.setCode(WbFaceError.CODE_11000);
                error.setDesc("not logged in");
                FaceVerifyResult result = new FaceVerifyResult();
                result.setError(error);
                current.onResult(result);
            }
        });
    }

    /** Drops the result listener. */
    public void OooO0Oo() {
        resultCallback = null;
    }

    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                String openApiNonce, String openApiUserId, String openApiSign, FaceVerifyStatus.Mode verifyMode,
                String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}
