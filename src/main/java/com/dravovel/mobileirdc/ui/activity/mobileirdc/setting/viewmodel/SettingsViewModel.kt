/*
 * Holds the LiveData that the session screens and settings dialogs share: setters publish a user's
 * choice and the session observes it. Many properties and functions are second names for the same
 * LiveData object, so a value posted under one name reaches the observers of every alias. Pay
 * entrances are fetched on viewModelScope by advert position and posted to their LiveData, as null
 * when a request fails. The use detail is fetched each time it gains an active observer. Control
 * messages leave through the event bus rather than through LiveData.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.model.AdjustBean
import app.data.model.MyCustomizationTypeBean
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.dravovel.mobileirdc.data.model.bean.UseDetailData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ResolutionBean
import eventbus.EventBusManager
import kotlinx.coroutines.launch

/**
 * Shared by the remote session's activity and its settings dialogs and fragments: carries each
 * setting the user changes to the session, the pay entrances shown in the settings, and the
 * wallet's balance and withdrawal state.
 */
class SettingsViewModel : BaseViewModel() {

    // Pay entrances, one per advert position; the position is the one the callers log them under.
    val payEntranceA = MutableLiveData<PayEntranceAppBean?>()
    val payEntranceB = MutableLiveData<PayEntranceAppBean?>()
    val payEntranceC = MutableLiveData<PayEntranceAppBean?>()
    /**
     * These getters return the same objects as payEntranceA, B and C, so loading one fills both of
     * its names.
     */
    val payEntranceFirst get() = payEntranceA
    val payEntranceSecond get() = payEntranceB
    val payEntrance get() = payEntranceC
    val hangUpPayEntrance = MutableLiveData<PayEntranceAppBean?>()
    val standbyPayEntrance = MutableLiveData<PayEntranceAppBean?>()
    val lockViewPayEntrance = MutableLiveData<PayEntranceAppBean?>()
    val balanceBarPayEntrance = MutableLiveData<PayEntranceAppBean?>()
    /**
     * Filled by getRemoteGameArchiveRechargeAdvertising and exposed read-only through
     * getGameArchiveRechargeAdvertising.
     */
    private val gameArchiveRechargeAdvertising = MutableLiveData<PayEntranceAppBean?>()

    // The entrance each pay kind of payKindEvent opens.
    val monthPayEntrance = MutableLiveData<PayEntranceAppBean?>()
    val timeLongPayEntrance = MutableLiveData<PayEntranceAppBean?>()
    val timeCardPayEntrance = MutableLiveData<PayEntranceAppBean?>()
    val mileagePayEntrance = MutableLiveData<PayEntranceAppBean?>()
    val threeMonthPayEntrance = MutableLiveData<PayEntranceAppBean?>()
    val oneDayPayEntrance = MutableLiveData<PayEntranceAppBean?>()
    val sevenDayPayEntrance = MutableLiveData<PayEntranceAppBean?>()
    val halfHourPayEntrance = MutableLiveData<PayEntranceAppBean?>()
    val competitivePayEntrance = MutableLiveData<PayEntranceAppBean?>()
    val specialPayEntrance = MutableLiveData<PayEntranceAppBean?>()

    /** The pay kind the user asked to open (1 month, 2 duration, 3 time card, ...). */
    val payKindEvent = SingleLiveEvent<Int>()
    val openVIPDialog = MutableLiveData<Boolean>()
    val closeDialogEvent = SingleLiveEvent<Boolean>()

