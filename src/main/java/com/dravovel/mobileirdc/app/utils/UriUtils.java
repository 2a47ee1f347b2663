/*
 * Adds a raw query parameter to a URL string, and widens a byte to its unsigned value.
 */
package com.dravovel.mobileirdc.app.utils;

import java.net.URI;

public class UriUtils {
    /**
     * 给url追加查询参数
     *
     * @param url         原始url
     * @param deviceToken 要追加的查询参数
     * @return URI，解析失败时返回null
     */
    public static URI appendQueryParam(String url, String deviceToken) {
        try {
            URI oldUri = new URI(url);

            String newQuery = oldUri.getQuery();
            if (newQuery == null) {
                newQuery = deviceToken;
            } else {
                newQuery += "&" + deviceToken;
            }
            // getQuery returns the decoded query, and the multi-argument constructor quotes
            // illegal characters and '%' again; a parse failure returns null.
            return new URI(oldUri.getScheme(), oldUri.getAuthority(), oldUri.getPath(), newQuery, oldUri.getFragment());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int toUnsignedInt(byte x) {
        // Masking keeps the low 8 bits, so byte -1 gives 255.
        return ((int) x) & 0xff;
    }
}
