/*
 * Shows the last page of a face verification and turns the user's choice into one result for the
 * caller. onCreate reads the outcome flags, codes, messages and ids from the fragment arguments
 * and takes the shared VerifyProcess. initViews then fills one of three pages: local error,
 * success or server failure. The complete button, exit button and back key, and a stop with no
 * choice made, build a FaceVerifyResult, pass it to the process callback when one is set, mark the
 * process finished and close the activity. Retry raises the retry count and goes back to the live
 * screen. The resultHandled flag lets only the first of these paths act.
 */
package com.webank.facelight.ui.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.webank.facelight.R;
import com.webank.facelight.net.model.result.RiskInfo;
import com.webank.facelight.process.VerifyProcess;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.normal.tools.Logger;
import app.liveness.AnalyticsTracker;

import app.face.WbFaceError;
import app.face.FaceVerifyResult;

public class FaceResultFragment extends BaseFragment2 {

    private TextView completeButton, retryButton, exitButton;
    private VerifyProcess process;
    private TextView tipType;
    private LinearLayout reasonLayout;
    private TextView reasonText1;
    private TextView reasonText2;
    private TextView reasonText3;
    private ImageView successIcon, failIcon;
    /**
     * Set by the first back press or button click that acts. After that, further clicks, back
     * presses and onStop do nothing, so the callback is called at most once for this page.
     */
    private boolean resultHandled = false;// 防重复点击
    /**
     * Picks the success page and success results unless localError is also true, because
     * initViews2 and onStop check localError first.
     */
    private boolean uploadVerifySuccess = false;// 上传比对是否成功
    private boolean localError = false;// 本地原因导致的错误
    /**
     * Used as the reason text on the local error page and as the error description for local error
     * results.
     */
    private String showMsg;// 本地原因导致的错误的提示语
    private int errorCode;// 本地原因导致的错误代码
    private String faceCode;// 错误代码
    private String faceMsg;// 错误描述
    /**
     * sign, riskInfo, liveRate and similarity are copied into every FaceVerifyResult built here,
     * as user id, risk info, order number and face id.
     */
    private String sign;
    private String userImage;
    private RiskInfo riskInfo;
    private String liveRate;
    private String similarity;
    private String isRetry;// 是否允许重试，"0"表示不允许重试
    /**
     * Set only by the retry click, so onStop can log a switch to the live screen apart from other
     * stops.
     */
    private boolean retryClicked = false;

    /**
     * Looks up every view before picking a page, because the three show methods change their
     * visibility and text.
     */
    private void initViews2() {
        successIcon = (ImageView) findInContent(R.id.verify_result_sucess);
        failIcon = (ImageView) findInContent(R.id.verify_result_fail);
        tipType = (TextView) findInContent(R.id.tip_type);
        reasonLayout = (LinearLayout) findInContent(R.id.reasonLl);
        reasonText1 = (TextView) findInContent(R.id.reason);
        reasonText2 = (TextView) findInContent(R.id.reason2);
        reasonText3 = (TextView) findInContent(R.id.reason3);
        completeButton = (TextView) findClickableView(R.id.complete_button);
        retryButton = (TextView) findClickableView(R.id.retry_button);
        exitButton = (TextView) findClickableView(R.id.exit_button);

        // localError is checked before uploadVerifySuccess, so a local error shows the failure
        // page even when the upload flag is true.
        if (localError) {
            showLocalErrorView();
        } else if (uploadVerifySuccess) {
            showSuccessView();
        } else {
            showServerFailView();
        }
    }


    @Override
    public void initViews() {
        // The layout is inflated first so that the ids looked up in initViews2 are present in the
        // content.
        inflateAndAddView(R.layout.wbcf_verify_result_layout);
        hideTitleBar();
        initViews2();
    }

