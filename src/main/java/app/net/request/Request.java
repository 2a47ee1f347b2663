/*
 * Describes an HTTP request tied to a RequestManager. It takes a URL, method, user agent, headers,
 * body stream, retry count and cache entry at construction, and has setters for caching,
 * cancellation and retries plus steps named prepare, execute and finish. Every constructor and
 * method shown throws a RuntimeException as soon as it is entered. So no field is kept, no header
 * is added and no call order can run to completion.
 */
package app.net.request;

import app.net.http.HttpMethod;

import java.io.InputStream;
import java.util.Map;

public class Request {
    public static final int BUFFER_SIZE = 16;

    public Request(RequestManager requestManager, String url, HttpMethod method, String userAgent, Map<String, String> headers, InputStream userData, int retries, CacheEntry strictCacheEntry) {
        throw new RuntimeException("Stub!");
    }

    public static String toFlagString(boolean value) {
        throw new RuntimeException("Stub!");
    }

    public static String joinUrl(String baseUrl, String path) {
        throw new RuntimeException("Stub!");
    }

    public void prepare() {
        throw new RuntimeException("Stub!");
    }

    public void execute() {
        throw new RuntimeException("Stub!");
    }

    public String getUrl() {
        throw new RuntimeException("Stub!");
    }

    public void setUseCache(boolean useCache) {
        throw new RuntimeException("Stub!");
    }

    public int getStatusCode() {
        throw new RuntimeException("Stub!");
    }

    public boolean isCancelled() {
        throw new RuntimeException("Stub!");
    }

    public void setCancelled(boolean canceled) {
        throw new RuntimeException("Stub!");
    }

    public void setRetryCount(int retries) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Like every member here, throws before the flag, key or value is looked at.
     */
    public void addHeader(boolean addFlag, String key, String value) {
        throw new RuntimeException("Stub!");
    }

    public void addHeaders(boolean addFlag, String key1, String value1, String key2, String value2, String key3, String value3, String key4) {
        throw new RuntimeException("Stub!");
    }

    public void finish() {
        throw new RuntimeException("Stub!");
    }

    public boolean isValid(String url, int statusCode, Map<String, String> headers) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Takes the same eight arguments as the first constructor plus a RequestListener, and throws
     * just as early, so the listener is never stored.
     */
    public Request(RequestManager requestManager, String url, HttpMethod method, String userAgent, Map<String, String> headers, InputStream userData, int retries, CacheEntry strictCacheEntry, RequestListener listener) {
        throw new RuntimeException("Stub!");
    }
}
