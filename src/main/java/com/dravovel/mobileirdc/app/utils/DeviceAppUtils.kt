/*
 * Groups stateless helpers callable from Java and Kotlin: a notification-permission check that
 * reports back through PushOpenListener, emoji detection and filtering over UTF-16 text, an APK
 * path probe and a focus helper for EditText. filterEmoji runs containsEmoji first, so a string
 * with no match comes back as the same instance without building a new one. No method keeps state
 * between calls.
 */
package com.dravovel.mobileirdc.app.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.EditText
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.LogUtils
import com.umeng.socialize.utils.ContextUtil

/**
 * @Description 设备和系统
 */
class DeviceAppUtils {

    companion object Impl {
        /**
         * 判断某个char字符是否不属于有效字符范围-过滤emoji用
         */
        private fun isValidXmlChar(codePoint: Char): Boolean {
            return !(codePoint == 0x0.toChar() ||
                    codePoint == 0x9.toChar() ||
                    codePoint == 0xA.toChar() ||
                    codePoint == 0xD.toChar() ||
                    codePoint >= 0x20.toChar() && codePoint <= 0xD7FF.toChar() ||
                    codePoint >= 0xE000.toChar() && codePoint <= 0xFFFD.toChar() ||
                    codePoint.code >= 0x10000 && codePoint.code <= 0x10FFFF)
        }

        /**
         * 判断通知权限是否打开
         */
        @JvmStatic
        fun checkNotificationPermission(context: Context, pushOpenListener: PushOpenListener) {
            val manager = NotificationManagerCompat.from(context)
            // When notifications are enabled, only device details are logged. When they are
            // disabled, the listener is called on the caller's thread before the log line.
            if (manager.areNotificationsEnabled()) {
                LogUtils.i(
                     "通知权限已经被打开\n" +
                            "手机型号:${Build.MODEL}\n" +
                            "SDK版本:${Build.VERSION.SDK_INT}\n" +
                            "系统版本:${Build.VERSION.RELEASE}\n" +
                            "软件包名:${ContextUtil.getPackageName()}"
                )
            } else {
                pushOpenListener.onPushOpen()
                LogUtils.i("通知权限没有被开启，点击去开启")
            }
        }

        /**
         * 检测是否有emoji表情
         */
        @JvmStatic
        fun containsEmoji(source: String): Boolean {
            val len = source.length
            // Returns true at the first match; an empty string skips the loop and returns false.
            for (i in 0 until len) {
                val codePoint = source[i]
                // A high surrogate is combined with the next code unit into a full code point. A
                // high surrogate at the end of the string has no partner and is passed over.
                if (codePoint in '\ud800'..'\udbff') {
                    if (source.length > 1 && i < source.length - 1) {
                        // 由代理对计算出完整码点
                        val fullCodePoint =
                            (codePoint.code - 0xD800) * 0x400 + (source[i + 1].code - 0xDC00) + 0x10000
                        // For example, U+D83D U+DE00 gives 0x3D * 0x400 + 0x200 + 0x10000 =
                        // 0x1F600, which lies in 0x1D000..0x1F77F and returns true.
                        if (fullCodePoint in 0x1D000..0x1F77F) {
                            return true
                        }
                    }
                } else {
                    // Single code units are tested against fixed BMP ranges and values. A low
                    // surrogate reached on its own iteration falls in none of them.
                    if (codePoint in '\u2100'..'\u27ff' && codePoint != '\u263b') {
                        return true
                    }
                    if (codePoint in '\u2b05'..'\u2b07') {
                        return true
                    }
                    if (codePoint in '\u2934'..'\u2935') {
                        return true
                    }
                    if (codePoint in '\u3297'..'\u3299') {
                        return true
                    }
                    if (codePoint == '\u00a9' || codePoint == '\u00ae' || codePoint == '\u303d' || codePoint == '\u3030'
                        || codePoint == '\u2b55' || codePoint == '\u2b1c' || codePoint == '\u2b1b' || codePoint == '\u2b50'
                        || codePoint == '\u231a'
                    ) {
                        return true
                    }
                    // Any character followed by U+20E3, the combining enclosing keycap, counts as
                    // a match whatever the character itself is.
                    if (source.length > 1 && i < source.length - 1 && source[i + 1] == '\u20e3') {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * 过滤emoji或者其他非文字类型的字符
         */
        @JvmStatic
        fun filterEmoji(source: String): String? {
            if (!containsEmoji(source)) {
                return source//如果不包含，直接返回
            }
            //到这里铁定包含
            var buf: StringBuilder? = null
            val len = source.length
            // Each code unit is appended either unchanged or as '1', depending on isValidXmlChar,
            // so buf ends up the same length as source.
            for (i in 0 until len) {
                val codePoint = source[i]
                if (!isValidXmlChar(codePoint)) {//只要不是这些特殊表情都保留
                    if (buf == null) {
                        buf = StringBuilder(source.length)
                    }
                    buf.append(codePoint)
                } else {
                    if (buf == null) {
                        buf = StringBuilder(source.length)
                    }
                    buf.append('1')
                }
            }
            return if (buf == null) {
                source
            } else if (source.contentEquals(buf)) {//这里的意义在于尽可能少的toString，因为会重新生成字符串
                source
            } else {
                buf.toString()
            }
        }

        /**
         * 是否一个apk路径
         */
        @JvmStatic
        fun isPackageArchive(context: Context, filePath: String): Boolean {
            // getPackageArchiveInfo returns null when the file cannot be parsed as a package, and
            // any exception thrown by the lookup also yields false.
            return try {
                val pm = context.packageManager
                pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES) != null
            } catch (e: Exception) {
                false
            }
        }

        /**
         * 设置EditText控件获取焦点
         */
        @JvmStatic
        fun focusEditText(editText:EditText){
            // The focusable flags are set first because requestFocus does nothing on a view that
            // cannot take focus.
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.requestFocus()
        }
    }

    //通知开启状态回调
    interface PushOpenListener{
        /**
         * Called by checkNotificationPermission only when notifications are disabled, letting the
         * caller prompt the user to turn them on.
         */
        fun onPushOpen()
    }
}
