/*
 * Shows a popup with three buttons and tracks whether it has appeared today. When the popup is
 * created, onCreate sets the shared reward count and reports a show event built from the current
 * connect config. It then stores today's date and sets up debounced handlers for the close,
 * authentication and teenagers buttons. DailyGate.wasShownToday reads the same preference key that
 * saveShownDate writes, and both use the yyyy-MM-dd format, so the two must stay in step.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.viewModels
import com.dravovel.mobileirdc.databinding.DialogAuthenticationBinding
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.ui.activity.AuthenticationActivity
import com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersActivity
import com.lxj.xpopup.core.CenterPopupView
import java.text.SimpleDateFormat

class AuthenticationDialog(context: Context) : CenterPopupView(context) {

    companion object DailyGate {
        // 今天是否已经保存过弹窗日期
        @SuppressLint("SimpleDateFormat")
        fun wasShownToday(): Boolean {
            // Plain string equality: a date saved on an earlier day never matches, so the result
            // is false. Both strings are formatted in the device's default time zone.
            return SPStaticUtils.contains("AUTHENTICATION_CURRENT_TIME_INDEX_KEY") &&
                    SPStaticUtils.getString("AUTHENTICATION_CURRENT_TIME_INDEX_KEY", null) ==
                    TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd"))
        }
    }


    /**
     * Filled in onCreate. The click setup uses safe calls on it.
     */
    private var binding: DialogAuthenticationBinding? = null
    /**
     * Set in onCreate from the App-level provider; reading it before onCreate throws.
     */
    private lateinit var appViewModel: AppViewModel
    private val logViewModel by viewModels<LogViewModel>()


    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(contentView)
        appViewModel = (context.applicationContext as App).getAppViewModelProvider().get(AppViewModel::class.java)
        // Runs before the map is built, so "source" is always "6". LiveData.setValue must be
        // called on the main thread.
        appViewModel.rewardCountLiveData.value = 6

        // Can be null. In that case game_id and gametype are left out of the map.
        val currentConnectConfig = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
        val map = HashMap<String, Any>()
        map["element"] = "防沉迷弹窗"
        map["source"] = "${appViewModel.rewardCountLiveData.value}"
        currentConnectConfig?.apply {
            map["game_id"] = gameId
        }
        map["gameName"] = ""
        currentConnectConfig?.apply {
            // "1" when the config is not active, "2" when it is active.
            if (!isActiveState) {
                map["gametype"] = "1"
            } else {
                map["gametype"] = "2"
            }
        }
        // This is "true" whenever dispatchData is null, which includes the case where no config
        // exists at all.
        map["is_reconnection"] = (currentConnectConfig?.dispatchData == null).toString()
        // Reported on every onCreate, before the date is saved.
        logViewModel.reportQueueShow("queue_show", map)
        // Once the popup is created, wasShownToday returns true for the rest of that day.
        saveShownDate()
        // Taps that come within 500 ms of an accepted tap are ignored.
        ClickUtils.applySingleDebouncing(binding?.cardClose, 500L) {
            dismiss()
        }
        ClickUtils.applySingleDebouncing(binding?.buttonAuthentication, 500L) {
            // Each button starts its activity before calling dismiss.
            context.startActivity(Intent(context, AuthenticationActivity::class.java))
            dismiss()
        }
        ClickUtils.applySingleDebouncing(binding?.buttonTeenagers, 500L) {
            TeenagersActivity.startActivity(context)
            dismiss()
        }
    }


    /**
     * 保存日期 SimpleDateFormat("yyyy-MM-dd")
     */
    @SuppressLint("SimpleDateFormat")
    fun saveShownDate() {
        // Overwrites any earlier date under the key that wasShownToday reads.
        SPStaticUtils.put("AUTHENTICATION_CURRENT_TIME_INDEX_KEY", TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd")))
    }

    /**
     * This must be a data-binding layout matching DialogAuthenticationBinding, because onCreate
     * binds contentView to it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_authentication
    }

}
