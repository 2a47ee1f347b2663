// Stand-in for utilcodex's EncryptUtils under a hidden name: hands on to com.blankj.utilcode.util.EncryptUtils.
package com.blankj.utilcode.util;

public final class o000OOo_2 {
    private o000OOo_2() {
    }

    public static byte[] OoooOoO(byte[] data, byte[] publicKey, int keySize, String transformation) {
        return EncryptUtils.encryptRSA(data, publicKey, keySize, transformation);
    }
}
