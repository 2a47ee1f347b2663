/*
 * Mutable bean carrying the outcome of a face verification: a success flag, several identifier
 * strings, a signature, the compared PersonInfo, an optional WbFaceError and RiskInfo. Every field
 * is private and exposed through a plain getter and setter with no validation or cross-checks. The
 * code that builds the object decides which fields to fill, so any reference field that is never
 * set reads back as null.
 */
package app.face;

import com.webank.facelight.net.model.result.RiskInfo;

public class FaceVerifyResult {

    /**
     * Defaults to false, so a result whose flag is never set reads as a failure.
     */
    private boolean success;
    private String userId;
    private String orderNo;
    private String nonce;
    private String faceId;
    private PersonInfo compareInfo;
    /**
     * Independent of success: setting an error does not clear the flag, and setting the flag does
     * not clear the error.
     */
    private WbFaceError error;
    private String sign;
    private RiskInfo riskInfo;

    public boolean isSuccess() {
        return success;
    }

    public WbFaceError getError() {
        return error;
    }

    public String getUserId() {
        return userId;
    }

    public String getSign() {
        return sign;
    }

    public RiskInfo getRiskInfo() {
        return riskInfo;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getNonce() {
        return nonce;
    }

    public PersonInfo getCompareInfo() {
        return compareInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setError(WbFaceError error) {
        this.error = error;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRiskInfo(RiskInfo riskInfo) {
        this.riskInfo = riskInfo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setCompareInfo(PersonInfo compareInfo) {
        this.compareInfo = compareInfo;
    }

}