    /**
     * 返回键监听
     */
    private void registerBackKeyListener() {
        // The root view must be focusable and hold focus to receive key events. This runs on each
        // onResume, and each call replaces the listener set before.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 结果页面返回键监听
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && !resultHandled) {
                    // Reached only when the back key is released and no result has been handled.
                    // The flag blocks a second back press, a later button click and the report in
                    // onStop.
                    resultHandled = true;
                    if (uploadVerifySuccess) {
                        // 比对成功时，返回成功结果
                        process.setFinished(true);
                        // With no callback set, the page only marks the process finished and
                        // closes, reporting nothing.
                        if (null != process.getVerifyResult()) {
                            FaceVerifyResult faceVerifyResult = new FaceVerifyResult();
                            faceVerifyResult.setSuccess(true);
                            faceVerifyResult.setSign(process.getSign());
                            faceVerifyResult.setUserId(sign);
                            faceVerifyResult.setRiskInfo(riskInfo);
                            faceVerifyResult.setOrderNo(liveRate);
                            faceVerifyResult.setFaceId(similarity);
                            faceVerifyResult.setError(null);
                            process.getVerifyResult().onFinish(faceVerifyResult);
                        }

                        // On success the callback runs before this activity check. On failure the
                        // check comes first, so with no activity nothing is reported.
                        if (null == getActivity()) {
                            return true;
                        }
                    } else {
                        if (null == getActivity()) {
                            return true;
                        }
                        // 比对失败时，返回错误码或失败码
                        process.setFinished(true);
                        if (null != process.getVerifyResult()) {
                            FaceVerifyResult faceVerifyResult = new FaceVerifyResult();
                            faceVerifyResult.setSuccess(false);
                            faceVerifyResult.setSign(process.getSign());
                            faceVerifyResult.setUserId(sign);
                            faceVerifyResult.setRiskInfo(riskInfo);
                            faceVerifyResult.setOrderNo(liveRate);
                            faceVerifyResult.setFaceId(similarity);
                            WbFaceError wbFaceError = new WbFaceError();
                            // Codes 51100 and 51200 are reported in the network domain with the
                            // localized request-failure text. Any other code, including null, goes
                            // in the server domain with faceMsg as its description.
                            if ("51100".equals(faceCode) || "51200".equals(faceCode)) {
                                wbFaceError.setDomain("WBFaceErrorDomainCompareNetwork");
                                wbFaceError.setCode(faceCode);
                                wbFaceError.setDesc(getTextById(R.string.wbcf_request_fail));
                            } else {
                                wbFaceError.setDomain("WBFaceErrorDomainCompareServer");
                                wbFaceError.setCode(faceCode);
                                wbFaceError.setDesc(faceMsg);
                            }
                            // The raw faceMsg is kept as the reason in both domains.
                            wbFaceError.setReason(faceMsg);
                            faceVerifyResult.setError(wbFaceError);
                            process.getVerifyResult().onFinish(faceVerifyResult);
                        }
                    }
                    getActivity().finish();
                    // Returning true consumes the back key so the default back handling does not
                    // also run.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Fills the failure page for a local error. The button rules match showServerFailView, but the
     * reason lines come from showMsg.
     */
    private void showLocalErrorView() {
        tipType.setText(R.string.wbcf_verify_failed);
        failIcon.setVisibility(View.VISIBLE);
        // When retry is not allowed, the exit button takes over the main button style and shows
        // the quit text in place of retry.
        if (isRetry.equals("0")) {
            // 为0则不能重试
            retryButton.setVisibility(View.GONE);
            // 当不能重试时，需要显示取消验证按钮
            exitButton.setText(R.string.wbcf_quit_verify);
            exitButton.setTextColor(getColor2(R.color.wbcf_white));
            exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        } else {
            // 重试次数小于3次时允许重试
            if (process.getRetryCount() < 3) {
                retryButton.setVisibility(View.VISIBLE);
            } else {
                retryButton.setVisibility(View.GONE);
            }
        }
        // Exit is shown on every failure page, whether or not retry is allowed.
        exitButton.setVisibility(View.VISIBLE);
        Logger.info("FaceResultFragment", "本地错误！" + "errorCode=" + faceCode + "; errorMsg=" + faceMsg + "; showMsg=" + showMsg);

        // Splits on ';' into at most three lines. "a" fills line one and hides lines two and
        // three. "a;b" fills lines one and two and hides line three. "a;b;c;d" gives "a", "b" and
        // "cd", because every later ';' is dropped from line three.
        if (showMsg.contains(";")) {
            // 通过;分割判断是否有多条提示信息
            int i = showMsg.indexOf(";");
            String reason1 = showMsg.substring(0, i);
            String temp = showMsg.substring(i + 1);
            Logger.info("FaceResultFragment", "i=" + i + " ;reason1=" + reason1 + " ;temp=" + temp);
            if (temp.contains(";")) {
                // 有3条消息
                i = temp.indexOf(";");
                String reason2 = temp.substring(0, i);
                temp = temp.substring(i + 1);
                Logger.info("FaceResultFragment", "i=" + i + " ;reason2=" + reason2 + " ;temp=" + temp);
                // 第三条消息可能存在多个 ';',会影响显示  所以需要去除
                String reason3 = temp.replaceAll(";", "");
                Logger.info("FaceResultFragment", "i=" + i + " ;reason3=" + reason3);
                reasonText1.setText(reason1);
                reasonText2.setText(reason2);
                reasonText3.setText(reason3);
                // Returns early so line three, just filled, is not hidden by the last step.
                return;
            } else {
                // 有2条消息
                Logger.info("FaceResultFragment", "no more msg! reason2=" + temp);
                reasonText1.setText(reason1);
                reasonText2.setText(temp);
            }

        } else {
            reasonText1.setText(showMsg);
            reasonText2.setVisibility(View.GONE);
        }

        // Reached for one or two lines only, so line three is always hidden here.
        reasonText3.setVisibility(View.GONE);
    }

    /**
     * Success page: hides the reason block and shows the complete button, whose click reports the
     * success result.
     */
    private void showSuccessView() {
        tipType.setText(R.string.wbcf_verify_success);
        successIcon.setVisibility(View.VISIBLE);
        reasonLayout.setVisibility(View.GONE);
        completeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the failure page for a server-side failure. It uses the same retry and exit rules as
     * the local error view, with reasons taken from faceCode and faceMsg.
     */
    private void showServerFailView() {
        tipType.setText(R.string.wbcf_verify_failed);
        failIcon.setVisibility(View.VISIBLE);
        if (isRetry.equals("0")) {
            // 为0则不能重试
            retryButton.setVisibility(View.GONE);
            // 当不能重试时，需要显示取消验证按钮
            exitButton.setText(R.string.wbcf_quit_verify);
            exitButton.setTextColor(getColor2(R.color.wbcf_white));
            exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        } else {
            // 重试次数小于3次时允许重试
            if (process.getRetryCount() < 3) {
                retryButton.setVisibility(View.VISIBLE);
            } else {
                retryButton.setVisibility(View.GONE);
            }
        }
        exitButton.setVisibility(View.VISIBLE);
        String reason1, reason2, reason3, temp;
        // A null faceCode shows the generic error text, whatever faceMsg holds.
        if (null != faceCode) {
            // The network codes show the fixed request-failure text, not the server message.
            if (faceCode.equals("51100") || faceCode.equals("51200")) {
                // 51100、51200 网络请求异常
                Logger.info("FaceResultFragment", "faceCode=" + faceCode + ";faceMsg=" + faceMsg);
                reasonText1.setText(getTextById(R.string.wbcf_request_fail));
                reasonText2.setVisibility(View.GONE);
            } else {
                if (null != faceMsg) {
                    // 服务器返回错误码
                    Logger.info("FaceResultFragment", "faceMsg=" + faceMsg);
                    // Same split as the local error view. For example, "x;y" shows x and y and
                    // hides line three.
                    if (faceMsg.contains(";")) {
                        // 通过;分割判断是否有多条提示信息
                        int i = faceMsg.indexOf(";");
                        reason1 = faceMsg.substring(0, i);
                        temp = faceMsg.substring(i + 1);
                        Logger.info("FaceResultFragment", "i=" + i + " ;reason1=" + reason1 + " ;temp=" + temp);
                        if (temp.contains(";")) {
                            // 有3条消息
                            i = temp.indexOf(";");
                            reason2 = temp.substring(0, i);
                            temp = temp.substring(i + 1);
                            Logger.info("FaceResultFragment", "i=" + i + " ;reason2=" + reason2 + " ;temp=" + temp);
                            reason3 = temp.replaceAll(";", "");
                            Logger.info("FaceResultFragment", "i=" + i + " ;reason3=" + reason3);
                            reasonText1.setText(reason1);
                            reasonText2.setText(reason2);
                            reasonText3.setText(reason3);
                            // Returns early so the filled line three stays visible.
                            return;
                        } else {
                            // 有2条消息
                            Logger.info("FaceResultFragment", "no more msg! reason2=" + temp);
                            reasonText1.setText(reason1);
                            reasonText2.setText(temp);
                        }

                    } else {
                        // 有1条消息
                        reasonText1.setText(faceMsg);
                        reasonText2.setVisibility(View.GONE);
                    }
                } else {
                    Logger.error("FaceResultFragment", "faseMsg is null！");
                    // A known code with no message still shows the generic error text, so the page
                    // is never left without a reason.
                    reasonText1.setText(getTextById(R.string.wbcf_error_msg));
                    reasonText2.setVisibility(View.GONE);
                }
            }
        } else {
            Logger.error("FaceResultFragment", "FaceResultView showFailView,faceCode is null！");
            reasonText1.setText(getTextById(R.string.wbcf_error_msg));
            reasonText2.setVisibility(View.GONE);
        }

        // Hides line three for every case except three lines, which returned above.
        reasonText3.setVisibility(View.GONE);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // The bundle is filled only on the retry path, where it goes to the live screen.
        Bundle bundle = new Bundle();
        int id = view.getId();
        // Each button acts only while resultHandled is false. A second tap, or a tap after the
        // back key, is only logged.
        if (id == R.id.complete_button) {
            Logger.info("FaceResultFragment", "complete_button click:" + resultHandled);
            if (!resultHandled) {
                resultHandled = true;
                // The process is marked finished before the report. The success result also
                // carries userImage as its nonce.
                process.setFinished(true);
                if (null != process.getVerifyResult()) {
                    FaceVerifyResult faceVerifyResult = new FaceVerifyResult();
                    faceVerifyResult.setSuccess(true);
                    faceVerifyResult.setSign(process.getSign());
                    faceVerifyResult.setUserId(sign);
                    faceVerifyResult.setRiskInfo(riskInfo);
                    faceVerifyResult.setOrderNo(liveRate);
                    faceVerifyResult.setFaceId(similarity);
                    faceVerifyResult.setNonce(userImage);
                    faceVerifyResult.setError(null);
                    process.getVerifyResult().onFinish(faceVerifyResult);
                }
                // The activity is closed only when one is still attached. The result is reported
                // either way.
                if (null != getActivity()) {
                    getActivity().finish();
                }
            }
        } else if (id == R.id.retry_button) {
            Logger.info("FaceResultFragment", "retry_button click:" + resultHandled);
            if (!resultHandled) {
                resultHandled = true;
                // Both flags are set before the switch, so when this page stops, onStop returns
                // without reporting a result.
                retryClicked = true;
                // 重新采集
                int origin = process.getRetryCount(), current;
                Logger.info("FaceResultFragment", "origin retryCount=" + origin);
                // For example, a stored count of 1 becomes 2 and is written back to the shared
                // process, so the next result page compares 2 with the limit of 3.
                origin = origin + 1;
                Logger.info("FaceResultFragment", "after click retryCount=" + origin);
                process.setRetryCount(origin);
                current = origin;
                // Sends the new count, not the old one, to the analytics event.
                AnalyticsTracker.getInstance().report(getActivity(), "resultpage_retry_clicked", "retryCount=" + current, null);
                // The live fragment is shown with isTryAgain set to true.
                bundle.putBoolean("isTryAgain", true);
                ((FaceVerifyActivity) getActivity()).showFragment(FaceVerifyActivity.Screen.FaceLiveFragment, bundle);
            }

        } else if (id == R.id.exit_button) {
            // 取消验证
            Logger.info("FaceResultFragment", "exit_button click:" + resultHandled);
            if (!resultHandled) {
                resultHandled = true;
                // Everything below needs an activity. With none, only resultHandled is set.
                if (null != getActivity()) {
                    process.setFinished(true);
                    FaceVerifyResult faceVerifyResult;
                    WbFaceError wbFaceError;
                    // A local error uses the native-process domain with showMsg as its
                    // description. Other failures pick the network or server domain by code, as
                    // the back key does.
                    if (localError) {
                        if (null == process.getVerifyResult()) {
                            getActivity().finish();
                            // The click is tracked here because this return skips the tracking
                            // call at the end of the method.
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        } else {
                            faceVerifyResult = new FaceVerifyResult();
                            faceVerifyResult.setSuccess(false);
                            faceVerifyResult.setSign(process.getSign());
                            faceVerifyResult.setUserId(sign);
                            faceVerifyResult.setRiskInfo(riskInfo);
                            faceVerifyResult.setOrderNo(liveRate);
                            faceVerifyResult.setFaceId(similarity);
                            wbFaceError = new WbFaceError();
                            wbFaceError.setDomain("WBFaceErrorDomainNativeProcess");
                            wbFaceError.setCode(faceCode);
                            wbFaceError.setDesc(showMsg);
                        }
                    } else {
                        if (null == process.getVerifyResult()) {
                            getActivity().finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        } else {
                            faceVerifyResult = new FaceVerifyResult();
                            faceVerifyResult.setSuccess(false);
                            faceVerifyResult.setSign(process.getSign());
                            faceVerifyResult.setUserId(sign);
                            faceVerifyResult.setRiskInfo(riskInfo);
                            faceVerifyResult.setOrderNo(liveRate);
                            faceVerifyResult.setFaceId(similarity);
                            wbFaceError = new WbFaceError();
                            if ("51100".equals(faceCode) || "51200".equals(faceCode)) {
                                wbFaceError.setDomain("WBFaceErrorDomainCompareNetwork");
                                wbFaceError.setCode(faceCode);
                                wbFaceError.setDesc(getTextById(R.string.wbcf_request_fail));
                            } else {
                                wbFaceError.setDomain("WBFaceErrorDomainCompareServer");
                                wbFaceError.setCode(faceCode);
                                wbFaceError.setDesc(faceMsg);
                            }
                        }
                    }
                    // Both branches arrive here with the result and error built; the reason is
                    // always faceMsg.
                    wbFaceError.setReason(faceMsg);
                    faceVerifyResult.setError(wbFaceError);

                    process.getVerifyResult().onFinish(faceVerifyResult);

                    getActivity().finish();
                }
            }
        }
        // Tracks the click on every path that does not return early, including taps ignored
        // because a result was already handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, the fields keep their defaults: flags false, strings and riskInfo
        // null, errorCode 0.
        if (null != getArguments()) {
            Bundle bundle = getArguments();
            uploadVerifySuccess = bundle.getBoolean("FACE_UPLOAD_VERIFY_SUCCESS");
            localError = bundle.getBoolean("faceLocalError");
            showMsg = bundle.getString("faceShowMsg");
            errorCode = bundle.getInt("errorCode");
            faceCode = bundle.getString("faceCode");
            faceMsg = bundle.getString("faceMsg");
            sign = bundle.getString("sign");
            riskInfo = (RiskInfo) bundle.getSerializable("riskInfo");
            liveRate = bundle.getString("liveRate");
            similarity = bundle.getString("similiraty");// 比对相似度
            isRetry = bundle.getString("isRetry");
            userImage = bundle.getString("userImage");
        }
        // The process is a shared instance. This page reads its retry count, sign and callback,
        // and writes the retry count and the finished flag.
        process = VerifyProcess.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info("FaceResultFragment", "onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.info("FaceResultFragment", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.info("FaceResultFragment", "onResume");
        // Each resume sets the back key listener again on the current root view.
        registerBackKeyListener();
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.info("FaceResultFragment", "onStop");
        // The retry click sets both retryClicked and resultHandled, so either check stops the
        // report. This check only logs a separate line.
        if (retryClicked) {
            Logger.info("FaceResultFragment", "click retry,no onStop");
            return;
        }
        // Any button or back press that acted already sent its result or started a retry, so
        // stopping afterwards reports nothing more.
        if (resultHandled) {
            Logger.info("FaceResultFragment", "result already handled,no onStop");
            return;
        }
        // Any other stop reports a result matching the page shown: local error,
        // success or server failure. It then finishes the activity.
        process.setFinished(true);
        FaceVerifyResult faceVerifyResult;
        WbFaceError wbFaceError;
        if (localError) {
            if (null != process.getVerifyResult()) {
                faceVerifyResult = new FaceVerifyResult();
                faceVerifyResult.setSuccess(false);
                faceVerifyResult.setSign(process.getSign());
                faceVerifyResult.setUserId(sign);

                faceVerifyResult.setRiskInfo(riskInfo);
                faceVerifyResult.setOrderNo(liveRate);
                faceVerifyResult.setFaceId(similarity);

                wbFaceError = new WbFaceError();
                wbFaceError.setDomain("WBFaceErrorDomainNativeProcess");
                wbFaceError.setCode(faceCode);
                wbFaceError.setDesc(showMsg);
                // A local error stopped without a choice gets the same domain, description and
                // reason as the exit button path.
                wbFaceError.setReason(faceMsg);

                faceVerifyResult.setError(wbFaceError);
                process.getVerifyResult().onFinish(faceVerifyResult);
            }
        } else if (uploadVerifySuccess) {
            if (null != process.getVerifyResult()) {
                faceVerifyResult = new FaceVerifyResult();
                faceVerifyResult.setSuccess(true);
                faceVerifyResult.setSign(process.getSign());
                faceVerifyResult.setUserId(sign);

                faceVerifyResult.setRiskInfo(riskInfo);
                faceVerifyResult.setOrderNo(liveRate);
                faceVerifyResult.setFaceId(similarity);
                // Matches the complete button result, including userImage as the nonce.
                faceVerifyResult.setNonce(userImage);
                faceVerifyResult.setError(null);

                process.getVerifyResult().onFinish(faceVerifyResult);
            }
        } else {
            if (null != process.getVerifyResult()) {
                faceVerifyResult = new FaceVerifyResult();
                faceVerifyResult.setSuccess(false);
                faceVerifyResult.setSign(process.getSign());
                faceVerifyResult.setUserId(sign);

                faceVerifyResult.setRiskInfo(riskInfo);
                faceVerifyResult.setOrderNo(liveRate);
                faceVerifyResult.setFaceId(similarity);

                wbFaceError = new WbFaceError();
                if ("51100".equals(faceCode) || "51200".equals(faceCode)) {
                    wbFaceError.setDomain("WBFaceErrorDomainCompareNetwork");
                    wbFaceError.setCode(faceCode);
                    wbFaceError.setDesc(getTextById(R.string.wbcf_request_fail));
                } else {
                    wbFaceError.setDomain("WBFaceErrorDomainCompareServer");
                    wbFaceError.setCode(faceCode);
                    wbFaceError.setDesc(faceMsg);
                }
                // The reason is faceMsg in both domains, the same as on exit and back.
                wbFaceError.setReason(faceMsg);

                faceVerifyResult.setError(wbFaceError);
                process.getVerifyResult().onFinish(faceVerifyResult);
            }
        }
        // Closes the activity after any unhandled stop, even when no callback was set and nothing
        // was reported.
        if (null != getActivity()) {
            getActivity().finish();
        }
    }
}
