// Stand-in for the face-verification SDK's HTTP request (WeReq): a JSON POST sent through OkHttp.
package com.webank.mbank.wehttp2;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class WeReq {
    private final OkHttpClient client;
    private final String url;
    private String body = "{}";

    WeReq(OkHttpClient client, String url) {
        this.client = client;
        this.url = url;
    }

    /** The body: the object's JSON, or the string itself. */
    public WeReq Oooo00o(Object param) {
        body = param instanceof String ? (String) param : new Gson().toJson(param);
        return this;
    }

    /** Sends the request; the answer's JSON is parsed into the callback's type argument. */
    public <T> void OooO00o(final OooO00o_2<T> callback) {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(body, MediaType.get("application/json; charset=utf-8"))).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailed(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                if (!response.isSuccessful()) {
                    callback.onFailed(response.code(), text);
                    return;
                }
                T result = new Gson().fromJson(text, resultType(callback));
                callback.onSuccess(result);
            }
        });
    }

    private static Type resultType(Object callback) {
        for (Type type : callback.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == OooO00o_2.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }

    /** The answer to a request. */
    public interface OooO00o_2<T> {
        void onSuccess(T result);

        void onFailed(int code, String message);
    }
}
