/*
 * Runs the home screen's cloud computer tab: a looping banner, a pager of machine configurations
 * with their server partitions, and the start, reconnect and cancel actions. The shared view model
 * holds the server list and the selected server index that the play, reconnect and cancel paths
 * read. Paging to a machine replaces that list and requests its servers; when pinging finishes,
 * the list is sorted and one server is preselected, preferring one flagged for reconnect. A play
 * request passes a login check, an optional real-name and anti-indulgence check, and an optional
 * advert dialog, then fetches a dispatch list whose result opens the web socket. Two observers are
 * attached with observeForever in createObserver and removed in onDestroy.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.app.utils.DateUtils
import com.dravovel.mobileirdc.app.utils.FloatViewUtils
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.ParcelableCreators
import com.dravovel.mobileirdc.data.common.QueueEventConfig
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.TitleContext
import com.dravovel.mobileirdc.data.model.bean.db.MachineListConfig
import com.dravovel.mobileirdc.data.model.bean.v2.AdvertRewardBean
import com.dravovel.mobileirdc.data.model.entity.ReconnectInfo
import com.dravovel.mobileirdc.data.videmodel.MainActivityViewModel
import com.dravovel.mobileirdc.databinding.FragmentCloudComputerBinding
import com.dravovel.mobileirdc.mvvm.util.DensityUtils
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersActivity
import com.dravovel.mobileirdc.ui.adapter.BannerImageAdapter
import com.dravovel.mobileirdc.ui.adapter.SelectedPartitionAdapter
import com.dravovel.mobileirdc.ui.dialog.AntiAddictionDialog
import com.dravovel.mobileirdc.ui.dialog.AuthenticationDialog
import com.dravovel.mobileirdc.ui.dialog.CloudGameReconnectDialog2
import com.dravovel.mobileirdc.ui.dialog.GameAreaDialog
import com.dravovel.mobileirdc.ui.dialog.PingComparator
import com.dravovel.mobileirdc.ui.dialog.SwitchServerDialog
import com.dravovel.mobileirdc.ui.dialog.common.PlayAdvertDialog
import com.dravovel.mobileirdc.ui.view.HomeBannerLinesIndicator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import eventbus.EventBusManager
import kotlin.math.roundToInt

/**
 * 云电脑
 */
