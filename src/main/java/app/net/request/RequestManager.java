/*
 * Creates Request objects for a Context and acts as their Cache, with methods to read, add, check,
 * clear and trim cache entries and to release, stop or reset the manager. Each constructor and
 * method throws a RuntimeException on entry, so no request is built and no cache entry is kept.
 */
package app.net.request;

import android.content.Context;

import app.net.http.HttpMethod;

import java.io.InputStream;
import java.util.Map;

public class RequestManager
        implements Cache {

    public RequestManager(Context context) {
        throw new RuntimeException("Stub!");
    }

    public Request createRequest(String url, String method, Map<String, String> headers, RequestBody entity, InputStream userData, int retries) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Synchronized on the manager itself, like isCached, getCacheEntry, clearCache, trimCache and
     * addToCache, so those calls wait on one another even though each throws at once.
     */
    @Override
    public synchronized CacheEntry getCache() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Unlike the other Cache methods in this class, takes no lock on the manager before it throws.
     */
    @Override
    public void putCacheEntry(CacheEntry entry) {
        throw new RuntimeException("Stub!");
    }

    @Override
    public synchronized CacheEntry getCacheEntry(org.apache.http.OooOo request) {
        throw new RuntimeException("Stub!");
    }

    @Override
    public synchronized boolean isCached(org.apache.http.OooOo request) {
        throw new RuntimeException("Stub!");
    }

    public synchronized void clearCache() {
        throw new RuntimeException("Stub!");
    }

    public synchronized void trimCache() {
        throw new RuntimeException("Stub!");
    }

    public org.apache.http.OooOo getHttpRequest() {
        throw new RuntimeException("Stub!");
    }

    public Request createMethodRequest(String url, HttpMethod method, String userAgent, Map<String, String> headers, RequestBody entity, InputStream userData, int retries) {
        throw new RuntimeException("Stub!");
    }

    protected synchronized void addToCache(CacheEntry entry, boolean bMainThread) {
        throw new RuntimeException("Stub!");
    }

    public Request createRequestWithMethod(String url, HttpMethod method, String userAgent, Map<String, String> headers, RequestBody entity, InputStream userData, int retries) {
        throw new RuntimeException("Stub!");
    }

    public void release() {
        throw new RuntimeException("Stub!");
    }

    public void stop() {
        throw new RuntimeException("Stub!");
    }

    public void reset() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Adds a retry count to the Context-only constructor, and throws before keeping either.
     */
    public RequestManager(Context context, int retries) {
        throw new RuntimeException("Stub!");
    }
}
