/*
 * Backs the user-center screen by loading menu, sign-in, card, recent-game, pay-entrance and
 * welfare data from HttpRequestManger and the local AppDatabase. Each result goes to its own
 * LiveData, SingleLiveEvent or ObservableArrayList for the UI to observe. Construction runs
 * loadMenuList, loadGameOftenList and loadUserCenterInfo, and the UI calls the other loaders
 * itself. Several loaders wrap each request in runCatching, so a failed call gives an empty list,
 * zero or no update instead of ending the coroutine. sign reads the tapped entry by position from
 * the list that loadEveryDaySign filled, so that load must run first.
 */
package com.dravovel.mobileirdc.ui.fragment.main.usercenter

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.UserPayStatus
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.EveryDaySignData
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.PlayGameInfo
import com.dravovel.mobileirdc.data.model.bean.SignInfoBean
import com.dravovel.mobileirdc.data.model.bean.TaskItem
import com.dravovel.mobileirdc.data.model.bean.TaskProgress
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.dravovel.mobileirdc.data.model.bean.UserCenterMenu
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.WelfareSignDay
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ext.matchesRecentGamePath
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignedBean
import app.game.GameRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Date

class UserCenterViewModel : BaseViewModel() {
    /**
     * Stays null until loadUserInfoAdvertisingSpace succeeds, and that loader checks it to decide
     * whether to request again.
     */
    private val payEntranceAppBean = MutableLiveData<PayEntranceAppBean?>()

    /**
     * The view model keeps this one DAO flow and shares it through getUserInfoFlow and, converted
     * at the next line, through getUserInfoLiveData, so both observers read the same source.
     */
    private val userInfoFlow: Flow<UserInfoData?> = AppDatabase.getInstance().userDao().getUserInfoFlow()
    private val userInfoLiveData: LiveData<UserInfoData?> = userInfoFlow.asLiveData()
    /**
     * buildUserCenterMenu clears and refills this list in place. Its elements are nullable because
     * the first slot holds null when isFreeGet is null.
     */
    private val menuItems = ObservableArrayList<UserCenterMenu?>()
    private val menuList: MutableLiveData<List<UserCenterMoreServerInfo>> = MutableLiveData()
    private val unusedCardCount: MutableLiveData<Int> = MutableLiveData()
    private val playGameInfo: MutableLiveData<PlayGameInfo> = MutableLiveData()
    private var gameOftenList: MutableLiveData<List<GameRecord>> = MutableLiveData()
    private val everyDaySignList: MutableLiveData<List<EveryDaySignData>?> = MutableLiveData()
    /**
     * First is next_sign_num and second is today_sign, both read from the response of
     * everyDaySign(1).
     */
    private val signStatus: MutableLiveData<Pair<Int, Boolean>> = MutableLiveData()
    private val signedDayEvent = SingleLiveEvent<EveryDaySignData?>()
    private val signedEvent = SingleLiveEvent<SignedBean?>()
    private val signRedDotEvent = SingleLiveEvent<Boolean?>()
    private val welfareRedDotEvent = SingleLiveEvent<Boolean?>()


    /**
     * loadUserCenterInfo also calls loadUserInfoAdvertisingSpace, so construction starts the
     * pay-entrance request too.
     */
    init {
        loadMenuList()
        loadGameOftenList()
        loadUserCenterInfo()
    }

    private fun loadMenuList() {
        val list = arrayListOf<UserCenterMoreServerInfo>()
        // The task-center entry is left out on the test channel and on Huawei.
        if (!ChannelManager.isTestChannel() && !ChannelManager.isHuawei()) {
            list.add(UserCenterMoreServerInfo(MoreServerInfoTag.TASK_CENTER,
                "任务中心",
                R.drawable.svg_user_center_duration))
        }
        val redemptionCode = UserCenterMoreServerInfo(MoreServerInfoTag.REDEMPTION,
            "兑换码",
            R.drawable.svg_user_center_redemption)
        val systemSetting = UserCenterMoreServerInfo(MoreServerInfoTag.SYSTEM_SETTING,
            "系统设置",
            R.drawable.svg_user_center_system_setting)
        // A missing current user defaults userType to 1, which is neither 2 nor 3, so no SERVICE
        // entry is added.
        val userInfoData = AppDatabase.getInstance().userDao().getCurrentUser()
        val userType = userInfoData?.userType ?: 1
        if (userType == 2 || userType == 3) {
            list.add(UserCenterMoreServerInfo(MoreServerInfoTag.SERVICE,
                "客服工单",
                R.drawable.svg_user_center_service))
        }
        // For a user of type 1 on an ordinary channel who is not admin, the result is TASK_CENTER,
        // REDEMPTION, SYSTEM_SETTING, in that order.
        list.add(redemptionCode)
        list.add(systemSetting)
        val isAdminUser = AppUtils.isAdminUser()
        val develop = SPStaticUtils.getBoolean("develop", false)
        // The "develop" preference flag adds the test entry even for users who are not admin.
        if (isAdminUser || develop) {
            list.add(UserCenterMoreServerInfo(MoreServerInfoTag.DEVELOP,
                "测试中心",
                R.drawable.icon_setting_develop))
        }

        // This is LiveData.setValue, so loadMenuList must run on the main thread, as it does from
        // init.
        menuList.value = list
    }


