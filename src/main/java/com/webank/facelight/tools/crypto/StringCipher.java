/*
 * Converts between strings and AES data. One path takes hex ciphertext, decrypts it with the key,
 * and parses the UTF-8 text as JSON into the requested class; the other encrypts a string and
 * returns Base64. Both reject an empty input or key before any crypto runs and share one lazily
 * created instance.
 */
package com.webank.facelight.tools.crypto;

import android.text.TextUtils;
import android.util.Base64;

import json.JsonDeserializer;

public class StringCipher {

    private final static String TAG = "OooO0OO";

    /**
     * volatile lets the double-checked lock publish a fully constructed instance to other threads.
     */
    private volatile static StringCipher instance = null;
    private StringCipher() {}

    public static StringCipher getInstance() {
        if(instance == null) {
            synchronized (StringCipher.class) {
                if(instance == null) {
                    instance = new StringCipher();
                }
            }
        }
        return instance;
    }

    public <T> T decryptToObject(String encryString,Class<T> tClass,String key) throws Exception {
        if(TextUtils.isEmpty(encryString) || TextUtils.isEmpty(key)){
            throw new Exception("decry encryString or key is null,please check!");
        }

        // Hex text becomes bytes, AES decrypts them with the key's bytes, the result is decoded as
        // UTF-8, and the JSON is deserialized into tClass.
        return new JsonDeserializer().deserialize(new String(AesUtil.decrypt(hexToBytes(encryString), key.getBytes()),"utf8"),tClass);

    }

    public String encryptToBase64(String src,String key) throws Exception {

        if(TextUtils.isEmpty(src) || TextUtils.isEmpty(key)){
            throw new Exception("base64Encry src or key is null,please check!");
        }
        // src and key are turned into bytes with the platform default charset.
        byte[] myData = AesUtil.encrypt(src.getBytes(),key.getBytes());
        // NO_WRAP keeps the Base64 output on one line with no newlines.
        return Base64.encodeToString(myData,Base64.NO_WRAP);
    }

    public byte[] hexToBytes(String hex){
        // An odd-length string drops its last character, so "abc" yields the single byte 0xab; a
        // pair that is not hex throws NumberFormatException.
        int byteLen = hex.length() / 2; // 每两个字符描述一个字节
        byte[] ret = new byte[byteLen];
        for (int i = 0; i < byteLen; i++) {
            int m = i * 2; // 计算每个字符的位置
            int n = m + 2;
            int v = Integer.parseInt(hex.substring(m, n), 16);
            // The cast keeps the low 8 bits, so "ff" (255) is stored as the byte -1.
            ret[i] = (byte) v;
        }
        return ret;
    }
}
