package app.http;

import java.util.Map;

/**
 * Strategy interface for supplying per-request HTTP headers.
 */
public interface HeaderProvider {

    /**
     * Returns headers to attach to a request.
     *
     * @param url the request URL
     * @return header map
     */
    Map<String, String> getHeaders(String url);
}
