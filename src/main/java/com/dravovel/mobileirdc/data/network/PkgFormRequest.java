/*
 * Form-style RxHttp param whose body leaves out any added form fields; @Param has RxHttp generate
 * a newPkgForm entry point for it.
 */
package com.dravovel.mobileirdc.data.network;

import annotation.Param;

import okhttp3.RequestBody;

import org.json.JSONObject;

import rxhttp.wrapper.param.Method;
import rxhttp.wrapper.param.FormParam;

@Param(methodName = "newPkgForm")
public class PkgFormRequest extends FormParam {

    public PkgFormRequest(String url, Method method) {
        super(url, method);
    }

    // Always sends an empty JSON object as the body
    @Override
    public RequestBody getRequestBody() {
        // A null media type leaves Content-Type unset on the body.
        return RequestBody.create(null,new JSONObject().toString());
    }
}