    // Picture, sound and input settings sent to the session.
    val pictureQualityEvent = MutableLiveData<Int>()
    /**
     * definitionEvent, pictureQualityChange and definitionModeLive all return pictureQualityEvent,
     * so a quality set through any of them reaches every observer.
     */
    val definitionEvent get() = pictureQualityEvent
    val pictureQualityChange get() = pictureQualityEvent
    val fpsEvent = MutableLiveData<Int>()
    val fpsChange get() = fpsEvent
    val pictureAdaptationEvent = MutableLiveData<Int>()
    /**
     * screenSettingEvent and pictureSizeChange both alias pictureAdaptationEvent.
     */
    val screenSettingEvent get() = pictureAdaptationEvent
    val pictureSizeChange get() = pictureAdaptationEvent
    val resolutionChange = MutableLiveData<ResolutionBean>()
    val muteEvent = MutableLiveData<Boolean>()
    /**
     * voiceEnabled and voiceSwitchLive both hand out this same muteEvent object.
     */
    val voiceEnabled get() = muteEvent
    val mouseSpeedEvent = MutableLiveData<Int>()
    /**
     * Typed Void, so the event carries no payload and observers react only to its firing.
     */
    val mouseModeEvent = SingleLiveEvent<Void>()
    val modeClickEvent = SingleLiveEvent<Void>()
    val indexSelected = MutableLiveData<Int>()
    val keyboardSwitchValue = MutableLiveData<Int>()
    val showCloseConfirm = MutableLiveData<Boolean>()
    private val customizationType = MutableLiveData<MyCustomizationTypeBean>()
    private val keyboardAdjust = MutableLiveData<AdjustBean>()
    private val hideKeyboard = MutableLiveData<Boolean>()
    private val mouseAbsEvent = MutableLiveData<Boolean>()
    private val needRefreshGameArchive = MutableLiveData<Boolean>()

    // Hang-up, standby and leaving the machine.
    val hangUpDuration = MutableLiveData<Int>()
    val extraMinutes = MutableLiveData<Long>()
    val standbyTimeChanged = MutableLiveData<Boolean>()
    val leaveTemporarily = MutableLiveData<Boolean>()
    val settingDismount = MutableLiveData<Boolean>()
    val hourPart = MutableLiveData<Int>()
    val minutePart = MutableLiveData<Int>()
    var defaultTiming = 0
    val autoSettingMode = MutableLiveData<Int>()
    /** The session's use (the coins left), loaded by the session's connect_id each time the settings start to watch it. */
    val useDetail = object : MutableLiveData<UseDetailData>() {
        // onActive runs when the LiveData goes from no active observers to one, so each reopening
        // of a watching screen reloads the use detail.
        override fun onActive() {
            val connectId = CacheDoubleStaticUtils.getString("connect_id", "")
            // Without a connect_id there is no session to ask about, and the value stays as it
            // was.
            if (connectId.isEmpty()) return
            viewModelScope.launch {
                // A failed request or a null data field leaves the previous value in place instead
                // of posting null.
                runCatching { HttpRequestManger.getInstance().getUseDetail(connectId).data }.getOrNull()?.let { value = it }
            }
        }
    }
    val useDetailLiveData get() = useDetail
    val useCards = MutableLiveData<List<UseCardData>>()

    // Wallet.
    var balance = 0.0
    val balanceLiveData = MutableLiveData<String>()
    val phoneNumberLiveData = MutableLiveData<String>()
    val amountLiveData = MutableLiveData<String>()
    val redPackageLiveData = MutableLiveData<Boolean>()
    /**
     * withdrawalSuccessEvent aliases redPackageLiveData.
     */
    val withdrawalSuccessEvent get() = redPackageLiveData

    fun customizationTypeEvent(): MutableLiveData<MyCustomizationTypeBean> = customizationType
    fun keyboardAdjustEvent(): MutableLiveData<AdjustBean> = keyboardAdjust
    fun hideKeyboardEvent(): MutableLiveData<Boolean> = hideKeyboard
    /**
     * Returns the same SingleLiveEvent as the mouseModeEvent property.
     */
    fun mouseModeEvent(): SingleLiveEvent<Void> = mouseModeEvent
    fun mouseAbsEventState(): MutableLiveData<Boolean> = mouseAbsEvent
    fun voiceSwitchLive(): MutableLiveData<Boolean> = muteEvent
    fun definitionModeLive(): MutableLiveData<Int> = pictureQualityEvent
    fun leaveTemporarilyLive(): MutableLiveData<Boolean> = leaveTemporarily
    fun dismountLive(): MutableLiveData<Boolean> = settingDismount
    fun getNeedRefreshGameArchive(): MutableLiveData<Boolean> = needRefreshGameArchive
    fun getGameArchiveRechargeAdvertising(): LiveData<PayEntranceAppBean?> = gameArchiveRechargeAdvertising
    /**
     * The three advertising getters return payEntranceA, B and C as read-only LiveData. They are
     * filled by vipRechargeAdvertising (position 18), remotePageGameDurationRechargeAdvertising
     * (19), and remoteBitRateRechargeAdvertising or loadPayEntrance (22).
     */
    fun gameListAdvertising(): LiveData<PayEntranceAppBean?> = payEntranceA
    fun startGameAdvertising(): LiveData<PayEntranceAppBean?> = payEntranceB
    fun settingsAdvertising(): LiveData<PayEntranceAppBean?> = payEntranceC

