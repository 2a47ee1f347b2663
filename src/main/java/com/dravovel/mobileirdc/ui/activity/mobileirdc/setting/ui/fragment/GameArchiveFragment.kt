/*
 * Drives a settings page for game archives: it shows whether the server holds a save for the game
 * of the current connection, and two switches whose states live in SharedPreferences. lazyLoadData
 * restores switch states from preferences and from the login mode stored in the local database,
 * and sends the status and advertising requests. Only after that does it attach the switch
 * listener, so restoring states does not write preferences back. Observers set up in
 * createObserver react to the status reply, to user info changes and to pendingEvent. The mutable
 * gameId field is set by the click and switch handlers before getProductByGameId, and is read when
 * pendingEvent builds the pay entrance.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.databinding.FragmentGameArchiveBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcActivity
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.ArchiveTipsPop
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OpenMemberForArchiveDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.dialog.PayWebHorizontalDialog
import com.lxj.xpopup.XPopup
import data.db.CurrentConnectConfigCopy

/**
 * Acts as both the pay listener of the archive membership dialog and the single checked-change
 * listener for both switches, which it tells apart by view id.
 */
class GameArchiveFragment : BaseFragment<MobileirdcViewModel, FragmentGameArchiveBinding>(),
    OpenMemberForArchiveDialog.PayListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Scoped to the activity, so the refresh flag posted here reaches every other observer of the
     * same SettingsViewModel instance.
     */
    private val settingsViewModel by activityViewModels<SettingsViewModel>()

    /**
     * postValue lets this run from any thread; observers receive true each time a refresh is
     * wanted.
     */
    private fun postArchiveRefresh() {
        settingsViewModel.getNeedRefreshGameArchive().postValue(true)
    }

    /**
     * Reads the current connection record synchronously from the app database and yields null when
     * no record exists.
     */
    private fun findSaveInfo(): CurrentConnectConfigCopy? {
        return AppDatabase.getInstance().getCurrentConnectConfigDao().getCurrentConnectConfig2()
    }

    /**
     * Falls back to -1 when there is no stored connection, and that -1 is then passed on to the
     * status, product and login-mode queries.
     */
    private fun getStoredGameId(): Int {
        return findSaveInfo()?.gameId ?: -1
    }

    /**
     * Read by the pendingEvent observer when it builds a pay entrance; it holds whatever the last
     * click or switch handler wrote, starting at 0.
     */
    var gameId: Int = 0

    companion object {
        fun newInstance() = GameArchiveFragment()
    }

    override fun layoutId(): Int = R.layout.fragment_game_archive

    override fun initView(savedInstanceState: Bundle?) {
        // Data binding routes the layout's click attributes to ClickHandler.onClick.
        mDatabind.viewEventListener = ClickHandler()
    }

    override fun createObserver() {
        mViewModel.userSaveFileStatusEvent.observe(viewLifecycleOwner) { response ->
            if (response != null && response.code == 0 && response.data != null) {
                LogUtils.i("存档更新:$response")
                val gameType = getStoredGameId()
                // The save counts only when it belongs to the stored game; with no stored
                // connection the id is -1, so a save shows only if its gameId is also -1. A failed
                // or empty reply skips this whole block and leaves both areas as they were.
                if (response.data?.storeInfo != null && response.data!!.storeInfo!!.gameId == gameType) {
                    mDatabind.hasGameArchiveArea.visibility = View.VISIBLE
                    mDatabind.noGameArchiveArea.visibility = View.GONE
                    // Parses the server timestamp, given without a zone, and reformats it,
                    // dropping the seconds and the T separator.
                    mDatabind.archiveInUseTime.text =
                        TimeUtils.date2String(
                            TimeUtils.string2Date(
                                response.data!!.storeInfo!!.updateTime,
                                "yyyy-MM-dd'T'HH:mm:ss"
                            ),
                            "yyyy-MM-dd HH:mm"
                        )
                } else {
                    mDatabind.hasGameArchiveArea.visibility = View.GONE
                    mDatabind.noGameArchiveArea.visibility = View.VISIBLE
                }
            }
        }

        // Every user info change, including the one requested after onPaySuccess, resyncs the
        // archive switch and asks for an archive refresh.
        shareViewModel.userInfo.observe(viewLifecycleOwner) {
            updateUserInfo(it)
            postArchiveRefresh()
        }

        mViewModel.pendingEvent.observe(viewLifecycleOwner) {
            // True opens the horizontal pay dialog with the HOME_GAME_PEGGING entrance, and false
            // opens the pay web page with the STEAMING_ARCHIVE entrance; both carry the current
            // gameId field.
            if (it) {
                PayWebHorizontalDialog.create(
                    requireContext(),
                    PayEntranceAppBean(
                        0, gameId, -1, Config.HOME_GAME_PEGGING, -1, "", -1, -1,
                        "", "", "", -1, "", "", "", ""
                    ),
                    null,
                    true,
                    findSaveInfo()?.gameId ?: -1
                )
            } else {
                BannerWebViewActivity.startPayEntrance(
                    requireContext(), PayEntranceAppBean(
                        0, gameId, -1, Config.STEAMING_ARCHIVE, -1, "", -1, -1,
                        "", "", "", -1, "", "", "", ""
                    )
                )
            }
        }
    }

    /**
     * Restores the archive switch from preferences, defaulting to on, and requests a refresh; once
     * listeners are attached, a changed state here also runs onCheckedChanged.
     */
    private fun updateUserInfo(userInfo: UserInfoData) {
        val switch = SPStaticUtils.getBoolean("game_archive_switch", true)
        mDatabind.archiveSwitch.isChecked = switch
        postArchiveRefresh()
    }

    /**
     * Runs the first load in a fixed order: user info and archive switch, save status for the
     * stored game, advertising request and show log, steam area visibility, then the steam switch
     * by login mode, and last the listeners.
     */
    override fun lazyLoadData() {
        val userInfo = AppDatabase.getInstance().getUserInfoDao().getUserInfo()
        updateUserInfo(userInfo)
        mViewModel.querySaveFileStatus(2, getStoredGameId())
        settingsViewModel.getRemoteGameArchiveRechargeAdvertising()
        // Takes whatever value the advertising LiveData holds at this moment; the logged id falls
        // back to -1 when none is held.
        val rechargeAdvertising = settingsViewModel.getGameArchiveRechargeAdvertising().value
        logViewModel.logEntranceShow(17, rechargeAdvertising?.id ?: -1)
        val shopIsShow = SPStaticUtils.getBoolean("shop_is_show", false)
        when {
            shopIsShow -> {
                mDatabind.steamFileArea.visibility = View.GONE
                mDatabind.fileBg.visibility = View.GONE
                val game = getMobileirdcActivity()?.getSpareadGame()
                logViewModel.logSetupSteamFileShow(
                    "steam存档",
                    game?.id.toString(),
                    game?.name ?: ""
                )
            }

            else -> {
                mDatabind.steamFileArea.visibility = View.GONE
                mDatabind.fileBg.visibility = View.GONE
            }
        }
        val steamArchiveMode =
            AppDatabase.getInstance().getGameLoginModeDao().getSteamArchiveMode(getStoredGameId().toString())
        // Without a stored login mode row, the steam switch keeps its layout state and no show
        // event is logged.
        if (steamArchiveMode != null) {
            // any missing or unrecognised login mode falls back to the default mode
            when (steamArchiveMode.loginModeType) {
                "no_account_path" -> {
                    LogUtils.w("当前登录方式", "免号方式")
                    // The preference default differs per mode: false here and in the fallback
                    // mode, true in the two account modes, so a first visit shows the switch on
                    // only for those.
                    val gameHookArchive = SPStaticUtils.getBoolean("game_steam_archive_switch", false)
                    mDatabind.steamArchiveSwitch.isChecked = gameHookArchive
                    mDatabind.steamFileOpen.visibility = View.GONE
                    val game = getMobileirdcActivity()?.getSpareadGame()
                    logViewModel.logSetupSteamFileShow(
                        "一键开启",
                        game?.id.toString(),
                        game?.name ?: ""
                    )
                }

                "account_path" -> {
                    LogUtils.w("当前登录方式", "自购方式:账号密码")
                    val gameHookArchive = SPStaticUtils.getBoolean("game_steam_archive_switch", true)
                    mDatabind.steamArchiveSwitch.isChecked = gameHookArchive
                    mDatabind.fileBg.visibility = View.GONE
                }

                "assistant_path" -> {
                    LogUtils.w("当前登录方式", "自购方式:上号助手")
                    val gameHookArchive = SPStaticUtils.getBoolean("game_steam_archive_switch", true)
                    mDatabind.steamArchiveSwitch.isChecked = gameHookArchive
                    mDatabind.fileBg.visibility = View.GONE
                }

                else -> {
                    LogUtils.w("当前登录方式", "默认方式")
                    val gameHookArchive = SPStaticUtils.getBoolean("game_steam_archive_switch", false)
                    mDatabind.steamArchiveSwitch.isChecked = gameHookArchive
                    mDatabind.steamFileOpen.visibility = View.GONE
                    val game = getMobileirdcActivity()?.getSpareadGame()
                    logViewModel.logSetupSteamFileShow(
                        "一键开启",
                        game?.id.toString(),
                        game?.name ?: ""
                    )
                }
            }
        }

        // Attached after every programmatic isChecked call above, so restoring states neither
        // writes preferences nor requests products.
        mDatabind.archiveSwitch.setOnCheckedChangeListener(this)
        mDatabind.steamArchiveSwitch.setOnCheckedChangeListener(this)
    }

    inner class ClickHandler {

        fun onClick(v: View) {
            when (v.id) {
                //点击文件信息提示点击事件
                R.id.file_info_tag_area -> {
                    // Shows a tips popup anchored to the tapped view, without taking focus and
                    // destroyed when dismissed.
                    XPopup.Builder(context).isDestroyOnDismiss(true).atView(v)
                        .isRequestFocus(false)
                        .asCustom(ArchiveTipsPop(requireContext(), getString(R.string.tips_info)))
                        .show()
                }

                // steam文件一键点击
                R.id.steam_file_open -> {
                    // Set before getProductByGameId so a pay entrance opened from pendingEvent
                    // carries this gameId.
                    gameId = 100008
                    // The product request is keyed by the stored game id, while the gameId field
                    // set above is what the later pay entrance carries.
                    mViewModel.getProductByGameId(getStoredGameId())
                    val game = getMobileirdcActivity()?.getSpareadGame()
                    logViewModel.logSetupSteamFileClick(
                        "一键开启",
                        game?.id.toString(),
                        game?.name ?: ""
                    )
                }
            }
        }
    }

    /**
     * Refreshing user info fires the userInfo observer, which resyncs the switch and requests an
     * archive refresh.
     */
    override fun onPaySuccess() {
        shareViewModel.requestUserInfo()
    }

    override fun onPayResult(bagId: Int, cycle: Int, price: Int) {

    }

    /**
     * Sends pay log 7 on every dismissal of the membership dialog, whatever isAutoRenew holds.
     */
    override fun onDismiss(isAutoRenew: Int) {
        logViewModel.sendPayLog(7)
    }

    /**
     * Null when the host is another activity; the log calls then receive the text null as game id
     * and an empty name.
     */
    private fun getMobileirdcActivity(): MobileirdcActivity? {
        return mActivity as? MobileirdcActivity
    }

    /**
     * Called when the checked state of a compound button has changed.
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            // Turning this switch on stores true and requests a refresh; turning it off only
            // stores false.
            R.id.archive_switch -> {
                if (isChecked) {
                    SPStaticUtils.put("game_archive_switch", true)
                    postArchiveRefresh()
                } else {
                    SPStaticUtils.put("game_archive_switch", false)
                }
            }

            R.id.steam_archive_switch -> {
                if (isChecked) {
                    // The login mode is looked up again on each toggle, so a mode changed in the
                    // database since lazyLoadData applies here.
                    val steamArchiveMode =
                        AppDatabase.getInstance().getGameLoginModeDao().getSteamArchiveMode(getStoredGameId().toString())

                    steamArchiveMode?.let {
                        val type = it.loginModeType
                        // With no row, a null type or an unlisted type, nothing is stored and the
                        // switch stays on.
                        if (type != null) {
                            when (type) {
                                "default_path" -> {
                                    // The default and no-account modes undo the check and request
                                    // a product instead; setting isChecked to false re-enters this
                                    // method with false, which stores false and logs a second
                                    // click.
                                    mDatabind.steamArchiveSwitch.isChecked = false
                                    gameId = 100010
                                    mViewModel.getProductByGameId(getStoredGameId())
                                }

                                "no_account_path" -> {
                                    mDatabind.steamArchiveSwitch.isChecked = false
                                    gameId = 100010
                                    mViewModel.getProductByGameId(getStoredGameId())
                                }

                                "account_path" -> {
                                    // The two account modes only persist the choice and request
                                    // nothing.
                                    SPStaticUtils.put("game_steam_archive_switch", true)
                                }

                                "assistant_path" -> {
                                    SPStaticUtils.put("game_steam_archive_switch", true)
                                }
                            }
                        }
                    }
                } else {
                    SPStaticUtils.put("game_steam_archive_switch", false)

                }
                // Logged on every toggle, on or off, including the re-entry caused by undoing a
                // check.
                val game = getMobileirdcActivity()?.getSpareadGame()
                logViewModel.logSetupSteamFileClick(
                    "steam存档",
                    game?.id.toString(),
                    game?.name ?: ""
                )
            }
        }
    }

}
