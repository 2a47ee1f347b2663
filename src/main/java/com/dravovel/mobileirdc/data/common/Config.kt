package com.dravovel.mobileirdc.data.common

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.Utils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.network.ApiConfig
import java.io.File

/**
 * The app's settings and session store: the signed-in token, user id and account, the voice room
 * joined, a few switches and the app's file paths. Values live in the default SharedPreferences.
 */
object Config {

    private const val SECRET_KEY = "secret_key"
    private const val PROMO_CODE = "promo_code"
    private const val CHANNEL_ID = "channel_id"
    private const val AD_ENABLED = "ad_enabled"
    private const val DEVICE_TOKEN = "device_token"
    private const val APK_PATH = "apk_path"

    val instance: Config
        get() = this

    private val filesDir: String
        get() = (Utils.getApp().getExternalFilesDir(null) ?: Utils.getApp().filesDir).absolutePath

    val APP_LOG_PATH: String
        get() = filesDir + File.separator + "log"

    val CHANNEL_CONFIG_PATH: String
        get() = filesDir + File.separator + "channel_config.json"

    val CHANNEL_FILE_PATH: String
        get() = filesDir + File.separator + "channel.txt"

    val keyboardConfigDir: String
        get() = filesDir + File.separator + "keyboard" + File.separator

    val HOME_GAME_PEGGING: String
        get() = ApiConfig.appH5Url + "gamePegging"

    val STEAMING_ARCHIVE: String
        get() = ApiConfig.appH5Url + "steamArchive"

    val appChannel: String
        get() = ApiConfig.appH5Url + "appChannel"

    var downloadPath: String = ""

    @get:JvmName("tokenValue")
    val token: String
        get() = getToken()

    @get:JvmName("userTokenValue")
    val userToken: String
        get() = getToken()

    /** The signed-in user's token, which the game page's checks read under this name; empty when signed out. */
    val channelCode: String
        get() = getToken()

    val deviceToken: String
        get() = SPStaticUtils.getString(DEVICE_TOKEN, "")

    val isBeiZiAdEnabled: Boolean
        get() = isAdEnabled()

    fun getToken(): String = SPStaticUtils.getString(PreferenceKeys.TOKEN, "")

    fun token(): String = getToken()

    fun getUserToken(): String = getToken()

    fun getAccountToken(): String = getToken()

    fun getHangupConfig(): String = getToken()

    fun saveToken(token: String) {
        SPStaticUtils.put(PreferenceKeys.TOKEN, token)
    }

    fun saveAccount(account: String) {
        SPStaticUtils.put(PreferenceKeys.ACCOUNT, account)
    }

    /** The signed-in user's id, from the user's row that the sign-in stores; empty when no one is signed in. */
    fun getUserId(): String = AppDatabase.getInstance().userInfoDao().getUserInfoOnce()?.userId ?: ""

    fun getGangUpRoomId(): String = SPStaticUtils.getString(PreferenceKeys.ROOM_ID, "")

    fun getLanRoomId(): String = getGangUpRoomId()

    fun getGangUpRoomName(): String = SPStaticUtils.getString(PreferenceKeys.ROOM_NAME, "")

    fun getApkPath(): String = SPStaticUtils.getString(APK_PATH, "")

    fun setApkPath(path: String) {
        SPStaticUtils.put(APK_PATH, path)
    }

    fun getKeyboardDir(): String = keyboardConfigDir

    fun isAdEnabled(): Boolean = SPStaticUtils.getBoolean(AD_ENABLED, false)

    fun isAdOpen(): Boolean = isAdEnabled()

    fun hasShowAdvert(): Boolean = isAdEnabled()

    fun getPromoCode(): String = SPStaticUtils.getString(PROMO_CODE, "")

    fun getSecretKey(): String = SPStaticUtils.getString(SECRET_KEY, "")

    fun getChannelId(): String = SPStaticUtils.getString(CHANNEL_ID, "")

    fun channelId2(): String = getChannelId()

    fun getGameMallUrl(): String = ApiConfig.appH5Url + "gameMall"

    /** Bit rates in kbps for each picture quality, set for 30 fps and scaled to the given fps. */
    fun getVeryLowBitRate(fps: Int): Int = 500 * fps / 30

    fun getLowBitRate(fps: Int): Int = 1500 * fps / 30

    fun getMiddleBitRate(fps: Int): Int = 3000 * fps / 30

    fun getHighBitRate(fps: Int): Int = 8000 * fps / 30

    fun getNormalBitRate(fps: Int): Int = 10000 * fps / 30
}
