/*
 * Handles a tap on a push notification by reading the message payload, opening the screen it names
 * and then closing itself. initData runs handleLaunchIntent, which takes the payload from the
 * intent's data URI or, failing that, from the JMessageExtra extra. It parses the n_extras field
 * as a second JSON object and dispatches on its type. The activity finishes after routing, when no
 * payload is found, and when the JSON cannot be parsed.
 */
package com.dravovel.mobileirdc.ui.activity.main

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.BarUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.videmodel.MainActivityViewModel
import com.dravovel.mobileirdc.databinding.ActivityPushBinding
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.receiver.PushMsgBean
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * 点击通知处理
 */
class PushClickActivity : BaseActivity<MainActivityViewModel, ActivityPushBinding>() {
    private val TAG = "PushClickActivity"

    companion object {
        /**
         * TYPE_KEY, URL_KEY and GAME_ID_KEY are read from the inner n_extras object; N_EXTRAS_KEY
         * names the outer field that holds that object.
         */
        const val TYPE_KEY = "type"
        const val URL_KEY = "url"
        const val GAME_ID_KEY = "game_id"
        const val N_EXTRAS_KEY = "n_extras"
    }

    override fun getLayoutId() = R.layout.activity_push

    override fun initData(savedInstanceState: Bundle?) {
        handleLaunchIntent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, 0)
        BarUtils.setStatusBarLightMode(this, true)
        super.onCreate(savedInstanceState)
    }

    /**
     * 上报通知被点击
     */
    private fun reportPushOpened(bean: PushMsgBean, msgId: String, pushSdk: Int) {
        JPushInterface.reportNotificationOpened(this, msgId, pushSdk.toByte())
    }

    /**
     * 渠道转换
     */
    private fun getPushChannelName(whichPushSDK: Byte): String {
        // Codes without a branch, such as 7, fall back to the same name as 0.
        return when (whichPushSDK.toInt()) {
            0 -> "jpush"
            1 -> "xiaomi"
            2 -> "huawei"
            3 -> "meizu"
            4 -> "oppo"
            5 -> "vivo"
            6 -> "asus"
            8 -> "fcm"
            else -> "jpush"
        }
    }

    /**
     * 处理各种渠道点击启动的intent
     */
    private fun handleLaunchIntent() {
        // A data URI, when present, is used whole as the JSON payload text.
        val url = if (intent.data != null) intent.data.toString() else ""

        var msgBean: String? = if (!TextUtils.isEmpty(url)) url else ""
        if (TextUtils.isEmpty(msgBean)) {
            val bundle = intent.extras
            if (bundle != null) {
                msgBean = bundle.getString("JMessageExtra")
            }
        }
        // Neither source gave a payload, because a missing extra leaves msgBean null, so there is
        // nothing to route.
        if (TextUtils.isEmpty(msgBean)) {
            finish()
            return
        }
        try {
            val object1 = JSONObject(msgBean)
            // optString returns an empty string when n_extras is missing, and parsing that text
            // throws JSONException, which the catch below handles by finishing.
            val nExtra = object1.optString(N_EXTRAS_KEY)
            val jsonObj = JSONObject(nExtra)
            // optInt defaults to 0, so a missing or non-numeric type opens the main screen, and
            // types other than 0, 1 and 2 start nothing. For example, n_extras
            // {"type":2,"game_id":15} opens the detail page for game 15.
            when (jsonObj.optInt(TYPE_KEY)) {
                0 -> {
                    //主页
                    startActivity(Intent(this, MainActivity::class.java).apply {
                        putExtra("source",1)
                    })
                }
                1 -> {
                    //url
                    val gameUrl = jsonObj.optString(URL_KEY)
                    BannerWebViewActivity.startWebPage(this, gameUrl, "",true)
                }
                2 -> {
                    //游戏详情
                    val gameId = jsonObj.optInt(GAME_ID_KEY)
                    val gameName = jsonObj.optString("game_name")
                    // optInt gives 0 for a missing id, and this guard then skips the detail page.
                    if (gameId > 0)
                        GameDetailActivity.startFromPush(this, gameId, gameName, true)
                }
            }
            finish()

        } catch (e: JSONException) {
            Log.e(TAG, "parse notification error")
            finish()
        }
    }

}
