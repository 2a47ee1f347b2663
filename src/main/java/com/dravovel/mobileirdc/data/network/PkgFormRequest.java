package com.dravovel.mobileirdc.data.network;

import annotation.Param;

import okhttp3.RequestBody;

import org.json.JSONObject;

import rxhttp.wrapper.param.Method;
import rxhttp.wrapper.param.OooO0o_2;

@Param(methodName = "newPkgForm")
public class PkgFormRequest extends OooO0o_2 {

    public PkgFormRequest(String url, Method method) {
        super(url, method);
    }

    // Always sends an empty JSON object as the body
    @Override
    public RequestBody OoooO00() {
        // With a null media type the body has no Content-Type, and it is "{}" whatever params were
        // added.
        return RequestBody.create(null,new JSONObject().toString());
    }
}
