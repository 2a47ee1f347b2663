/*
 * Moves authentication results onto the main thread and routes them to the AuthenticationActivity
 * given at construction. sendResult packs the mode and sign into a Bundle on a success Message and
 * posts it to a Handler bound to the main Looper, so the activity callbacks run on the UI thread
 * whichever thread called sendResult. handleMessage calls requestFaceSign for MODE_DESENSE and
 * does nothing for other modes. A non-success message is logged with its code and text and
 * reported through onAuthFailed.
 */
package com.dravovel.mobileirdc.app.utils.authentication;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dravovel.mobileirdc.ui.activity.AuthenticationActivity;

public class AuthResultHandler {

    private static final int WHAT_RESULT = 1;
    private static final int ARG1_SUCCESS = 1;
    private static final String KEY_CODE = "data_code";
    private static final String KEY_MSG = "data_msg";
    private static final String KEY_MODE = "data_mode";
    private static final String KEY_SIGN = "data_sign";
    private AuthenticationActivity activity;

    public static final String MODE_DESENSE = "data_mode_desense";

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_RESULT: {
                    switch (msg.arg1) {
                        case ARG1_SUCCESS: {
                            String sign = msg.getData().getString(KEY_SIGN);
                            String mode = msg.getData().getString(KEY_MODE);
                            // Any mode other than MODE_DESENSE leaves this switch without calling
                            // the activity.
                            switch (mode) {
                                case MODE_DESENSE: {
                                    activity.requestFaceSign(sign);
                                    break;
                                }
                            }
                            break;
                        }
                        default: {
                            int code = msg.getData().getInt(KEY_CODE);
                            String msg1 = msg.getData().getString(KEY_MSG);
                            Log.e("AppHandler", "请求失败:[" + code + "]," + msg1);
                            activity.onAuthFailed();
                            break;
                        }
                    }
                }
                default: {
                    break;
                }
            }
        }
    };

    public AuthResultHandler(AuthenticationActivity act) {
        this.activity = act;
    }

    /**
     * Always marks the message as success, so the mode alone picks the callback:
     * sendResult(MODE_DESENSE, s) ends in activity.requestFaceSign(s) on the main thread.
     */
    public void sendResult(String mode, String sign) {
        Message msg = new Message();
        msg.what = WHAT_RESULT;
        msg.arg1 = ARG1_SUCCESS;
        Bundle data = new Bundle();
        data.putString(KEY_SIGN, sign);
        data.putString(KEY_MODE, mode);
        msg.setData(data);
        handler.sendMessage(msg);
    }
}
