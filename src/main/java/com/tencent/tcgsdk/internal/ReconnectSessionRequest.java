/*
 * Builds the reconnect session request: it passes the queue, URL and listeners on to
 * RedirectStringRequest and supplies the stored body string as the request payload.
 */
package com.tencent.tcgsdk.internal;

import androidx.annotation.NonNull;

import com.android.volley.Oooo0_2;
import com.android.volley.Response;
import com.tencent.tcgsdk.util.RedirectStringRequest;

import java.nio.charset.Charset;

final class ReconnectSessionRequest extends RedirectStringRequest {

    final ReconnectionManager manager;
    final String body;

    ReconnectSessionRequest(ReconnectionManager manager, Oooo0_2 requestQueue, String url, Response.Listener
            <String> listener, Response.ErrorListener errorListener, String body) {
        super(requestQueue, 1, url, listener, errorListener);
        this.manager = manager;
        this.body = body;
    }

    /**
     * Encodes the body as UTF-8 on every call; body must be non-null.
     */
    @NonNull
    @Override
    public final byte[] getBody() {
        return this.body.getBytes(Charset.forName("UTF-8"));

    }
}