@SensorsDataFragmentTitle(title = "首页云电脑")
class CloudComputerFragment : BaseFragment<CloudPcViewModel, FragmentCloudComputerBinding>(),
    SelectedPartitionAdapter.SelectedPartitionListener {
    /**
     * Assigned only when the partition pager reports a selected page; the connect logs, platform
     * logs and game area popup read it after that.
     */
    private lateinit var machineData: MachineDataBean

    private var pageIndex: Int = 0

    /**
     * Built in setupPartitionPager; the pingFinished observer checks isInitialized before touching
     * it because ping results can arrive before the pager exists.
     */
    private lateinit var partitionAdapter: SelectedPartitionAdapter
    private var popupView: BasePopupView? = null

    /**
     * Scoped to the host activity, so its events are shared with the activity and its other
     * fragments.
     */
    private val mainViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Holds the pager position of the current machine page, not a server index, and is the item
     * position passed to partitionAdapter.notifyItemChanged; it starts at -1 until a page is
     * selected.
     */
    private var selectedIndex: Int? = -1

    override fun layoutId(): Int {
        return R.layout.fragment_cloud_computer
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the layout's click handlers to a PlayActions instance.
        mDatabind.click = PlayActions()
    }

    inner class PlayActions {
        //立即开玩
        fun onPlayNow() {
            //未登录状态下进行登录
            if (Config.getToken().isEmpty()) {
                // Without a token, only the login request is raised; nothing is logged and no
                // connection is attempted.
                shareViewModel.loginRequiredEvent.value = true
                return
            }
            shareViewModel.dialogTypeEvent.value = 3
            val playMap: HashMap<String, Any> = HashMap()
            playMap["element"] = "立即连接"
            playMap["source"] = "3"
            shareViewModel.badgeCount.value = 3
            // Sends the click log before any server or identity check, so it is recorded even when
            // the connection later stops.
            logViewModel.sendSensorsLogSimple("playgame_click", playMap)
            val selectIndex = shareViewModel.getSelectedIndex().get()
            // A selected index of -1 means no partition is chosen, so the connect log with code 1
            // is sent only when one is chosen.
            if (selectIndex != -1) {
                logViewModel.sendCloudPcConnectLog(
                    1,
                    machineData,
                    shareViewModel.getServerList()[selectIndex!!]
                )
            }
            val idCardCaseCode = shareViewModel.getIdCardCaseCode().value
            val idCardState = shareViewModel.getIdCardState().value
            val deviceId = shareViewModel.getDeviceIdLiveData().value
            // When any of these holds, the real-name lookup is skipped and tryStartConnect runs at
            // once. Otherwise a loading dialog is shown and checkIsRealName is called, and its
            // answer comes back through the userInfoEvent observer. Example: case code 1 with
            // state 4 connects directly, while case code 1 with state 3 and a known device id goes
            // through the lookup.
            if (idCardCaseCode == 2 ||
                (idCardCaseCode == 1 && idCardState == 1) ||
                idCardState == 1 ||
                (idCardCaseCode == 1 && idCardState == 4) ||
                deviceId == null
            ) {
                tryStartConnect()
            } else {
                showLoading("加载中...")
                mViewModel.checkIsRealName()
            }
        }

        /**
         * Logs code 3 for the selected server, then passes the part of its wsAddress before the
         * first colon to reconnectSocket; for "host:8080" that is "host".
         */
        fun onReconnectNow() {
            val selectIndex = shareViewModel.getSelectedIndex().get()
            if (selectIndex != -1) {
                logViewModel.sendCloudPcConnectLog(
                    3,
                    machineData,
                    shareViewModel.getServerList()[selectIndex!!]
                )
            }
            val wsAddress = shareViewModel.getServerList()[shareViewModel.getSelectedIndex()
                .get()!!].wsAddress.split(":")
            val serverId = wsAddress[0]
            mViewModel.reconnectSocket(serverId)
        }

        /**
         * After logging code 2, applies the same identity gate as onPlayNow, but its direct branch
         * calls connectWithSelectedServer, which asks for the cloud game state of the selected
         * server instead of starting a new session.
         */
        fun onCancelConnect() {
            shareViewModel.dialogTypeEvent.value = 7
            shareViewModel.badgeCount.value = 5
            val selectIndex = shareViewModel.getSelectedIndex().get()
            if (selectIndex != -1) {
                logViewModel.sendCloudPcConnectLog(
                    2,
                    machineData,
                    shareViewModel.getServerList()[selectIndex!!]
                )
            }
            val idCardCaseCode = shareViewModel.getIdCardCaseCode().value
            val idCardState = shareViewModel.getIdCardState().value
            val deviceId = shareViewModel.getDeviceIdLiveData().value
            if (idCardCaseCode == 2 ||
                (idCardCaseCode == 1 && idCardState == 1) ||
                idCardState == 1 ||
                (idCardCaseCode == 1 && idCardState == 4) ||
                deviceId == null
            ) {
                connectWithSelectedServer()
            } else {
                showLoading("加载中...")
                mViewModel.checkIsRealName()
            }
        }

        fun showGameArea() {
            // The popup is built once per machine page and reused until another page is
            // selected.
            if (popupView == null) {
                // The game area popup cannot be closed with back or by touching outside;
                // GameAreaPopupCallback receives this fragment.
                popupView = XPopup.Builder(requireContext())
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(GameAreaPopupCallback(this@CloudComputerFragment))
                    .asCustom(GameAreaDialog(requireContext(), machineData))
            }
            popupView?.show()
        }
    }

    private fun getHomeFragment(): HomeFragment? {
        // Returns null when there is no parent fragment; a parent of another type makes the cast
        // throw ClassCastException.
        return parentFragment?.let {
            it as HomeFragment
        }
    }

    private fun initBanner() {
        mDatabind.bannerView.setIndicator(CircleIndicator(context))
        //设置适配器
        mDatabind.bannerView.setAdapter(BannerImageAdapter(arrayListOf(), requireContext()))
        // The banner follows this fragment's lifecycle and advances every 3000 ms. The indicator
        // margins are left 0, top 0, right 20dp and bottom 235.5dp, and the indicator sits at the
        // right edge. Clicks reach MainActivity.onBannerClick only for BannerData items while the
        // host is a MainActivity.
        mDatabind.bannerView.addBannerLifecycleObserver(this)
            .setLoopTime(3000)
            .isAutoLoop(true)
            .setIndicator(HomeBannerLinesIndicator(requireContext()))
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    0,
                    0,
                    ConvertUtils.dp2px(20.0f),
                    DensityUtils.dpToPx(
                        requireContext(),
                        235.5f
                    ).roundToInt()
                )
            )
            .setIndicatorSpace(ConvertUtils.dp2px(3.0f))
            .setIndicatorHeight(ConvertUtils.dp2px(3.0f))
            .setIndicatorWidth(ConvertUtils.dp2px(7.0f), ConvertUtils.dp2px(7.0f))
            .setIndicatorNormalColorRes(R.color.color_40_white)
            .setIndicatorSelectedColorRes(R.color.color_f9bf4a)
            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            .setOnBannerListener { data, _ ->
                if (data is BannerData) {
                    (activity as? MainActivity)?.onBannerClick(data)
                }
            }
        // Each code picks the first and fifth arguments of sendPlatformLog: 1001 and 1003 send
        // "200" and "2", 1002 sends "100" and "2", 1004 sends "200" and "1", and 1005 sends "100"
        // and "1". Any other code logs nothing. Each log carries JSON of the current machine and
        // of the selected server.
        EventBusManager.observe(
            this,
            "play_cloudpc_advert_sec"
        ) { code: Int ->
            val selectIndex = shareViewModel.getSelectedIndex().get()
            when (code) {
                1001 -> logViewModel.sendPlatformLog(
                    "200", "100001", "1", "2", "2", true,
                    GsonUtils.toJson(machineData),
                    GsonUtils.toJson(shareViewModel.getServerList()[selectIndex!!])
                )
                1002 -> logViewModel.sendPlatformLog(
                    "100", "100001", "1", "2", "2", true,
                    GsonUtils.toJson(machineData),
                    GsonUtils.toJson(shareViewModel.getServerList()[selectIndex!!])
                )
                1003 -> logViewModel.sendPlatformLog(
                    "200", "100001", "1", "2", "2", true,
                    GsonUtils.toJson(machineData),
                    GsonUtils.toJson(shareViewModel.getServerList()[selectIndex!!])
                )
                1004 -> logViewModel.sendPlatformLog(
                    "200", "100001", "1", "2", "1", true,
                    GsonUtils.toJson(machineData),
                    GsonUtils.toJson(shareViewModel.getServerList()[selectIndex!!])
                )
                1005 -> logViewModel.sendPlatformLog(
                    "100", "100001", "1", "2", "1", true,
                    GsonUtils.toJson(machineData),
                    GsonUtils.toJson(shareViewModel.getServerList()[selectIndex!!])
                )
            }
        }

    }

    /**
     * With more than one TitleContext entry, the second entry's text is shown; otherwise homeIntrd
     * is shown. In both cases the title is hidden when the chosen text is empty. Example: entries
     * "A" and "B" show "B", and a single entry falls back to homeIntrd.
     */
    private fun updateTitleViews(configInfo: MachineListConfig) {
        if (configInfo.titleContext!!.size > 1) {
            if (!TextUtils.isEmpty((configInfo.titleContext as List<TitleContext>?)!![1].context)) {
                mDatabind.tvMachineTitle?.text =
                    (configInfo.titleContext as List<TitleContext>?)!![1].context
                mDatabind.tvMachineTitle?.visibility = View.VISIBLE
            } else {
                mDatabind.tvMachineTitle?.visibility = View.GONE
            }
        } else {
            if (!TextUtils.isEmpty(configInfo.homeIntrd)) {
                mDatabind.tvMachineTitle?.text = configInfo.homeIntrd
                mDatabind.tvMachineTitle?.visibility = View.VISIBLE
            } else {
                mDatabind.tvMachineTitle?.visibility = View.GONE
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // Answers the real-name lookup. A missing idCardClient opens the authentication dialog. An
        // empty birthday opens it only when the case code is 1, and otherwise continues. Users
        // under 18 with state 3 continue only when the case code is 2, and otherwise get an
        // indulgence check; everyone else continues. Example: age 16, state 3, case code 1 leads
        // to checkIndulge.
        mViewModel.userInfoEvent.observe(this) {
            dismissLoading()
            if (StringUtils.isEmpty(it.idCardClient)) {
                (XPopup.Builder(requireContext())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .setPopupCallback(ObserverPopupDismissOne())
                    .isDestroyOnDismiss(true).asCustom(AuthenticationDialog(requireContext())) as AuthenticationDialog)
                    .show()
            } else if (it.birthday.isEmpty()) {
                if (shareViewModel.getIdCardCaseCode().value == 1) {
                    (XPopup.Builder(requireContext())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .setPopupCallback(ObserverPopupDismissTwo())
                        .isDestroyOnDismiss(true).asCustom(AuthenticationDialog(requireContext())) as AuthenticationDialog)
                        .show()
                } else {
                    checkStartComputerStatus()
                }
            } else {
                if (DateUtils.getAge(it.birthday) < 18 && shareViewModel.getIdCardState().value == 3) {
                    if (shareViewModel.getIdCardCaseCode().value == 2) {
                        checkStartComputerStatus()
                    } else {
                        mViewModel.checkIndulge()
                    }
                } else {
                    checkStartComputerStatus()
                }
            }
        }
        // A true result shows the anti-addiction dialog and stops the connection; false continues
        // to checkStartComputerStatus.
        mViewModel.indulgeResult.observe(this) {
            if (it) {
                AntiAddictionDialog().show(
                    requireActivity().supportFragmentManager,
                    "AntiAddictionDialog"
                )
            } else {
                checkStartComputerStatus()
            }
        }
        // The emitted value is ignored; every dialogEvent emission retries the start decision.
        shareViewModel.dialogEvent.observe(this) {
            checkStartComputerStatus()
        }
        mViewModel.bannerList.observe(viewLifecycleOwner) {
            // A null or empty list leaves the banner's previous items in place.
            if (!it.isNullOrEmpty()) {
                mDatabind.bannerView.adapter.setDatas(it)
            }
        }
        mViewModel.gameListLoaded.observe(viewLifecycleOwner) {

            // The first machine's rooms seed the shared server list before the pager is built.
            // Each emission calls setupPartitionPager again, which creates a fresh adapter.
            if (mViewModel.machines.isNotEmpty()) {
                val machineDataBean = mViewModel.machines[0]
                shareViewModel.getServerList().clear()
                shareViewModel.getServerList().addAll(machineDataBean.roomList)
                updateTitleViews(machineDataBean.configInfo)
                setupPartitionPager()
            }
        }
        mViewModel.serverList.observe(viewLifecycleOwner) {
            // A null list is ignored; any other list replaces the shared list's contents in place.
            it?.let {
                shareViewModel.getServerList().clear()
                shareViewModel.getServerList().addAll(it)
            }
        }
        mViewModel.pingFinished.observe(viewLifecycleOwner) {
            val isAdapterInitialized = ::partitionAdapter.isInitialized
            // Acts only when pinging has finished and the pager adapter exists.
            if (it && isAdapterInitialized) {
                if (shareViewModel.getServerList().isEmpty()) {
                    // With no servers, the adapter is cleared of any selection. The item refresh
                    // is posted to the view's queue and uses the pager position in selectedIndex.
                    partitionAdapter.setSelectServer(null, -1)
                    requireView().post { partitionAdapter.notifyItemChanged(selectedIndex!!) }
                } else {
                    // Sorted with PingComparator first, so index 0 afterwards is the comparator's
                    // first choice.
                    shareViewModel.getServerList().sortWith(PingComparator())
                    var hasReconnectStateServer = false
                    for (server in shareViewModel.getServerList()) {
                        // Every server flagged for reconnect is selected in turn, so with several
                        // flagged servers the last one in sorted order ends up selected. The
                        // adapter gets position 0 only when that server is first in the list, and
                        // -1 otherwise.
                        if (server.isReconnect) {
                            hasReconnectStateServer = true
                            if (shareViewModel.getServerList().indexOf(server) == 0) {
                                partitionAdapter.setSelectServer(
                                    shareViewModel.getServerList()[shareViewModel.getServerList()
                                        .indexOf(server)], 0
                                )
                            } else {
                                partitionAdapter.setSelectServer(
                                    shareViewModel.getServerList()[shareViewModel.getServerList()
                                        .indexOf(server)], -1
                                )
                            }
                            requireView().post { partitionAdapter.notifyItemChanged(selectedIndex!!) }
                            mainViewModel.noticeEvent.postValue(true)
                            shareViewModel.getSelectedIndex()
                                .set(shareViewModel.getServerList().indexOf(server))
                            setConnectingState(
                                shareViewModel.getServerList()[shareViewModel.getServerList()
                                    .indexOf(server)].isReconnect
                            )
                        }
                    }
                    // With no reconnect-flagged server, the first server after sorting is selected
                    // and the start button shows its normal state.
                    if (!hasReconnectStateServer) {
                        partitionAdapter.setSelectServer(shareViewModel.getServerList()[0], 0)
                        requireView().post { partitionAdapter.notifyItemChanged(selectedIndex!!) }
                        mainViewModel.noticeEvent.postValue(true)
                        shareViewModel.getSelectedIndex()
                            .set(0)
                        setConnectingState(shareViewModel.getServerList()[0].isReconnect)
                    }
                }
            }
        }
        // After logout, the selected server's reconnect flag is cleared, the element is written
        // back to the list, the same index is set again, and the button returns to its idle state.
        mViewModel.logoutResult.observe(viewLifecycleOwner) {
            val index = shareViewModel.getSelectedIndex().get()!!
            shareViewModel.getServerList()[index].isReconnect = false
            shareViewModel.getServerList()[index] = shareViewModel.getServerList()[index]
            shareViewModel.getSelectedIndex().set(index)
            setConnectingState(false)
            // Sessions under 180 always show the evaluation dialog and cache sessionStr as
            // connect_id when it is non-empty. Longer sessions do both only when sessionStr is
            // non-empty. Example: 120 with an empty sessionStr shows the dialog only, while 300
            // with an empty one shows nothing.
            if (it.timeValue < 180L) {
                (activity as? BaseActivity<*, *>)?.showUseEvaluationDialog()
                if (it.sessionStr.isNotEmpty()) {
                    CacheDoubleStaticUtils.put("connect_id", it.sessionStr)
                }
            } else {
                if (it.sessionStr.isNotEmpty()) {
                    CacheDoubleStaticUtils.put("connect_id", it.sessionStr)
                    (activity as? BaseActivity<*, *>)?.showUseEvaluationDialog()
                }
            }
            shareViewModel.refreshUserInfo()
        }
        mViewModel.selectedServer.observe(viewLifecycleOwner) {
            it?.let {
                // The server is located with indexOf, which compares by equality; a server not in
                // the list is ignored.
                val index = shareViewModel.getServerList().indexOf(it)
                if (index != -1) {
                    shareViewModel.getSelectedIndex().set(index)
                    setConnectingState(it.isReconnect)
                }
            }
        }
        mViewModel.cloudGameServer.observe(viewLifecycleOwner) {
            // A non-null server moves the queue state to START_CONNECT_SERVER, opens the web
            // socket and marks the control connection active.
            it?.let {
                shareViewModel.updateQueueEventConfig(QueueEventConfig.START_CONNECT_SERVER)
                MobileirdcWebSocketManage.getInstance().connectWebSocket()
                shareViewModel.updateControlConnectState(true)
            }
        }
        mViewModel.reconnectInfo.observe(viewLifecycleOwner) {
            showReconnectDialog(it)
        }
        mViewModel.currentServer.observe(viewLifecycleOwner) {
            // The match is by id rather than by equality. It clears only the first match's
            // reconnect flag and selects that server; with no match, the selection stays as it
            // was.
            for (data in shareViewModel.getServerList()) {
                if (data.id == it.id) {
                    data.isReconnect = false
                    val currentIndex = shareViewModel.getServerList().indexOf(data)
                    shareViewModel.getSelectedIndex().set(currentIndex)
                    break
                }
            }
        }
        mViewModel.dispatchResult.observe(viewLifecycleOwner) {
            // A non-null dispatch result opens the socket. A null one marks the control connection
            // inactive, sends the dispatch error log and shows a failure toast.
            if (it != null) {
                shareViewModel.updateControlConnectState(true)
                shareViewModel.updateQueueEventConfig(QueueEventConfig.START_CONNECT_SERVER)
                MobileirdcWebSocketManage.getInstance().connectWebSocket()
            } else {
                shareViewModel.updateControlConnectState(false)
                logViewModel.sendDispatchMachineErrorLog(false)
                ToastUtils.showShort(R.string.get_cloud_pc_failed)
            }
        }
        // Follows switchNewDevice from reconnectCurrent and dismisses the loading dialog that
        // reconnectCurrent showed; only a successful switch starts play.
        mViewModel.switchDeviceFinished.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it) {
                onPlayClick()
            }
        }
        //添加服务器连接状态
        shareViewModel.connectionLiveData.observeForever(serverSelectObserver)
        // Disables the start button while booleanState reports a connection in progress.
        shareViewModel.booleanState.observeForever(connectingObserver)
        shareViewModel.switchLiveData.observe(viewLifecycleOwner) {
            // Applies the stored teenagers_state only while reminderLiveData has never emitted.
            // When that state is set, the start text is replaced by an authentication overlay that
            // opens TeenagersActivity.
            if (shareViewModel.reminderLiveData.value == null) {
                if (SPStaticUtils.getBoolean("teenagers_state")) {
                    mDatabind.txtStartView.visibility = View.GONE
                    mDatabind.incStartView.rlAuthenticationBg.visibility = View.VISIBLE
                    mDatabind.incStartView.authenticationBg.setOnClickListener{
                        TeenagersActivity.startActivity(requireContext())
                    }
                } else {
                    mDatabind.txtStartView.visibility = View.VISIBLE
                    mDatabind.incStartView.rlAuthenticationBg.visibility = View.GONE
                }
            }
        }
        shareViewModel.reminderLiveData.observe(viewLifecycleOwner) {
            // Acts only when the emitted value equals the stored teenagers_state. In the false
            // case, it also hides the progress bar and reruns the real-name check and the game
            // list load. Example: false emitted while false is stored reloads; true emitted while
            // false is stored does nothing.
            if (it == SPStaticUtils.getBoolean("teenagers_state")) {
                if (it) {
                    mDatabind.txtStartView.visibility = View.GONE
                    mDatabind.incStartView.rlAuthenticationBg.visibility = View.VISIBLE
                    mDatabind.incStartView.authenticationBg.setOnClickListener{
                        TeenagersActivity.startActivity(requireContext())
                    }
                } else {
                    mDatabind.txtStartView.visibility = View.VISIBLE
                    mDatabind.incStartView.rlAuthenticationBg.visibility = View.GONE
                    mDatabind.pbLoading.visibility = View.GONE
                    mViewModel.checkIsRealName()
                    mViewModel.getGameList()
                }
            }
        }
        // The button starts enabled; connectingObserver and onSpeeding can disable it later.
        mDatabind.tvStartConnect.isEnabled = true
        mainViewModel.memberStateEvent.observe(viewLifecycleOwner) {
            // On state 10, the banner whose id matches the cached product_data is removed. Only
            // the first match is removed, then the whole banner is refreshed; without cached data
            // nothing changes.
            if (it == 10) {
                val productData = CacheDoubleStaticUtils.getParcelable(
                    "product_data",
                    ParcelableCreators.productDataCreator()
                )
                if (productData != null) {
                    val bannerImageAdapter =
                        mDatabind.bannerView.adapter as? BannerImageAdapter
                    bannerImageAdapter?.getDataList()?.let { bannerList ->
                        val iterator = bannerList.iterator()
                        while (iterator.hasNext()) {
                            if (iterator.next().id == productData.id) {
                                iterator.remove()
                                break
                            }
                        }
                        bannerImageAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Triggered through connectionLiveData; the emitted value decides whether a background
     * reconnect-state lookup runs.
     */
    private val serverSelectObserver = Observer<Boolean> { isConnectingExists ->
        startSelectedServer(isConnectingExists)
    }
    private val connectingObserver =
        Observer<Boolean> { isConnectingExists ->
            mDatabind.tvStartConnect.isEnabled = !isConnectingExists
        }

    private fun checkStartComputerStatus() {
        LogUtils.d("mViewModel.isStartComputerStatus.value: ${mViewModel.isStartComputerStatus.value}")
        // isStartComputerStatus is true after setConnectingState(false), and then a fresh start
        // runs. False or null goes to connectWithSelectedServer, which checks the selected
        // server's cloud game state.
        if (mViewModel.isStartComputerStatus.value == true) {
            tryStartConnect()
        } else {
            connectWithSelectedServer()
        }
    }

    private fun connectWithSelectedServer() {
        // A null index is treated like -1, and with -1 nothing is logged or requested.
        val currentIndex = shareViewModel.getSelectedIndex().get() ?: -1
        if (currentIndex != -1) {
            val serverBean = shareViewModel.getServerList()[currentIndex]
            logViewModel.sendCloudPcReConnectLog(6, machineData, serverBean)
            connectToServer(serverBean)
        }
    }

    private fun tryStartConnect() {
        // While a connection runs, the toast appears only for a logged-in user; otherwise
        // onPlayClick continues the flow. The play log with code 4 is sent in both cases whenever
        // a server is selected.
        if (shareViewModel.booleanState.value == true) {
            if (Config.getToken().isNotEmpty()) {
                ToastUtils.showShort(R.string.currently_connecting)
            }
        } else {
            onPlayClick()
        }
        val selectIndex = shareViewModel.getSelectedIndex().get()
        if (selectIndex != -1) {
            logViewModel.sendCloudPcPlayLog(4, machineData, shareViewModel.getServerList()[selectIndex!!])
        }
    }

    private fun onPlayClick() {
        val selectIndex = shareViewModel.getSelectedIndex().get()
        // The running-connection check comes before the selection check. checkPlayAdvert returning
        // false means an advert dialog took over, and its close handler continues the connection.
        if (shareViewModel.booleanState.value == true) {
            ToastUtils.showShort(R.string.currently_connecting)
        } else if (selectIndex != -1) {
            if (checkPlayAdvert()) {
                startGetConnectConfig()
            }
        } else {
            ToastUtils.showShort("请先选择一个分区进行连接")
        }
    }

    private fun showReconnectDialog(reconnectInfo: ReconnectInfo) {
        // Connection state is reset before the dialog appears. Its first callback shows the
        // floating view and its second starts reconnectCurrent.
        shareViewModel.resetConnectState()
        shareViewModel.updateControlConnectState(false)
        CloudGameReconnectDialog2.show(mActivity, reconnectInfo, {
            (mActivity as BaseActivity<*, *>).showFloatView()
        }, {
            reconnectCurrent()
        })
    }

    override fun lazyLoadData() {
        // Runs the real-name check and the game list load whenever lazy loading fires;
        // reminderLiveData can trigger the same pair again.
        mViewModel.checkIsRealName()
        mViewModel.getGameList()
    }

    private fun checkPlayAdvert(): Boolean {
        val playAdvertDialog = PlayAdvertDialog
        val localUserInfo = AppDatabase.getInstance().userInfoDao().getUserInfo()
        // Returns true, meaning connect now, when any condition fails. The advert path needs all
        // of these: remaining coin, a stored user with freeTime 0, the first login today, advert
        // reward data with today_count under 5, and App.aliasSet false. Example: today_count 4 can
        // show the advert, while 5 connects directly.
        if (!shareViewModel.hasRemainingCoin()
            || !(localUserInfo != null && localUserInfo.freeTime == 0L) ||
            !shareViewModel.isFirstLoginToday() || shareViewModel.getAdvertRewardLiveData().value == null ||
            (shareViewModel.getAdvertRewardLiveData().value as AdvertRewardBean).today_count >= 5 ||
            com.dravovel.mobileirdc.app.base.App.aliasSet
        ) return true
        // an advert dialog already on screen blocks a second one and the connection
        if (PlayAdvertDialog.isShowing()) return false
        // Without pay entrance data there is nothing to show, so the method returns true and the
        // connection proceeds.
        val payEntranceAppBean =
            shareViewModel.getPayEntranceBean().value as PayEntranceAppBean?
        if (payEntranceAppBean != null) {
            logViewModel.sendPlatformLog(
                "100",
                "100001",
                "1",
                "1",
                ""
            )
            playAdvertDialog.show(requireContext(), payEntranceAppBean,
                object : PlayAdvertDialog.PlayAdvertActionListener {
                    // Opens the advert only when the resource id string is non-empty. This
                    // callback does not call startGetConnectConfig.
                    override fun onPay(payId: Int) {
                        val id = getString(R.string.PLAY_GAME_ADVERT_ID)
                        if (id.isNotEmpty()) {
                            (activity as? MainActivity)?.openAdvert(id, 1)
                            logViewModel.sendPlatformLog(
                                "200",
                                "100001",
                                "1",
                                "1",
                                "1"
                            )
                        }
                    }

                    // Closing the dialog logs the close and then starts the connect configuration
                    // request that was deferred.
                    override fun onClose(payId: Int) {
                        logViewModel.sendPlatformLog(
                            "200",
                            "100001",
                            "1",
                            "1",
                            "2"
                        )
                        startGetConnectConfig()
                    }

                })
            return false
        } else {
            return true
        }

    }

    /**
     * The loading dialog shown here is dismissed by the switchDeviceFinished observer.
     */
    private fun reconnectCurrent() {
        showLoading(getString(R.string.reconnecting))
        FloatViewUtils.dismissCloudGameFloat()
        mViewModel.switchNewDevice()
    }

    private fun connectToServer(serverBean: ServerListBean) {
        // The same App fields are reset in startGetConnectConfig, so both connection paths start
        // from the same values.
        com.dravovel.mobileirdc.app.base.App.firstLaunch = true
        com.dravovel.mobileirdc.app.base.App.lastLoginTime = null
        mViewModel.getCloudGameState(serverBean)
    }

    private fun setupPartitionPager() {
        // A new adapter is created on every call, replacing the one the pingFinished and
        // onChangePartition code refer to.
        partitionAdapter = SelectedPartitionAdapter(requireActivity(), this)
        mDatabind.bannerViewPage.setLifecycleRegistry(lifecycle)
        mDatabind.bannerViewPage.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Switching pages replaces the server list, clears the server selection, drops the
            // cached game area popup and cancels the running ping job before requesting the new
            // machine's servers. The start button is reset to its idle state before the new ping
            // results arrive.
            override fun onPageSelected(position: Int) {
                shareViewModel.getServerList().clear()
                shareViewModel.getServerList()
                    .addAll(mViewModel.machines[position].roomList)
                selectedIndex = position
                shareViewModel.getSelectedIndex().set(-1)
                popupView = null
                partitionAdapter.setSelectServer(null, -1)
                requireView().post { partitionAdapter.notifyItemChanged(selectedIndex!!) }
                machineData = mViewModel.machines[position]
                logViewModel.sendCloudPcConfigSwitchLog(machineData.name)
                mViewModel.cancelPingJob()
                setConnectingState(false)
                mViewModel.getServerListByConfigId(machineData.configId)
                updateTitleViews(machineData.configInfo)
                mDatabind.tvGameName.text = machineData.name
            }
        })
        with(mDatabind) {
            // With more than one machine, the pager is shown with a 5dp page margin and a 15dp
            // reveal of the next page. With a single machine, the static info block is shown
            // instead.
            if (mViewModel.machines.size > 1) {
                layoutMachineInfo.visibility = View.GONE
                viewMachineLine.visibility = View.GONE
                layoutMachinePager.visibility = View.VISIBLE
                bannerViewPage.setPageMargin(resources.getDimensionPixelOffset(R.dimen.dp_5))
                bannerViewPage.setRevealWidth(0, resources.getDimensionPixelOffset(R.dimen.dp_15))
                bannerViewPage.showMultiplePages()
            } else {
                layoutMachineInfo.visibility = View.VISIBLE
                viewMachineLine.visibility = View.VISIBLE
                layoutMachinePager.visibility = View.GONE
            }
            bannerViewPage.setAdapter(partitionAdapter)
            bannerViewPage.setIndicatorVisibility(View.GONE)
            bannerViewPage.setAutoPlay(false)
            // The pager neither loops nor auto-plays; create builds one page per machine.
            bannerViewPage.setCanLoop(false)
            bannerViewPage.create(mViewModel.machines)
        }
    }

    private fun setConnectingState(isConnecting: Boolean) {
        // Ignored while a connection runs. Otherwise it sets isStartComputerStatus to the opposite
        // of isConnecting, which checkStartComputerStatus reads to choose between a fresh start
        // and a reconnect.
        if (shareViewModel.booleanState.value != true) {
            if (isConnecting) {
                mViewModel.isStartComputerStatus.value = false
                mDatabind.pbLoading.visibility = View.VISIBLE
                mDatabind.tvStartConnect.visibility = View.GONE
            } else {
                mViewModel.isStartComputerStatus.value = true
                mDatabind.pbLoading.visibility = View.GONE
                mDatabind.tvStartConnect.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Partition adapter callback: the start button stays disabled while the adapter reports a
     * speed test in progress.
     */
    override fun onSpeeding() {
        mDatabind.tvStartConnect.isEnabled = false
    }

    override fun onServerReady() {
        // Re-enables the button only when no connection is running, so a running connection's
        // disabled state is kept.
        if (shareViewModel.booleanState.value != true) {
            mDatabind.tvStartConnect.isEnabled = true
        }
    }

    override fun onChangePartition() {
        // The adapter gets position 0 only when the chosen server is first in the list and isFlag
        // is true; every other choice gets -1.
        SwitchServerDialog(object : SwitchServerDialog.SelectServerListener {
            override fun onServerSelected(serverBean: ServerListBean, isFlag: Boolean) {
                val index = shareViewModel.getServerList().indexOf(serverBean)
                if (index == 0) {
                    if (isFlag) {
                        partitionAdapter.setSelectServer(serverBean, 0)
                    } else {
                        partitionAdapter.setSelectServer(serverBean, -1)
                    }
                } else {
                    partitionAdapter.setSelectServer(serverBean, -1)
                }
                requireView().post { partitionAdapter.notifyItemChanged(selectedIndex!!) }
                setConnectingState(serverBean.isReconnect)
            }
        }).show(requireActivity().supportFragmentManager, "SwitchServerDialog")
        // Posted when the dialog opens, not when a server is chosen.
        mainViewModel.noticeEvent.postValue(true)
    }

    /**
     * Requires a selected server index, because the index is read with !!. The queue state moves
     * to GET_CONNECT_CONFIG before the dispatch request, whose result arrives through the
     * dispatchResult observer.
     */
    fun startGetConnectConfig() {
        com.dravovel.mobileirdc.app.base.App.firstLaunch = true
        com.dravovel.mobileirdc.app.base.App.lastLoginTime = null
        val selectServerData =
            shareViewModel.getServerList()[shareViewModel.getSelectedIndex().get()!!]
        shareViewModel.updateQueueEventConfig(QueueEventConfig.GET_CONNECT_CONFIG)
        mViewModel.getDisPatchList(selectServerData)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the two observeForever registrations; without this they would keep this fragment
        // referenced after it is destroyed.
        shareViewModel.connectionLiveData.removeObserver(serverSelectObserver)
        shareViewModel.booleanState.removeObserver(connectingObserver)
    }

    private fun startSelectedServer(connectingExists: Boolean?) {
        // Acts only on true, and only when the list is non-empty and an index is set. It then asks
        // the background for that server's reconnect state.
        if (connectingExists == true) {
            val serverIndex: Int? = shareViewModel.getSelectedIndex().get()
            val serverList = shareViewModel.getServerList()
            if (serverList.isNotEmpty() && serverIndex != null) {
                val connectingServer = serverList[serverIndex]
                mViewModel.getServerReconnectStateByBackground(connectingServer)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val homeFragment = getHomeFragment()
        // The parent home fragment's title is made fully transparent each time this tab resumes.
        homeFragment?.updateTitleAlpha(0f)
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    override fun initData() {
        initBanner()
        // Observed with the fragment's lifecycle. When the tab titled "云电脑" is chosen while this
        // fragment is resumed, status bar light mode is turned off and the host MainActivity
        // toggles its floating view.
        mainViewModel.tabTitleEvent.observe(this) {
            if (it == "云电脑" && isResumed) {
                BarUtils.setStatusBarLightMode(mActivity, false)
                (mActivity as? MainActivity)?.toggleFloatView()
            }
        }
    }
}
