/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, a fixed IV and a 128-bit
 * key, and carries the ciphertext as hex or Base64 text. The enc argument decides two things: how
 * pwd becomes a key (hex-decoded, or SHA-1 applied twice for Base64) and how the ciphertext is
 * written and read. A string must therefore be decrypted with the same pwd, enc and charset it was
 * encrypted with. bytesToHex and hexToBytes are the text codecs that both cipher methods share.
 * Any exception thrown inside the cipher step gives null instead.
 */
package com.dravovel.mobileirdc.app.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    private final static String CHARSET = "GBK";
    private final static String ALGORITHM = "AES";
    /**
     * Cipher algorithm, block mode and padding. encrypt and decrypt both read this value, and data
     * encrypted under one value does not decrypt under another.
     */
    private static String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * CBC needs a 16-byte IV, and it is taken from this string in the caller's charset.
     * cipher.init rejects a charset that gives any other length, and the method then returns null.
     */
    private static final String IV = "1234560405060708";
    /**
     * Key length in bits; KEY_SIZE / 8 gives the 16 key bytes used on the Base64 path.
     */
    private static final int KEY_SIZE = 128;


    /* 十六进制字符串byte[] */
    public static String bytesToHex(byte[] bytes) {
        String hex = "";
        String s = "";
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a negative byte into 0 to 255, so byte -1 gives 255, printed
            // as "ff". A value below 16, such as 10, gives "a", which is padded below to "0a".
            s = Integer.toHexString(bytes[i] & 0xFF);
            if (s.length() == 1) {
                hex = hex + "0" + s;
            } else {
                hex = hex + s;
            }
        }
        // The output is upper case, so {-1, 10} comes out as "FF0A"; an empty array gives an empty
        // string.
        return hex.toUpperCase();
    }

    /**
     * @param content 密文
     * @param pwd     密钥
     * @return 明文
     */
    public static String decrypt(String content, String pwd, String charset, String enc) {
        if (content == null || content.isEmpty() || pwd == null || pwd.isEmpty()) {
            return null;
        }

        // 16进制字符串-->byte[]
        byte[] keyByes = null;

        // enc must be HEX or BASE64, in any letter case. For HEX, pwd is the key itself written in
        // hex, so it must be 32, 48 or 64 hex digits for a 16, 24 or 32-byte AES key.
        if ("HEX".equalsIgnoreCase(enc)) {
            keyByes = hexToBytes(pwd);
        } else if ("BASE64".equalsIgnoreCase(enc)) {
            try {
                // The key that a SHA1PRNG seeded with the password gives, the same on every run:
                // SHA-1(SHA-1(pwd)), cut to KEY_SIZE bits.
                MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
                // SHA-1 yields 20 bytes and copyOf keeps the first 16. pwd.getBytes() uses the
                // platform default charset, so a non-ASCII password gives a key that depends on
                // that default.
                keyByes = Arrays.copyOf(sha1.digest(sha1.digest(pwd.getBytes())), KEY_SIZE / 8);
            } catch (NoSuchAlgorithmException e) {
                keyByes = null;
            }
        }

        // 根据密钥，对byte[]类型的密钥进行当前AES对称密钥算法的转换
        SecretKeySpec key = new SecretKeySpec(keyByes, ALGORITHM);
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(TRANSFORMATION);
            // 设置为解密模式
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(IV.getBytes(charset)));
            // 如果是用16进制字符串表示的密文，则需先将密文转换成byte[]的字节编码格式

            byte[] removeRet = null;
            // The ciphertext is decoded with the same enc as the key. The JDK basic Base64 decoder
            // throws on line breaks or characters outside its alphabet, which ends up as null.
            if ("HEX".equalsIgnoreCase(enc)) {
                removeRet = hexToBytes(content);
            } else if ("BASE64".equalsIgnoreCase(enc)) {
                removeRet = Base64.getDecoder().decode(content);
            }
            // A wrong key, IV or charset, or altered ciphertext, usually surfaces here as a
            // padding error, which is caught below and returned as null.
            byte[] byteResult = cipher.doFinal(removeRet);
            return new String(byteResult, charset);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 根据密钥对明文进行AES加密
     *
     * @return 密文
     */
    public static String encrypt(String content, String pwd, String charset, String enc) {
        if (content == null || content.isEmpty() || pwd == null || pwd.isEmpty()) {
            return null;
        }
        // 16进制字符串-->byte[]
        byte[] keyByes = null;

        if ("HEX".equalsIgnoreCase(enc)) {
            keyByes = hexToBytes(pwd);
        } else if ("BASE64".equalsIgnoreCase(enc)) {
            try {
                // The key that a SHA1PRNG seeded with the password gives, the same on every run:
                // SHA-1(SHA-1(pwd)), cut to KEY_SIZE bits.
                MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
                keyByes = Arrays.copyOf(sha1.digest(sha1.digest(pwd.getBytes())), KEY_SIZE / 8);
            } catch (NoSuchAlgorithmException e) {
                keyByes = null;
            }
        }

        // 根据密钥，对byte[]类型的密钥进行当前AES对称密钥算法的转换
        SecretKeySpec key = new SecretKeySpec(keyByes, ALGORITHM);
        Cipher cipher;
        try {
            // 创建加密算法,也就是转换
            cipher = Cipher.getInstance(TRANSFORMATION);
            // 使用CBC构造模式，设置加密模式-->开始加密
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(IV.getBytes(charset)));
            // 真正的加密实现
            byte[] byteResult = cipher.doFinal(content.getBytes(charset));

            // byte[]转十六进制字符串
            if ("HEX".equalsIgnoreCase(enc)) {
                return bytesToHex(byteResult);
            } else if ("BASE64".equalsIgnoreCase(enc)) {
                // 返回Base64字符串
                return Base64.getEncoder().encodeToString(byteResult);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 将十六进制字符串转换为字节数组
     *
     * @param strhex 十六进制字符串
     * @return 对应的字节数组
     */
    public static byte[] hexToBytes(String strhex) {
        if (strhex == null) {
            return null;
        }

        int l = strhex.length();
        // Each byte takes two hex digits, so an odd length yields null, while an empty string
        // yields an empty array.
        if (l % 2 == 1) {
            return null;
        }

        byte[] b = new byte[l / 2];
        for (int i = 0; i != l / 2; i++) {
            // parseInt reads each pair as 0 to 255 and the cast wraps values above 127, so "A0" is
            // 160 and becomes byte -96. A pair that is not hex throws NumberFormatException.
            b[i] = (byte) Integer.parseInt(strhex.substring(i * 2, i * 2 + 2),
                    16);
        }

        return b;
    }

}
