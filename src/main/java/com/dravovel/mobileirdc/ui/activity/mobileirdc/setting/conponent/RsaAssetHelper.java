/*
 * Holds two independent static helpers: one RSA-encrypts a string with a public key embedded as
 * Base64 text and returns Base64 ciphertext, the other reads a text asset into a single string.
 * Neither throws; each prints the stack trace of a failure and returns the string it has at that
 * point.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.conponent;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaAssetHelper {
    // RSA公钥
    public static String publicKey = "MIGeMA0GCSqGSIb3DQEBAQUAA4GMADCBiAKBgHOheOqL41FAPeXChQMU67k0dGOhVe9FICJh4jrHCbAjrMzzY3LSmDe6WyaMgrlTkrIa0xOtB3VMZfbKSs7rgFf0VAwSCElGX9pNZVINzLnyp0kQQFOYj82fhqw1Fc7CQk977/Snb6wlooW2SYR5yNPTVIy3njV2GXFtMK6aTQcRAgMBAAE=";

    /**
     * Parses the key as X.509 encoded, encrypts the UTF-8 bytes as one PKCS#1 v1.5 block, and
     * Base64-encodes with DEFAULT flags, which insert line breaks. The padding is random, so equal
     * inputs give different outputs. Null data or input too long for one block returns the empty
     * string.
     */
    public static String rsaEncrypt(String data) {
        String encode = "";
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            RSAPublicKey key = (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] textByte = data.getBytes("UTF-8");
            byte[] result = cipher.doFinal(textByte);
            encode = Base64.encodeToString(result, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encode;
    }

    /**
     * Lines are appended without their breaks, so a multi-line asset comes back joined into one
     * line; the reader uses the platform default charset, and an IOException returns only the text
     * read before it.
     */
    public static String readAssetFile(String name, Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(name)));
            String line;
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