    /**
     * Makes two requests in sequence, status first and then the card list, and publishes each one
     * separately.
     */
    fun loadEveryDaySign() {
        viewModelScope.launch {

            // The response data must be a JSON string. A cast failure or a missing key throws
            // inside runCatching, and signStatus then keeps its previous value.
            val r1 = runCatching {
                val everyDaySign = HttpRequestManger.getInstance().everyDaySign(1) as BaseResult<*>
                val json = JSONObject(everyDaySign.data as String)
                val count = json.getInt("next_sign_num")
                val today = json.getBoolean("today_sign")
                count to today
            }
            if (r1.isSuccess) {
                signStatus.value = r1.getOrNull()
            }

            // The list is taken from the "cards" array of the everyDaySign(3) data and parsed with
            // Gson as a list of EveryDaySignData.
            val r2 = runCatching {
                val everyDaySign = HttpRequestManger.getInstance().everyDaySign(3) as BaseResult<*>
                val data1 = everyDaySign.data as String
                val data2 = JSONObject(data1).get("cards").toString()
                GsonUtils.fromJson<List<EveryDaySignData>>(
                    data2,
                    GsonUtils.getListType(EveryDaySignData::class.java)
                )
            }
            // Unlike signStatus, this field is always set, and it gets an empty list when fetching
            // or parsing fails.
            everyDaySignList.value = r2.getOrElse { arrayListOf() }
        }
    }

    /**
     * Publishes only the often-played records whose game details load and which pass
     * matchesRecentGamePath. Each fetched detail is also cached in gameDao.
     */
    fun loadGameOftenList() {
        val manger = HttpRequestManger.getInstance()
        viewModelScope.launch {
            // When no user is stored, the coroutine ends and publishes nothing.
            val userInfoData = AppDatabase.getInstance().userDao().getCurrentUser() ?: return@launch
            val userId = userInfoData.userId
            val list = ArrayList<GameRecord>()
            val result = kotlin.runCatching {
                val userPayStatus = UserPayStatus.getUserType(userInfoData)
                manger.getOftenGameList(userId, userPayStatus) as List<GameRecord>
            }
            // A failed list request loops over the still-empty list and so publishes an empty
            // list. Details are fetched one record at a time.
            for (gameRecord in result.getOrElse { list }) {
                // Records with no gameId and records whose detail request fails are skipped. For
                // example, three records with one null id, one failed detail and one match publish
                // a list of one.
                val gameId = gameRecord.gameId ?: continue
                val data = kotlin.runCatching {
                    (manger.getGameDetail(gameId) as BaseResultV2<SpareadGame>).data
                }.getOrNull() ?: continue
                AppDatabase.getInstance().gameDao().insert(data)

                if (matchesRecentGamePath(data, gameRecord)) {
                    list.add(gameRecord)
                }
            }
            gameOftenList.value = list
        }
    }

    fun getEveryDaySignList(): LiveData<List<EveryDaySignData>?> {
        return everyDaySignList
    }

    fun getMenuList(): LiveData<List<UserCenterMoreServerInfo>> {
        return menuList
    }

    fun getUnusedCardCount(): LiveData<Int> {
        return unusedCardCount
    }

    fun getPlayGameInfo(): LiveData<PlayGameInfo> {
        return playGameInfo
    }

    fun getGameOftenList(): MutableLiveData<List<GameRecord>> {
        return gameOftenList
    }

    /**
     * This replaces the field itself, so later loadGameOftenList calls post into the new object
     * and observers must attach to it.
     */
    fun setGameOftenList(gameOftenList: MutableLiveData<List<GameRecord>>) {
        this.gameOftenList = gameOftenList
    }

    fun getSignedDayEvent(): LiveData<EveryDaySignData?> {
        return signedDayEvent
    }