    /** Opens the pay page of the given kind; the session's activity observes payKindEvent. */
    fun showRecharge(kind: Int) {
        // Assigns value rather than calling postValue, so callers must be on the main thread; the
        // same holds for the other setters here.
        payKindEvent.value = kind
    }

    /**
     * Each of these four is another name for showRecharge and only posts the kind.
     */
    fun openRecharge(kind: Int) = showRecharge(kind)
    fun openPayPage(kind: Int) = showRecharge(kind)
    fun reportAction(kind: Int) = showRecharge(kind)
    fun showOpenMemberDialog(kind: Int) = showRecharge(kind)

    fun setHourPart(hour: Int) {
        hourPart.value = hour
    }

    fun setMinutePart(minute: Int) {
        minutePart.value = minute
    }

    fun setAutoSettingMode(mode: Int) {
        autoSettingMode.value = mode
    }

    fun setBalance(balance: String) {
        balanceLiveData.value = balance
    }

    fun saveOpenid(openid: String) {
        // Stored under the key "openid" in the default SPStaticUtils preferences.
        SPStaticUtils.put("openid", openid)
    }

    /** Sends a control message (a gamepad state) to the remote machine. */
    fun sendControlMessage(message: String) {
        // Posted on the event bus under the VirtualHandleKeyMessage tag, so only bus subscribers
        // to that tag receive it.
        EventBusManager.postMessage("VirtualHandleKeyMessage", message)
    }

    /**
     * Each loader names an advert position and the LiveData that receives the result; position 22
     * is loaded by two functions into the same payEntranceC.
     */
    fun vipRechargeAdvertising() = loadEntrance(18, payEntranceA)
    fun remotePageGameDurationRechargeAdvertising() = loadEntrance(19, payEntranceB)
    fun remoteBitRateRechargeAdvertising() = loadEntrance(22, payEntranceC)
    fun remoteHangUpRechargeAdvertising() = loadEntrance(20, hangUpPayEntrance)
    fun remoteStandByTimeRechargeAdvertising() = loadEntrance(21, standbyPayEntrance)
    fun getRemoteGameArchiveRechargeAdvertising() = loadEntrance(17, gameArchiveRechargeAdvertising)
    fun loadPayEntrance() = loadEntrance(22, payEntranceC)

    /** The lock view's entrance, at the position the activity logs its exposure under. */
    fun loadPayEntranceConfig() = loadEntrance(35, lockViewPayEntrance)

    /** The VIP-only options (HD, standby, Blu-ray, 60 fps) have no entrance of their own. */
    fun hdVip() {}
    fun standby10MinutesVip() {}
    fun standby15MinutesVip() {}
    fun remotePageBluRaySelectionSvip() {}
    fun remotePageFrameRateSelection60FramesVip() {}

    fun useCardList() {
        viewModelScope.launch {
            // A failed request posts null, which replaces any list published before.
            useCards.value = runCatching { HttpRequestManger.getInstance().getUseCardList().data }.getOrNull()
        }
    }

    /**
     * Runs on viewModelScope, so a request still running when the view model is cleared is
     * cancelled and posts nothing.
     */
    private fun loadEntrance(position: Int, target: MutableLiveData<PayEntranceAppBean?>) {
        viewModelScope.launch {
            target.value = runCatching {
                // The user type is read inside runCatching, so an exception while reading the
                // local user row also ends in null, just as a network failure does.
                val userType = AppDatabase.getInstance().userInfoDao().getUserInfo().userType
                HttpRequestManger.getInstance().getPayEntrance(position, userType, ChannelManager.getChannel()).data
            }.getOrNull()
        }
    }
}
