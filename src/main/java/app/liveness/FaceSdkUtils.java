/*
 * Static helpers used around a camera and upload flow. They read files into bytes, convert dp to
 * pixels and build random CJK text. They label the current network and rotate NV21 frames. They
 * also pick a device identifier from API level and phone-state permission. The encryption helpers
 * turn RSA or Encryptor output into Base64 text. The two that take a Context log failures, report
 * an analytics event and return null, while rsaEncrypt throws GetEncryptKeyException instead.
 */
package app.liveness;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.webank.normal.tools.OooO_2;
import com.webank.normal.tools.secure.GetEncryptKeyException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Random;

import crypto.Encryptor;
import crypto.RsaEncryptor;

public class FaceSdkUtils {

    /**
     * 读取本地文件为字节数组，路径为空或文件不存在时返回空数组
     *
     * @param url 本地文件路径
     * @return 文件内容
     * @throws Exception 读取失败
     */
    public static byte[] readFile(String url) throws Exception {
        if (!TextUtils.isEmpty(url)) {
            File file = new File(url);
            if (!file.exists()) {
                return new byte[0];
            }
            FileInputStream inStream = new FileInputStream(file);
            // The output stream grows past its initial 2048 bytes as needed, and the file is
            // copied in 1024-byte reads until read returns -1.
            ByteArrayOutputStream outStream = new ByteArrayOutputStream(2048);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
                outStream.flush();
            }
            outStream.close();
            inStream.close();
            return outStream.toByteArray();
        }
        return new byte[0];
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, so 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 生成任意长度的汉字字符串
     *
     * @param number 汉字个数
     * @note 中文汉字编号从\u4E00~\u9FA5
     */
    public static String randomChineseString(int number) {
        // 定义UTF-16编号范围
        int unicodeStart = Integer.parseInt("4e00", 16);
        int unicodeEnd = Integer.parseInt("9fa5", 16);
        String rs = "";
        // nextInt excludes its bound, so the +1 makes 0x9FA5 reachable. A number of zero or less
        // skips the loop and returns "".
        for (int i = 0; i < number; i++) {
            // 随机生成指定范围的数字，也就是汉字的编号范围
            int randomCode = new Random()
                    .nextInt(unicodeEnd - unicodeStart + 1) + unicodeStart;
            // 将该汉字编号转换成一个字符串
            String chinese = new String(new char[]{(char) randomCode});
            rs = rs + chinese;
        }
        return rs;
    }