    fun loadSignedInfo() {
        val httpRequestManger = HttpRequestManger.getInstance()
        rxLifeScope.launch {
            val result = httpRequestManger.getSigned() as BaseResult<*>
            // Only code 0 posts an event. Any other code leaves observers without a signal.
            if (result.code == 0) {
                signedEvent.value = result.data as SignedBean?
            }
        }
    }

    fun getSignStatus(): LiveData<Pair<Int, Boolean>> {
        return signStatus
    }

    fun getSignedEvent(): SingleLiveEvent<SignedBean?> {
        return signedEvent
    }

    fun getPayEntranceApp(): LiveData<PayEntranceAppBean?> {
        return payEntranceAppBean
    }

    fun loadUserInfoAdvertisingSpace() {
        val value = payEntranceAppBean.value
        // Once a bean is stored, later calls make no request. The error branch resets the field to
        // null, so the next call tries again.
        if (value == null) {
            rxLifeScope.launch({
                val userType = AppDatabase.getInstance().userDao().getUserInfo().userType
                val channel = ChannelManager.getChannel2()
                val httpRequestManger = HttpRequestManger.getInstance()
                val result = httpRequestManger.getPayEntrance(2, userType, channel) as BaseResult<*>
                // A null data field also stores null, which leaves the request open to retry.
                payEntranceAppBean.value = result.data as PayEntranceAppBean?
            }, {
                payEntranceAppBean.value = null
            })
        }
    }

    /**
     * Rebuilds menuItems from the given flags. The fifth UserCenterMenu argument is !isFreeGet for
     * the pay entry, !integralPointsSwitch for the advert entry and true for every other entry.
     */
    fun buildUserCenterMenu(
        payEntranceAppBean: PayEntranceAppBean?,
        isFreeGet: Boolean?,
        integralPointsSwitch: Boolean,
        currentDate: Date?
    ) {

        rxLifeScope.launch {

            menuItems.clear()
            // When isFreeGet is null, a null is still added, so the pay slot always comes first.
            val menuCloudPay = if (isFreeGet != null) {
                UserCenterMenu(
                    "toCloudPay",
                    "充值中心",
                    "",
                    R.mipmap.image_user_center_pay,
                    !isFreeGet,
                )
            } else {
                null
            }
            // With isFreeGet false, adverts hidden, the user logged in, no pay bean and develop
            // off, the list ends with seven entries, and this one is first.
            menuItems.add(menuCloudPay)

            val menuMallPay =
                UserCenterMenu(
                    "toMallPage",
                    "道具商城",
                    "",
                    R.mipmap.image_user_center_mall,
                    true,
                )
            menuItems.add(menuMallPay)

            val gameMall = UserCenterMenu(
                "game_mall",
                "游戏商城",
                "",
                R.mipmap.image_user_center_game_mall,
                true,
            )
            menuItems.add(gameMall)

            val hasShowAdvert = Config.hasShowAdvert()
            if (hasShowAdvert) {
                menuItems.add(
                    UserCenterMenu(
                        "toAdvertActivity",
                        "免费领时长",
                        "",
                        R.mipmap.image_user_center_free_get_time,
                        !integralPointsSwitch,
                    ))
            }

            if (App.loggedIn) {
                val menuSign = UserCenterMenu(
                    "sign",
                    "签到",
                    "",
                    R.mipmap.image_user_center_sign,
                    true
                )
                menuItems.add(menuSign)
            }

            val menuFeedback =
                UserCenterMenu(
                    "toRedemptionCode",
                    "兑换码",
                    "",
                    R.mipmap.image_user_center_redemption_code,
                    true,
                )
            menuItems.add(menuFeedback)

            val menuHelp =
                UserCenterMenu(
                    "toFeedback",
                    "客服工单",
                    "",
                    R.mipmap.image_user_center_help,
                    true,
                )
            menuItems.add(menuHelp)

            val menuSystemSetting =
                UserCenterMenu(
                    "toSystemSetting",
                    "系统设置",
                    "",
                    R.mipmap.image_user_center_system_setting,
                    true,
                )
            menuItems.add(menuSystemSetting)

            // This checks the parameter, which shadows the field of the same name, so the caller
            // decides whether this entry appears.
            if (payEntranceAppBean != null) {
                val menuSecondAdvance =
                    UserCenterMenu(
                        "toSecondAdvance",
                        "秒进小提醒",
                        payEntranceAppBean.url,
                        0,
                        true,
                    )
                menuItems.add(menuSecondAdvance)
            }
            val adminTest = SPStaticUtils.getBoolean("develop", false)
            if (adminTest) {
                menuItems.add(
                    UserCenterMenu(
                        "develop",
                        "开发测试中心",
                        "",
                        R.drawable.icon_setting_develop,
                        true,
                    )
                )
            }

            // Fires only after the list has been fully rebuilt, so observers see the complete
            // menu.
            signRedDotEvent.value = true
        }
    }

