// Stand-in for the face-verification SDK's BaseResponse: the envelope of its servers' JSON answers.
package com.webank.normal.net;

public class BaseResponse<T> {
    public String code;
    public String msg;
    public String bizSeqNo;
    public T result;
}
