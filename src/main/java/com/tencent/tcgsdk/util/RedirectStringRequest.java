/*
 * A Volley string request that follows HTTP 302 redirects itself. Its wrapped error listener
 * inspects each failure. A 302 with a Location header queues a new request of the same kind for
 * that URL with the same listeners, so a chain of redirects is followed one hop per request. Every
 * other error goes to the caller's error listener.
 */
package com.tencent.tcgsdk.util;

import androidx.annotation.NonNull;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.tencent.tcgsdk.TLog;

import java.util.List;
import java.util.Locale;

public class RedirectStringRequest extends StringRequest {
    public RedirectStringRequest(@NonNull final RequestQueue queue,
                                 final int method,
                                 final String url,
                                 Response.Listener<String> listener,
                                 @NonNull Response.ErrorListener errorListener) {
        super(method, url, listener, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(@NonNull VolleyError error) {
                NetworkResponse networkResponse = error.networkResponse;
                boolean needRedirect = false;
                // Only status 302 is handled here; other redirect codes and errors without a
                // network response go straight to the caller.
                if (networkResponse != null && networkResponse.statusCode == 302) {
                    List<Header> headerList = networkResponse.allHeaders;
                    if (headerList != null) {
                        Header locationHeader = null;
                        for (Header h : headerList) {
                            // Header names are compared with case-sensitive equals, so only the
                            // exact name Location is used, and the first such header wins.
                            if (h.getName().equals("Location")) {
                                locationHeader = h;
                                break;
                            }
                        }
                        if (locationHeader != null) {
                            String newUrl = locationHeader.getValue();
                            needRedirect = true;
                            TLog.d("RedirectStringRequest", String.format(Locale.ENGLISH,"redirect to:%s old url:%s ",newUrl, url));
                            // The new request reuses the queue, method and both listeners, so the
                            // final success or error of the chain reaches the caller's own
                            // listeners.
                            RedirectStringRequest redirectRequest = new RedirectStringRequest(queue, method, newUrl, listener, errorListener);
                            queue.add(redirectRequest);
                        }
                    }
                }
                if (!needRedirect) {
                    errorListener.onErrorResponse(error);
                }
            }});
        // Caching is turned off for the original request and for each redirect hop, since each hop
        // is built by this same constructor.
        setShouldCache(false);
    }
}
