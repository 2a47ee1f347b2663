package com.dravovel.mobileirdc.app.utils

import android.graphics.Rect
import android.os.Build
import android.view.View
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.PreferenceKeys
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.DecimalFormat

/** App-wide helpers: device facts, stored play settings, teenager password and key filters. */
object AppUtils {

    private const val WECHAT_PACKAGE = "com.tencent.mm"
    private const val TEENAGERS_KEY = "teenagers_key"

    // USB HID usage ids of the keys that the remote must not receive in a system combination.
    private const val KEY_ESC: Byte = 0x29
    private const val KEY_TAB: Byte = 0x2B
    private const val KEY_F4: Byte = 0x3D
    private const val KEY_DELETE: Byte = 0x4C
    private const val KEY_L_CTRL = 0xE0.toByte()
    private const val KEY_L_SHIFT = 0xE1.toByte()
    private const val KEY_L_ALT = 0xE2.toByte()
    private const val KEY_L_GUI = 0xE3.toByte()
    private const val KEY_R_CTRL = 0xE4.toByte()
    private const val KEY_R_SHIFT = 0xE5.toByte()
    private const val KEY_R_ALT = 0xE6.toByte()
    private const val KEY_R_GUI = 0xE7.toByte()

    fun isWeChatInstalled(): Boolean = com.blankj.utilcode.util.AppUtils.isAppInstalled(WECHAT_PACKAGE)

    fun getDeviceName(): String = Build.MODEL

    fun getCpuName(): String = CpuUtils.getCpuName()

    fun getCPUName(): String = getCpuName()

    /** MediaTek chips other than the Dimensity line. */
    fun isMediaTekOther(): Boolean {
        val name = (getCpuName() + " " + Build.HARDWARE).lowercase()
        val mediaTek = name.contains("mediatek") || Build.HARDWARE.lowercase().startsWith("mt")
        return mediaTek && !name.contains("dimensity")
    }

    /** The frame rate chosen in the screen settings, 30 when none was chosen. */
    fun getFps(): Int = SPStaticUtils.getInt("fps", 30)

    fun getFpsParameter(): Int = getFps()

    /** The frame rate that the remote machine reported, 60 until it reports one. */
    fun getRemoteFps(): Int = SPStaticUtils.getInt("remote_fps", 60)

    /** Operation mode 1 is the gamepad mode. */
    fun isGamepadMode(): Boolean = SPStaticUtils.getInt(PreferenceKeys.EQUIPMENT_OPERATION_MODE, -1) == 1

    /** Staff accounts (user types 2 and 3). */
    fun isAdminUser(): Boolean {
        val userType = AppDatabase.getInstance().userInfoDao().getUserInfoOnce()?.userType ?: 1
        return userType == 2 || userType == 3
    }

    fun saveTeenagersPassword(password: String) {
        SPStaticUtils.put(TEENAGERS_KEY, password)
    }

    fun checkTeenagersPassword(password: String): Boolean = SPStaticUtils.getString(TEENAGERS_KEY) == password

    /** Whether the user's cards (a JSON list) hold one that covers the game. */
    fun hasUseCardForGame(cardJson: String, gameId: Int): Boolean {
        val cards: List<UseCardData> = runCatching {
            Gson().fromJson<List<UseCardData>>(cardJson, object : TypeToken<List<UseCardData>>() {}.type)
        }.getOrNull() ?: return false
        return cards.any { card -> card.gameIds.split(",").any { it.trim() == gameId.toString() } }
    }

    /** The object's fields as a map, through its JSON form. */
    fun objectToMap(any: Any?): HashMap<String, Any?> {
        val gson = Gson()
        return gson.fromJson(gson.toJson(any), object : TypeToken<HashMap<String, Any?>>() {}.type)
    }

    fun isViewFullyVisible(view: View?): Boolean {
        if (view == null) return false
        val rect = Rect()
        return view.getLocalVisibleRect(rect) && rect.height() == view.height && rect.width() == view.width
    }

    /** Whether the point, in the coordinates of the view's parent, lies inside the view. */
    fun isPointInView(view: View, x: Float, y: Float): Boolean =
        x >= view.x && x <= view.x + view.width && y >= view.y && y <= view.y + view.height

    /** Whether two views of the same parent overlap. */
    fun isViewsOverlapping(first: View, second: View): Boolean =
        first.x < second.x + second.width && second.x < first.x + first.width &&
            first.y < second.y + second.height && second.y < first.y + first.height

    fun formatFileSize(size: Long): String? {
        val format = DecimalFormat("#.00")
        return when {
            size <= 0 -> null
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> format.format(size / 1024.0) + "KB"
            size < 1024 * 1024 * 1024 -> format.format(size / 1048576.0) + "MB"
            else -> format.format(size / 1073741824.0) + "GB"
        }
    }

    /** The Windows key, alone or with others. */
    fun containsSpecialKey(modifierKeys: List<Byte>): Boolean =
        modifierKeys.contains(KEY_L_GUI) || modifierKeys.contains(KEY_R_GUI)

    /** Alt+Tab, Alt+Esc and Alt+F4. */
    fun isKeyComboWithAlt(pressedKeys: List<Byte>, modifierKeys: List<Byte>): Boolean =
        (modifierKeys.contains(KEY_L_ALT) || modifierKeys.contains(KEY_R_ALT)) &&
            (pressedKeys.contains(KEY_TAB) || pressedKeys.contains(KEY_ESC) || pressedKeys.contains(KEY_F4))

    /** Ctrl+Esc, which opens the start menu. */
    fun isKeyComboWithMenu(pressedKeys: List<Byte>, modifierKeys: List<Byte>): Boolean =
        (modifierKeys.contains(KEY_L_CTRL) || modifierKeys.contains(KEY_R_CTRL)) && pressedKeys.contains(KEY_ESC)

    /** Ctrl+Alt+Delete and Ctrl+Shift+Esc. */
    fun isTripleKeyCombo(pressedKeys: List<Byte>, modifierKeys: List<Byte>): Boolean {
        val ctrl = modifierKeys.contains(KEY_L_CTRL) || modifierKeys.contains(KEY_R_CTRL)
        val alt = modifierKeys.contains(KEY_L_ALT) || modifierKeys.contains(KEY_R_ALT)
        val shift = modifierKeys.contains(KEY_L_SHIFT) || modifierKeys.contains(KEY_R_SHIFT)
        return ctrl && ((alt && pressedKeys.contains(KEY_DELETE)) || (shift && pressedKeys.contains(KEY_ESC)))
    }
}
