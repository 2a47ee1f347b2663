/*
 * Produces lowercase hex digests: an MD5 of a UTF-8 string, and an HMAC-SHA256 signature over at
 * most the first 128 bytes of some content. Both paths end in toHex, which turns each byte into
 * two hex digits.
 */
package com.tencent.tcgsdk.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tcgsdk.TLog;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HashUtil {

    // 生成md5如果要16进制，就要前面补0并转成小写
    @NonNull
    public static String md5(@NonNull String data) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            TLog.e("StringUtil", "generate md5 failure:" + e);
        }
        byte[] digest = messageDigest.digest(data.getBytes(Charset.forName("UTF-8")));
        return toHex(digest);
    }

    @NonNull
    private static String hmacSha256Hex(byte[] plainBytes, @NonNull String secretKey) {
        try {
            Mac hmacInstance = Mac.getInstance("HmacSHA256");
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getBytes(Charset.forName("UTF-8")), "HmacSHA256");
            hmacInstance.init(secretKeySpec);
            byte[] hmacSha256Bytes = hmacInstance.doFinal(plainBytes);
            return toHex(hmacSha256Bytes);
        } catch (Exception e) {
            TLog.e("StringUtil", "generate sha256 failure:" + e);
            // On any failure an empty string is returned, so sign then also returns an empty
            // string.
            return "";
        }
    }

    @NonNull
    private static String toHex(@Nullable byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // A null array yields an empty string because the loop condition fails at once.
        for (int i = 0; bytes != null && i < bytes.length; i++) {
            // Masking with 0xFF maps the signed byte to 0..255, so -1 becomes ff. One-digit
            // results are zero-padded, so 10 becomes 0a.
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString().toLowerCase();
    }

    @NonNull
    public static String sign(@NonNull byte[] content, @NonNull String key) {
        // 只取前128个字节
        final int allowMaxLength = 128;
        // Content of 128 bytes or more is cut to its first 128 bytes, so a 300-byte body is signed
        // as bytes 0 to 127. Shorter content is signed as is.
        if (content.length >= allowMaxLength) {
            byte[] newContent = new byte[allowMaxLength];
            System.arraycopy(content, 0, newContent, 0, allowMaxLength);
            content = newContent;
        }
        String signature = hmacSha256Hex(content, key);
        // The HMAC is already a 64-character hex string. Its UTF-8 bytes are hex-encoded a second
        // time, so the returned signature has 128 characters; for example, the character a becomes
        // 61.
        return toHex(signature.getBytes(Charset.forName("UTF-8")));
    }
}
