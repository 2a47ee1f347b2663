package app.http;

import java.util.HashMap;
import java.util.Map;

/**
 * Default {@link HeaderProvider} that returns no headers.
 */
public class EmptyHeaderProvider implements HeaderProvider {

    @Override
    public Map<String, String> getHeaders(String url) {
        // A fresh mutable map on each call; the url is ignored.
        return new HashMap<>();
    }
}
