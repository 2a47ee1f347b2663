/*
 * Builds the request for a faceId and hands it to the client passed in; the reply type is
 * GetFaceIdResponse, whose Result carries faceId, sign and bizSeqNo. GetFaceIdRequest gathers
 * order, identity, photo and signature fields and can serialise them with toJson. requestFaceId
 * only chains calls on the client with the url, the request and the callback and returns nothing,
 * so the outcome reaches the caller through that callback.
 */
package com.dravovel.mobileirdc.app.utils.authentication;

import com.webank.mbank.wehttp2.WeReq;
import com.webank.mbank.wehttp2.o0OOO0o_2;
import com.webank.normal.net.BaseResponse;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 调用接口获取faceId
 */
public class GetFaceId {

    public static void requestFaceId(o0OOO0o_2 okhttp, String url, GetFaceIdRequest param,
                                     WeReq.OooO00o_2<GetFaceIdResponse> res) {

        okhttp.OooO(url)
                .Oooo00o(param)
                .OooO00o(res);

    }

    /**
     * 服务端接口请求参数类
     */
    public static class GetFaceIdRequest {
        public String webankAppId;
        public String orderNo;
        public String userName;
        public String idNo;
        public String userId;
        public String sign;
        public String sourcePhotoStr;
        public String sourcePhotoType;
        public String version = "1.0.0";


        /**
         * userName is written under the key "name", not "userName"; because the fields pass
         * through a HashMap, the key order in the JSON is not fixed.
         */
        public String toJson() {
            Map<String, String> map = new HashMap<>();
            map.put("webankAppId", webankAppId);
            map.put("orderNo", orderNo);
            map.put("name", userName);
            map.put("idNo", idNo);
            map.put("userId", userId);
            map.put("sourcePhotoStr", sourcePhotoStr);
            map.put("sourcePhotoType", sourcePhotoType);
            map.put("version", version);
            map.put("sign", sign);
            return new JSONObject(map).toString();
        }
    }

    /**
     * 服务端接口返回参数实体类
     */
    public static class GetFaceIdResponse extends BaseResponse<Result> {
    }

    public static class Result implements Serializable {
        public String faceId;
        public String sign;
        public String bizSeqNo;
    }


}