    fun loadUserCenterInfo() {
        loadUserInfoAdvertisingSpace()
        viewModelScope.launch {
            val result = kotlin.runCatching {
                // Counts cards whose cardStatus is 0. For example, statuses [0, 1, 0] give 2, and
                // any failure gives 0.
                val data = HttpRequestManger.getInstance().getUseCardList() as BaseResult<*>
                val aggregation = data.data as List<UseCardData>
                aggregation.filter { it.cardStatus == 0 }.size
            }
            unusedCardCount.value = result.getOrElse { 0 }

            val gameInfoResult = kotlin.runCatching {
                val playGameInfo = HttpRequestManger.getInstance().getPlayGameInfo() as BaseResult<*>
                playGameInfo.data as PlayGameInfo
            }
            // On failure the previous playGameInfo value stays in place.
            gameInfoResult.getOrNull()?.let {
                playGameInfo.value = it
            }
        }

    }

    fun getMenuItems(): ObservableArrayList<UserCenterMenu?> {
        return menuItems
    }

    fun getSignRedDotEvent(): SingleLiveEvent<Boolean?> {
        return signRedDotEvent
    }

    /**
     * position indexes the list from loadEveryDaySign. Only code 0 emits that entry, and a failed
     * request does nothing.
     */
    fun sign(position: Int) {
        viewModelScope.launch {
            val code = kotlin.runCatching {
                val result =
                    HttpRequestManger.getInstance().everyDaySign(2) as BaseResult<*>
                result.code
            }.getOrNull()
            if (code == 0) {
                signedDayEvent.value = everyDaySignList.value?.get(position)!!
                // Reloading refreshes both signStatus and the card list after a successful sign.
                loadEveryDaySign()
            }
        }
    }

    /** The stored user's row; null while no user is signed in. */
    fun getUserInfoFlow(): Flow<UserInfoData?> = userInfoFlow

    /**
     * asLiveData collects the shared flow only while this LiveData has active observers.
     */
    fun getUserInfoLiveData(): LiveData<UserInfoData?> = userInfoLiveData

    /**
     * Sign info is required here, while clock config, tasks and progress each fall back to an
     * empty list on failure.
     */
    fun loadWelfareHasRedStatus() {
        rxLifeScope.launch {
            val httpRequestManger = HttpRequestManger.getInstance()

            val signInfoResult = httpRequestManger.getSignInfo() as BaseResult<*>
            val signInfoData = signInfoResult.data as SignInfoBean

            val signData = kotlin.runCatching {
                val signDataResult = httpRequestManger.getClockConfig() as BaseResult<*>
                signDataResult.data as? List<WelfareSignDay>
            }.getOrNull() ?: arrayListOf<WelfareSignDay>()
            //get task info
            val tasks = kotlin.runCatching {
                val tasksResult = httpRequestManger.getTaskCenterConfig() as BaseResult<*>
                tasksResult.data as? MutableList<TaskItem>
            }.getOrNull() ?: arrayListOf<TaskItem>()
            val progresses = kotlin.runCatching {
                val progressesResult = httpRequestManger.getTaskProgressList() as BaseResult<*>
                progressesResult.data as? MutableList<TaskProgress>
            }.getOrNull() ?: arrayListOf<TaskProgress>()

            //combine task and it's progress info
            var taskCounts = 0
            var taskPerformCounts = 0
            // taskCounts sums each task's loopNum. taskPerformCounts sums num over progress
            // entries whose id matches, and those entries also copy num and status onto the task
            // item.
            for (item in tasks) {
                taskCounts += item.loopNum ?: 0
                val taskId = item.id
                progresses.forEach {
                    if (taskId == it.id) {
                        taskPerformCounts += it.num!!
                        item.num = it.num
                        item.status = it.status
                    }
                }
            }

            // a day with a date and status 1 counts as checked in
            val isCheckedInDay =
                signData.firstOrNull { !it.date.isNullOrEmpty() && it.status == 1 } != null
            // The dot is true only when todayCount is not 0, no day is checked in and performed
            // equals total. For example, todayCount 1 with tasks of loopNum 3 and 2 fully done (3
            // + 2 = 5 of 5) gives true, and 4 of 5 gives false.
            welfareRedDotEvent.value =
                !(signInfoData.todayCount == 0 || isCheckedInDay || taskPerformCounts != taskCounts)
        }
    }

    fun getWelfareRedDotEvent(): SingleLiveEvent<Boolean?> {
        return welfareRedDotEvent
    }
}