    public static String getNetworkType(Context context) {
        if (context == null) {
            // A null context yields "", which is distinct from "NETWORN_NONE".
            OooO_2.OooO0OO("Utils", "传入的context为空！");
            return "";
        }
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr == null) {
            return "NETWORN_NONE";
        }
        NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
            // 当前没有可用网络
            return "NETWORN_NONE";
        }

        // Wi-Fi is tested first, so a device with both Wi-Fi and mobile up reports NETWORN_WIFI.
        // CONNECTING counts the same as CONNECTED.
        NetworkInfo networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo != null) {
            NetworkInfo.State state = networkInfo.getState();
            if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                return "NETWORN_WIFI";
            }
        }
        networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (networkInfo != null) {
            NetworkInfo.State state = networkInfo.getState();
            String strSubTypeName = networkInfo.getSubtypeName();
            if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                // 制式取自当前活动网络
                switch (activeNetworkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return "NETWORN_2G"; // 2G网络
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        return "NETWORN_3G"; // 3G网络
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return "NETWORN_4G"; // 4G网络
                    // Subtypes not listed above, such as NETWORK_TYPE_NR, land here. The subtype
                    // name is then matched case-insensitively against the three 3G names before
                    // falling back to NETWORN_MOBILE.
                    default:
                        // 中国移动 联通 电信 三种3G制式
                        if (strSubTypeName.equalsIgnoreCase("TD-SCDMA") || strSubTypeName.equalsIgnoreCase("WCDMA")
                                || strSubTypeName.equalsIgnoreCase("CDMA2000")) {
                            return "NETWORN_3G";
                        } else {
                            return "NETWORN_MOBILE"; // 手机网络
                        }
                }
            }
        }
        // Reached when an active network exists but neither the Wi-Fi nor the mobile entry is
        // connected or connecting.
        return "NETWORN_NONE"; // 无网络
    }

    /**
     * The UTF-8 bytes of videoKey are the plaintext and aesKey is passed as the RSA public key.
     * The result is single-line NO_WRAP Base64, or null after logging and reporting a failure.
     */
    public static String encryptAesKey(Context context, String videoKey, String aesKey) {
        String enAESKey = null;
        try {
            enAESKey = rsaEncryptWithKey(videoKey.getBytes("utf8"), aesKey);
            OooO_2.OooO0O0("Utils", "enAESKey=" + enAESKey);
        } catch (Exception e) {
            e.printStackTrace();
            OooO_2.OooOOO0("Utils", "加密本地视频AES失败：" + e.toString());
            AnalyticsTracker.getInstance().report(context, "facepage_encrypt_error",
                    "加密本地视频AES失败：" + e.toString(), null);
        }
        return enAESKey;
    }

    public static String getStackTrace(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }


    public static String encryptToBase64(Context context, Encryptor encryptor, String strOri, byte[] encryptKey) {
        String enBase64 = null;
        try {
            // The Base64.DEFAULT flag breaks the output into 76-character lines with a trailing
            // newline. Any exception, including from the encryptor, leaves the result null.
            enBase64 = Base64.encodeToString(encryptor.encrypt(encryptKey, strOri.getBytes("utf8")), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            OooO_2.OooOOO0("Utils", "加密本地返回视频失败：" + e.toString());
            AnalyticsTracker.getInstance().report(context, "facepage_encrypt_error",
                    "userVideo 加密本地返回视频失败：" + e.toString(), null);
        }
        return enBase64;
    }

    /**
     * RSA加密
     *
     * @param input 待加密明文
     * @return 密文
     */
    public static String rsaEncrypt(byte[] input) throws GetEncryptKeyException {
        // A fixed public key string is handed to setPublicKey, so callers of rsaEncrypt cannot
        // choose the key.
        String pubKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2OXYSHK17mwXtXP2G0yowfGOG3aYplI/" +
                "hpc6FnZTl5PjGzZFzCnxi68XAKEtKkmkCDTCvSE13kbRxzw0nyMqEIbKgIZmg8K7G3ylCTUCJPVy8qNZ" +
                "h7WQ7piqSK4aQ74ibby1Jtw8MqWsd41kV5v48lkm1bc596dZcfMBM0KEqlRuMD8uwIzPCVI+rVjLduog" +
                "MPRQNsV6aLsWLRnFzTTWb2mSXWvhZKQWU/g+XQGE6H1t+NKSJVGdj26F3Q5dzEcZyDzhpbuEWKmCZugm" +
                "MjXxWjLj6XeuTvvWrAsKzwulOAHZ9nMibBZj6hnLhGbTEFKMtXe9P8jUmEPzRmd6nxVG5wIDAQAB";
        String enBase64 = null;
        try {
            RsaEncryptor rsaEncryptor = new RsaEncryptor();
            rsaEncryptor.setPublicKey(pubKey);
            // Unlike rsaEncryptWithKey, this uses Base64.DEFAULT, so the ciphertext text contains
            // line breaks.
            enBase64 = Base64.encodeToString(rsaEncryptor.encrypt(input), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            // The original exception is only printed. Callers receive a GetEncryptKeyException
            // without it as a cause.
            throw new GetEncryptKeyException();
        }
        return enBase64;
    }

    /**
     * RSA加密
     *
     * @param input  待加密明文
     * @param pubKey 公钥
     * @return 密文
     */
    private static String rsaEncryptWithKey(byte[] input, String pubKey) throws GetEncryptKeyException {
        String enBase64 = null;
        try {
            RsaEncryptor rsaEncryptor = new RsaEncryptor();
            rsaEncryptor.setPublicKey(pubKey);
            enBase64 = Base64.encodeToString(rsaEncryptor.encrypt(input), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            throw new GetEncryptKeyException();
        }
        return enBase64;
    }

    /**
     * 将NV21数据旋转90度
     *
     * @param data   NV21原始数据
     * @param width  宽度
     * @param height 高度
     * @return 旋转数据
     */
    public static byte[] rotateNv21(byte[] data, int width, int height) {
        // NV21 stores a full Y plane of width*height bytes followed by interleaved V/U bytes at
        // half resolution, which is 1.5 bytes per pixel. A 4x2 frame takes 8 Y bytes plus 4 chroma
        // bytes, 12 in all.
        byte[] output = new byte[width * height * 3 / 2];
        int frameSize = width * height;
        int i = 0;

        // Y
        for (int x = width - 1; x >= 0; x--) {
            for (int y = 0; y < height; y++) {
                output[i++] = data[y * width + x];
            }
        }

        // UV
        for (int x = width - 1; x > 0; x = x - 2) {
            for (int y = 0; y < height / 2; y++) {
                output[i++] = data[(frameSize + y * width) + (x - 1)];
                output[i++] = data[frameSize + y * width + x];
            }
        }
        return output;
    }

    public static String getDeviceIdentifier(Context context) {
        // Android 10 及以上或没有电话权限时使用 ANDROID_ID
        if (Build.VERSION.SDK_INT > 28 || ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return getAndroidId(context);
        } else {
            return getImei(context);
        }
    }

    public static String removeWhitespace(String origin) {
        if (origin != null) {
            // \s already matches spaces, tabs, carriage returns and newlines, so " a\tb \n"
            // becomes "ab". Null input gives "".
            return origin.replaceAll("\\s+|\\t|\\r|\\n", "");
        } else {
            return "";
        }
    }

    /**
     * 终端识别id
     *
     * @return 带 AID- 前缀的 ANDROID_ID，获取失败时为空串
     */
    private static String getAndroidId(Context context) {
        OooO_2.OooO0O0("Utils", "getAndroidId");
        String androidId;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(androidId)) {
                return "";
            }
            // The AID- prefix lets values from this path be told apart from IMEI values returned
            // by getDeviceIdentifier.
            androidId = "AID-" + androidId;
        } catch (Exception e) {
            e.printStackTrace();
            OooO_2.OooOOO0("Utils", "get AndroidId exception:" + e.toString());
            return "";
        }
        return androidId;
    }

    /**
     * 获取imei
     *
     * @return imei号，获取失败时为空串
     */
    private static String getImei(Context context) {
        OooO_2.OooO0O0("Utils", "getIMEI");
        String deviceId;
        try {
            // Any exception here, such as a SecurityException from getDeviceId, is caught and
            // turned into "".
            deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                    .getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                return "";
            }
            return deviceId;
        } catch (Exception e) {
            OooO_2.OooO0OO("Utils", "getDeviceId() exception:" + e.getMessage());
            return "";
        }
    }
}
