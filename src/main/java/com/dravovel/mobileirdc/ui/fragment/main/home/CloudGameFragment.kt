/*
 * Shows one tab page of the home cloud-game feed: initView reads the tab id and page index from
 * the arguments, builds a multi-type binder adapter and asks CloudGameViewModel to load that page,
 * and the list observer fills the adapter. Each module data class maps to one item binder, and the
 * binder callbacks send clicks to game detail, H5 web pages, pay sheets or the login prompt, with
 * show and click tracking going through the log view model. A scroll listener fades the parent
 * HomeFragment's title when the page uses the top style, releases videos that leave the screen
 * and, once scrolling settles, reports modules that have newly become visible. createObserver
 * reads cloudGameAdapter and homeViewModel, which are set in initView, so it depends on initView
 * having run first. The tab-level HomeViewModel comes from the parent fragment and passes a
 * recommended record to this page's carousel binder.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.gson.Gson
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.utils.ClickThrottle
import com.dravovel.mobileirdc.app.utils.TTAdManagerHolder
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.model.bean.GameInfo
import com.dravovel.mobileirdc.data.model.bean.MediaItem
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordWithAD
import com.dravovel.mobileirdc.data.model.entity.CloudGameBeginnerGuideData
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple10Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple14Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple1Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple2Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple3Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple4Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple5Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple7Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple8Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple9Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameTTNativeExpressAdData
import com.dravovel.mobileirdc.data.model.entity.GameCollectionData
import com.dravovel.mobileirdc.data.model.entity.LimitedTimeFreeGamesData
import com.dravovel.mobileirdc.data.model.entity.ReservationFreeThisWeekData
import com.dravovel.mobileirdc.data.model.entity.TopRankingData
import com.dravovel.mobileirdc.data.network.ApiConfig.webPayUrlForDuration
import com.dravovel.mobileirdc.data.videmodel.MainActivityViewModel
import com.dravovel.mobileirdc.databinding.FragmentCloudGame1Binding
import com.dravovel.mobileirdc.ext.CloudStateCallback
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.game.GameMoreTypeActivity
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.adapter.CloudGameAdapter
import com.dravovel.mobileirdc.ui.adapter.CloudGameBeginnerGuideItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple10ItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple14ItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple14ItemBinderClick
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple1ItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple2ItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple3ItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple4ItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple7ItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple8ItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple8ItemBinderBannerAdapter
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple9ItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameNewGameBookingItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.HomeCloudBeginnerGuideGameData
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.HomeCloudGameOftenBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.HomeCloudGameOftenData
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.HomeCloudGameOftenLayoutBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.LimitedTimeFreeGamesItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.ReservationFreeThisWeekItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.SelectedCollectionItemBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.SpareadRecordCallback
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.TTNativeExpressAdBinder
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.TopRankingItemBinder
import com.dravovel.mobileirdc.ui.dialog.AppointmentNoticeConfirmDialog
import com.dravovel.mobileirdc.ui.dialog.CommonDialogs
import com.dravovel.mobileirdc.ui.dialog.PayWebBottomDialog
import com.dravovel.mobileirdc.ui.dialog.PayWebBottomSheetDialogFragment
import com.dravovel.mobileirdc.ui.view.exposure.ExposureHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.shuyu.gsyvideoplayer.GSYVideoManager
import eventbus.EventBusManager
import app.game.GameRecord

@SensorsDataFragmentTitle(title = "首页云游戏标签页")
class CloudGameFragment : BaseFragment<CloudGameViewModel, FragmentCloudGame1Binding>() {
    /**
     * Activity-scoped view model shared with the host activity; its homeTabShown and
     * homeTabSelected events re-apply the title style and re-run exposure for this page.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    /**
     * True when the page-top config has getTopType() == 1; the list then scrolls under a fading
     * title and gets no header spacer.
     */
    private var isPageTop = false
    /**
     * Set from spareadId in initView; used as this page's key in ExposureHelper and in
     * updateAlphaForTab.
     */
    private var exposureId = 0
    /**
     * Assigned in setupAdapter; the scroll listener reads the visible range from it.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Tab position from the arguments; exposeRecordAd forwards the recommended record only when it
     * is 0.
     */
    private var pageIndex = 0
    /**
     * Set to true once exposeRecordAd has passed a record to bannerBinder.
     */
    private var hasExposed = false
    /**
     * Holds the CloudGameMultiple9ItemBinder built in createMultiple9Binder, typed as
     * SpareadRecordCallback, so exposeRecordAd can push homeViewModel's record into it; it stays
     * null until setupAdapter has run.
     */
    var bannerBinder: SpareadRecordCallback? = null
    /**
     * Last play position reported by GSYVideoManager, copied on each scroll while a video is
     * registered.
     */
    private var playPosition = 0
    /**
     * Adapter positions that were visible at the last exposure pass; the next pass reports only
     * positions not in this list, and onPause clears it so everything visible is reported again
     * after resuming.
     */
    private val exposedPositions = mutableListOf<Int>()
    /**
     * Scroll distance in pixels over which the title alpha rises from 0 to 1; for example a
     * scrollOffset of 100 gives 0.25.
     */
    private val maxScrollDistance = 400f
    /**
     * Sum of vertical scroll deltas since setupAdapter reset it; it only grows while isPageTop is
     * true and the list can still scroll down.
     */
    private var scrollOffset = 0

    /**
     * Argument keys shared by newInstance, initView and the logging helpers, which all read them
     * with a default of 0.
     */
    companion object {
        private const val ARG_SPAREAD_ID = "spareadId"
        private const val ARG_PAGE_INDEX = "pageIndex"

        /**
         * Stores both ids in the arguments bundle so they survive fragment recreation; initView
         * reads them back into spareadId and pageIndex.
         */
        fun newInstance(spareadId: Int, pageIndex: Int): CloudGameFragment {
            return CloudGameFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SPAREAD_ID, spareadId)
                    putInt(ARG_PAGE_INDEX, pageIndex)
                }
            }
        }
    }

    /**
     * Created in setupAdapter; the observers, the scroll listener and the exposure pass all read
     * and change its data and header or footer views.
     */
    private lateinit var cloudGameAdapter: BaseBinderAdapter
    /**
     * Tab id read from the arguments in initView and passed to every loadPage call.
     */
    private var spareadId = 0
    /**
     * Created inside loadBannerAd just before a native express ad request.
     */
    private lateinit var mTTAdNative: TTAdNative

    override fun layoutId(): Int {
        return R.layout.fragment_cloud_game_1
    }

    /**
     * Scoped to the parent fragment, so every tab page under the same HomeFragment shares one
     * instance and sees the same spareadRecord.
     */
    private lateinit var homeViewModel: HomeViewModel

    /**
     * Registers all LiveData observers; the view-bound ones use viewLifecycleOwner, while the
     * refresh, appointment, record and storage events use the fragment itself as owner.
     */
    override fun createObserver() {
        super.createObserver()
        // A home-wide refresh reloads this page and re-initialises the shared HomeViewModel, the
        // same steps onRefresh takes.
        getShareViewModel().homeRefreshEvent().observe(this) {
            mViewModel.loadPage(
                spareadId,
                pageIndex,
            )
            homeViewModel.init()
        }

        // Every list delivery posts the "load_data_finish" flag, rebuilds the feedback footer,
        // replaces all items and stops the refresh spinner; addFeedbackFooter removes the old
        // footer first, so repeated loads keep a single footer.
        mViewModel.getGameListLiveData().observe(viewLifecycleOwner) {
            EventBusManager.postFlag("load_data_finish")
            addFeedbackFooter()
            cloudGameAdapter.setList(it)
            mDatabind.refreshLayout.finishRefresh()
        }

        // Top type 1 selects the top style; updateHeaderPlaceholder then removes the spacer
        // header, or adds one for other types, and the parent is told to switch its title style.
        mViewModel.getPageTopLiveData().observe(viewLifecycleOwner) { currentPageIsTop ->
            isPageTop = currentPageIsTop.getTopType() == 1
            updateHeaderPlaceholder()
            getParentHomeFragment()?.onPageTopChanged(currentPageIsTop)
        }
        // When the home tab is shown again, this page's title style is re-applied from the cached
        // page-top value; nothing happens until that value has been loaded.
        mainActivityViewModel.homeTabShown.observe(viewLifecycleOwner) {
            val pageTop = mViewModel.getPageTopLiveData().value
            if (pageTop != null) {
                if (pageTop.getTopType() == 1) {
                    // With no scroll yet the plain overload is used; otherwise the fraction is
                    // scrollOffset / 400 capped at 1, so 200 gives 0.5 and 800 gives 1.
                    if (scrollOffset == 0) {
                        getParentHomeFragment()?.onPageTopChanged(pageTop)
                    } else {
                        val f = (scrollOffset / maxScrollDistance).coerceAtMost(1f)
                        getParentHomeFragment()?.onPageTopChanged(pageTop, f)
                    }
                } else {
                    getParentHomeFragment()?.onPageTopChanged(pageTop)
                }
            }
        }
        // The selected tab id is compared with this page's own argument id, so only the page the
        // user switched to re-runs its exposure.
        mainActivityViewModel.homeTabSelected.observe(viewLifecycleOwner) { selectedId ->
            val currentSpareadId = arguments?.getInt(ARG_SPAREAD_ID, 0) ?: 0
            if (selectedId != null && selectedId == currentSpareadId) {
                refreshVisibleExposure()
            }
        }
        // After a booking succeeds for gameId, the first CloudGameMultiple5Data module marks its
        // matching entries as booked (orderStatus 1) and adds one to virtualNum; break stops at
        // that first module, and the row is rebound even when no entry matched.
        mViewModel.getBookingStatusLiveData().observe(viewLifecycleOwner) { gameId ->
            for ((index, item) in cloudGameAdapter.data.withIndex()) {
                if (item is CloudGameMultiple5Data) {
                    item.bannerDataList.forEach { data ->
                        if (gameId != null && data.gameId == gameId) {
                            data.orderStatus = 1
                            data.virtualNum += 1
                        }
                    }
                    // setData takes the index into the data list and replaces the item there, so
                    // the row is redrawn with the changed entries.
                    cloudGameAdapter.setData(index, item)
                    break
                }
            }

            // Passes the booked id back to the view model after the visible list has been changed.
            mViewModel.updateBookingStatus(gameId)
        }

        // Applies the same booked marking for appointments made elsewhere and announced through
        // the shared view model, but does not call updateBookingStatus.
        getShareViewModel().appointmentGameId.observe(this) { gameId ->
            for ((index, item) in cloudGameAdapter.data.withIndex()) {
                if (item is CloudGameMultiple5Data) {
                    item.bannerDataList.forEach { data ->
                        if (gameId != null && data.gameId == gameId) {
                            data.orderStatus = 1
                            data.virtualNum += 1
                        }
                    }
                    cloudGameAdapter.setData(index, item)
                    break
                }
            }
        }
        mViewModel.getCloudGameStateLiveData().observe(viewLifecycleOwner) { }
        // Each new recommended record goes to exposeRecordAd; createMultiple9Binder also replays
        // the current value once the binder exists, so a record is forwarded whether it arrives
        // before or after the adapter is built.
        homeViewModel.spareadRecord.observe(this) { spareadRecord ->
            exposeRecordAd(spareadRecord)
        }

        // The notice dialog opens only for a non-null game whose storageEnter is not 0, showing
        // its storageUrl and name.
        mViewModel.getStorageEnterEvent().observe(this) { game ->
            if (game?.storageEnter != 0 && game != null) {
                AppointmentNoticeConfirmDialog.newInstance(game.storageUrl, game.name)
                    .show(requireActivity().supportFragmentManager, "AppointmentNoticeConfirmDialog")
            }
        }
    }

    /**
     * Shared listener added in setupAdapter and removed in onDestroy; it drives title alpha,
     * off-screen video release and exposure passes.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Scroll callbacks are ignored while the fragment is not resumed, so a page that is
            // not in the foreground neither changes the parent title nor releases videos.
            if (!isResumed) return

            if (isPageTop) {
                // Once the list cannot scroll further down, the title alpha is forced to 0 and dy
                // is not added to scrollOffset.
                if (!recyclerView.canScrollVertically(1)) {
                    getParentHomeFragment()?.updateTitleAlpha(0f)
                } else {
                    // scrollOffset keeps a running total, so scrolling back up lowers it; a total
                    // of 0 or below yields alpha 0 and 400 or more yields 1.
                    scrollOffset += dy
                    if (scrollOffset < maxScrollDistance) {
                        val alpha = scrollOffset / maxScrollDistance
                        if (alpha > 0f) {
                            getParentHomeFragment()?.updateTitleAlpha(alpha)
                        } else {
                            getParentHomeFragment()?.updateTitleAlpha(0f)
                        }
                    } else {
                        getParentHomeFragment()?.updateTitleAlpha(1f)
                    }
                }
            }
            // The visible range is in adapter positions, which include the header spacer when one
            // is present.
            val firstPosition = layoutManager.findFirstVisibleItemPosition()
            val lastPosition = layoutManager.findLastVisibleItemPosition()
            // A non-negative playPosition means a video is registered; if it carries
            // "video_play_tag" and its position is outside the visible range, all videos are
            // released and that row is rebound so it shows its idle state.
            if (GSYVideoManager.instance().playPosition >= 0) {
                val currentPlayPosition = GSYVideoManager.instance().playPosition
                playPosition = currentPlayPosition
                if (GSYVideoManager.instance().playTag == "video_play_tag" &&
                    (currentPlayPosition < firstPosition || currentPlayPosition > lastPosition)
                ) {
                    GSYVideoManager.releaseAllVideos()
                    cloudGameAdapter.notifyItemChanged(currentPlayPosition)
                }
            }
            // RecyclerView reports onScrolled with zero deltas after a layout pass, so new data
            // laid out without any user scroll still triggers an exposure pass.
            if (dx == 0 && dy == 0) {
                refreshVisibleExposure()
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // An exposure pass runs each time a fling or drag comes to rest.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                refreshVisibleExposure()
            }
        }
    }

    /**
     * Builds the carousel binder for CloudGameMultiple9Data; on click, showKind 2 opens a web or
     * pay target and showKind 0 or 1 opens game detail, while other kinds only log.
     */
    private fun createMultiple9Binder(): CloudGameMultiple9ItemBinder =
        CloudGameMultiple9ItemBinder(
            object : CloudGameMultiple9ItemBinder.ClickListener {
                // logRecordShow runs before the double-click check, so a throttled second tap is
                // still logged but navigates nowhere.
                override fun onItemClick(spareadRecord: SpareadRecordListData.SpareadRecord) {
                    logRecordShow(spareadRecord)
                    if (ClickThrottle.isDoubleClick()) {
                        return
                    }
                    // Records that carry ad info are routed by payKind: 2 opens the pay dialog for
                    // the ad, while 1 and any other value open the ad's payUrl as an H5 page;
                    // plain records open their own showH5Url.
                    if (spareadRecord.showKind == 2) {
                        if (spareadRecord is SpareadRecordWithAD && spareadRecord.adInfo != null) {
                            val adInfo = spareadRecord.adInfo!!
                            when (adInfo.payKind) {
                                1 -> openH5Banner(adInfo.id, adInfo.payUrl)
                                2 -> showPayWebDialogFor(adInfo)
                                else -> openH5Banner(adInfo.id, adInfo.payUrl)
                            }
                        } else {
                            openH5Banner(spareadRecord.id, spareadRecord.showH5Url)
                        }
                        // The game_click event is sent after navigation and always uses the
                        // record's own showH5Url, even when an ad's payUrl was opened.
                        val gameTrackMap = HashMap<String, Any>()
                        gameTrackMap["element"] = spareadRecord.spareadId.toString()
                        gameTrackMap["source"] = spareadRecord.spareadModelId.toString()
                        gameTrackMap["game_id"] = spareadRecord.game.id.toString()
                        gameTrackMap["gameName"] = spareadRecord.game.name
                        gameTrackMap["gameurl"] = spareadRecord.showH5Url
                        getLogViewModel().sendLog("game_click", 1, gameTrackMap, true)
                    } else if (spareadRecord.showKind == 1 || spareadRecord.showKind == 0) {
                        openGameDetailFromRecord(spareadRecord)
                    }
                }

                // "More" reuses the CloudGameMultiple2Data shape for GameMoreTypeActivity and
                // keeps only showKind 0 or 1 entries, so H5 entries are left out of the list.
                override fun onMoreClick(data: CloudGameMultiple9Data) {
                    openGameMoreActivity(
                        CloudGameMultiple2Data(
                            data.spareadModule,
                            data.spareadModuleGame.filter { it.showKind == 1 || it.showKind == 0 }.toMutableList()
                        )
                    )
                }

                // A visible game set produces two events: a cloud_game_module_show with the module
                // id and id list, then a game_show with position, ids, names and URLs.
                override fun reportExposure(
                    pos: Int,
                    moduleId: Int,
                    gameIdList: List<Int>,
                    gameNameList: List<String>,
                    showH5UrlList: List<String>
                ) {
                    val params = hashMapOf<String, Any>()
                    params["spareadModuleId"] = moduleId
                    params["gameIdList"] = gameIdList.toString()
                    reportModuleShow(params)

                    val gameTrackMap = hashMapOf<String, Any>()
                    gameTrackMap["element"] = pos.toString()
                    gameTrackMap["source"] = moduleId.toString()
                    gameTrackMap["game_id"] = gameIdList.toString()
                    gameTrackMap["gameName"] = gameNameList.toString()
                    gameTrackMap["gameurl"] = showH5UrlList.toString()
                    reportGameShow(gameTrackMap)
                }
            }
        ).also { binder ->
            bannerBinder = binder
            // Keeps the binder for exposeRecordAd and replays a record that homeViewModel already
            // holds, covering records that arrived before the adapter was built.
            if (homeViewModel.spareadRecord.value != null) {
                exposeRecordAd(homeViewModel.spareadRecord.value!!)
            }
        }

    /**
     * Builds the beginner-guide binder, which reports its shown games and opens game detail by
     * game id and name.
     */
    private fun createBeginnerGuideBinder(): CloudGameBeginnerGuideItemBinder =
        CloudGameBeginnerGuideItemBinder(
            object : CloudGameBeginnerGuideItemBinder.Listener {

                // Sends a game_show event for the games the guide module currently displays, with
                // the id and name lists converted to strings.
                override fun onGameListReady(
                    elementId: Int,
                    spareadModelId: Int,
                    showingGameIds: List<Int>,
                    showingGameNameList: List<String>,
                ) {
                    val gameTrackMap = HashMap<String, Any>()
                    gameTrackMap["element"] = elementId.toString()
                    gameTrackMap["source"] = spareadModelId.toString()
                    gameTrackMap["game_id"] = showingGameIds.toString()
                    gameTrackMap["gameName"] = showingGameNameList.toString()
                    reportGameShow(gameTrackMap)
                }

                // Logs the click under the fixed module id 100001, which is also the id
                // exposeBindingAt returns for CloudGameBeginnerGuideData, and then applies the
                // double-click check.
                override fun onGameClicked(game: SpareadGame) {
                    logSpareadClick(100001, game.id)
                    if (ClickThrottle.isDoubleClick()) {
                        return
                    }
                    openGameDetail(game)
                }
            }
        )

    // 统计新进入可见区域的模块并上报曝光
    private fun refreshVisibleExposure() {
        // Reads the layout manager back from the view, so the pass silently does nothing if it is
        // not a LinearLayoutManager.
        val recyclerView = mDatabind.recyclerView
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        val visible = mutableListOf<Int>()
        // Positions are adapter positions, so they include header and footer views;
        // exposeBindingAt maps them to the data list and returns -1 for the header and footer.
        for (position in first..last) {
            // findViewByPosition can return null for positions that are not laid out, and
            // getGlobalVisibleRect is false when no part of the view is on screen, so only truly
            // on-screen rows count.
            val view = manager.findViewByPosition(position)
            if (view != null && view.getGlobalVisibleRect(Rect())) {
                visible.add(position)
            }
        }
        // Newly visible positions are the current set minus the previous one; for example,
        // previous [1, 2, 3] and current [2, 3, 4] give [4], after which exposedPositions becomes
        // [2, 3, 4].
        val ongoing = mutableListOf<Int>()
        ongoing.addAll(visible)
        ongoing.removeAll(exposedPositions)
        // exposedPositions is replaced rather than extended, so a module that scrolls out and back
        // in is reported again.
        exposedPositions.clear()
        exposedPositions.addAll(visible)
        if (ongoing.isNotEmpty()) {
            val moduleIds = mutableListOf<Int>()
            for (position in ongoing) {
                // Each newly visible position asks its binder to report its items; the three
                // static reportExposure calls receive every module id, including -1 for the
                // header, footer and unmatched types.
                val moduleId = exposeBindingAt(position)
                CloudGameNewGameBookingItemBinder.reportExposure(moduleId)
                CloudGameBeginnerGuideItemBinder.reportExposure(moduleId)
                TopRankingItemBinder.reportExposure(moduleId)
                moduleIds.add(moduleId)
            }
            // All module ids from this pass, -1 values included, go out as one
            // cloud_game_module_show event.
            reportModuleExpose(moduleIds)
        }
    }

    // 返回该位置模块的ID，并通知对应绑定器曝光
    private fun exposeBindingAt(position: Int): Int {
        // Items with no matching branch, and the header and footer positions, return -1.
        var result = -1
        // Adapter positions include the header spacer; with one header, position 1 maps to data
        // index 0, while the header at 0 and the footer at header count plus data size fall
        // outside the data and return -1.
        val index = position - cloudGameAdapter.headerLayoutCount
        if (index !in cloudGameAdapter.data.indices) {
            return result
        }
        val item = cloudGameAdapter.getItem(index)
        // The view type is looked up by adapter position and the binder by that type; each `as?`
        // cast means a binder of an unexpected class is skipped, but its module id is still
        // returned.
        val viewType = cloudGameAdapter.getItemViewType(position)
        // Types with no branch here (CloudGameMultiple14Data, HomeCloudGameOftenData,
        // LimitedTimeFreeGamesData, ReservationFreeThisWeekData and the ad item) return -1 without
        // any binder call.
        when (item) {
            is CloudGameMultiple1Data -> {
                val binder = cloudGameAdapter.getItemBinder(viewType) as? CloudGameMultiple1ItemBinder
                binder?.reportGameShow()
                result = item.spareadModule.id
            }

            is CloudGameMultiple2Data -> {
                val binder = cloudGameAdapter.getItemBinder(viewType) as? CloudGameMultiple2ItemBinder
                binder?.reportGameShow()
                result = item.spareadModule.id
            }

            is CloudGameMultiple3Data -> {
                val binder = cloudGameAdapter.getItemBinder(viewType) as? CloudGameMultiple3ItemBinder
                binder?.reportBannerGames()
                result = item.spareadModule.id
            }

            is CloudGameMultiple4Data -> {
                val binder = cloudGameAdapter.getItemBinder(viewType) as? CloudGameMultiple4ItemBinder
                binder?.reportVisibleItems()
                result = item.spareadModule.id
            }

            is CloudGameMultiple5Data -> {
                val binder = cloudGameAdapter.getItemBinder(viewType) as? CloudGameNewGameBookingItemBinder
                binder?.onExposed()
                // Modules without a spareadModule use fixed ids (100004, 100001, 100005); the same
                // numbers are passed to logSpareadClick by the matching click handlers.
                result = 100004
            }

            is CloudGameMultiple7Data -> {
                val binder = cloudGameAdapter.getItemBinder(viewType) as? CloudGameMultiple7ItemBinder
                binder?.reportGameShow()
                result = item.spareadModule.id
            }

            is CloudGameBeginnerGuideData -> {
                val binder = cloudGameAdapter.getItemBinder(viewType) as? CloudGameBeginnerGuideItemBinder
                binder?.dispatchGameList()
                result = 100001
            }

            is CloudGameMultiple8Data -> {
                val binder = cloudGameAdapter.getItemBinder(viewType) as? CloudGameMultiple8ItemBinder
                binder?.dispatchCurrentItemClick()
                result = item.spareadModule.id
            }

            is CloudGameMultiple9Data -> {
                // spareadModule may be null here, and in that case the binder is not asked to
                // report and the result stays -1.
                if (item.spareadModule != null) {
                    val binder = cloudGameAdapter.getItemBinder(viewType) as? CloudGameMultiple9ItemBinder
                    binder?.reportVisibleGames()
                    result = item.spareadModule.id
                }
            }

            is CloudGameMultiple10Data -> {
                val binder = cloudGameAdapter.getItemBinder(viewType) as? CloudGameMultiple10ItemBinder
                binder?.reportCurrentGames()
                result = item.spareadModule.id
            }
            is GameCollectionData -> {
                val binder = cloudGameAdapter.getItemBinder(viewType) as? SelectedCollectionItemBinder
                binder?.refreshSelectedItem()
                result = item.spareadModule.id
            }
            is HomeCloudBeginnerGuideGameData -> {
                val binder = cloudGameAdapter.getItemBinder(viewType) as? HomeCloudGameOftenBinder
                binder?.reportClickedGames()
                result = 100005
            }
            is TopRankingData -> {
                val binder = cloudGameAdapter.getItemBinder(viewType) as? TopRankingItemBinder
                binder?.reportRankingIds()
                result = item.spareadModule.id
            }
        }
        return result
    }

    /**
     * Builds the top-record binder; a click asks for login when there is no token, otherwise it
     * logs the record and opens its showH5Url directly, with no double-click check and no showKind
     * routing.
     */
    private fun createTopRecordBinder(): CloudGameMultiple14ItemBinder {
        return CloudGameMultiple14ItemBinder(object : CloudGameMultiple14ItemBinderClick {
            override fun onItemClick(data: SpareadRecordListData.SpareadRecord) {
                if (Config.userToken.isEmpty()) {
                    getShareViewModel().showLoginEvent.value = true
                } else {
                    logRecordShow(data)
                    val url = data.showH5Url
                    BannerWebViewActivity.startWebPage(mActivity, url)
                }
            }
        })
    }

    /**
     * Builds the CloudGameMultiple10 binder, whose click routing matches the other record modules:
     * an H5 page for showKind 2, game detail for 0 or 1.
     */
    private fun createMultiple10Binder(): CloudGameMultiple10ItemBinder =
        CloudGameMultiple10ItemBinder(
            object : CloudGameMultiple10ItemBinder.CloudGameMultiple10ItemBinderClickListener {
                // 处理游戏项点击事件，跳转游戏详情页或H5页面
                override fun onItemClick(record: SpareadRecordListData.SpareadRecord) {

                    // Logging comes before the throttle, so repeated taps are all logged.
                    logRecordShow(record)

                    if (ClickThrottle.isDoubleClick()) {
                        return
                    }
                    // showKind 2 opens a page only when the URL is non-empty; with an empty URL
                    // neither branch runs and the tap only logs.
                    if (record.showKind == 2 && !record.showH5Url.isNullOrEmpty()) {
                        val gameTrackMap = HashMap<String, Any>()
                        gameTrackMap["element"] = record.spareadId.toString()
                        gameTrackMap["source"] = record.spareadModelId.toString()
                        gameTrackMap["game_id"] = record.game.id.toString()
                        gameTrackMap["gameName"] = record.game.name
                        gameTrackMap["gameurl"] = record.showH5Url
                        getLogViewModel().sendLog("game_click", 1, gameTrackMap, true)
                        openH5Banner(record.id, record.showH5Url)
                        return
                    }
                    if (record.showKind == 1 || record.showKind == 0) {
                        openGameDetailFromRecord(record)
                    }
                }

                // As in the carousel binder, "More" keeps only showKind 0 or 1 games before
                // opening GameMoreTypeActivity.
                override fun onMoreClick(data: CloudGameMultiple10Data) {
                    openGameMoreActivity(
                        CloudGameMultiple2Data(
                            data.spareadModule,
                            data.spareadModuleGame.filter { it.showKind == 1 || it.showKind == 0 }.toMutableList()
                        )
                    )
                }

                override fun onGameListShow(
                    pos: Int,
                    moduleId: Int,
                    gameIdList: List<Int>,
                    gameNameList: List<String>
                ) {
                    val gameTrackMap = hashMapOf<String, Any>().apply {
                        put("element", pos.toString())
                        put("source", moduleId.toString())
                        put("game_id", gameIdList.toString())
                        put("gameName", gameNameList.toString())
                    }
                    reportGameShow(gameTrackMap)
                }

                // A newly selected record sends two events: a module show carrying gameId for
                // showKind 0 or 1 and showH5Url for 2, then a game_show built from the record.
                override fun onItemSelected(record: SpareadRecordListData.SpareadRecord) {
                    val gameTrackMap = HashMap<String, Any>()
                    val showKind = record.showKind
                    gameTrackMap["showKind"] = showKind
                    gameTrackMap["spareadModuleId"] = record.spareadModule.id
                    if (showKind == 1 || showKind == 0) {
                        gameTrackMap["gameId"] = record.gameId
                    } else if (showKind == 2) {
                        // A null showH5Url is stored as "" because the map's values are non-null
                        // Any.
                        gameTrackMap["showH5Url"] = record.showH5Url ?: ""
                    }

                    reportModuleShow(gameTrackMap)

                    val gameTrackMap1 = hashMapOf<String, Any>()
                    gameTrackMap1["element"] = record.spareadId.toString()
                    gameTrackMap1["source"] = record.spareadModule.id.toString()
                    gameTrackMap1["game_id"] = record.gameId.toString()
                    gameTrackMap1["gameName"] = record.game.name
                    gameTrackMap1["gameurl"] = record.showH5Url
                    reportGameShow(gameTrackMap1)
                }
            }
        )

    /**
     * Sends a module log only for showKind 1 (with the game id and an empty URL) and 2 (with game
     * id 0 and the URL); showKind 0 and any other value send nothing.
     */
    private fun logRecordShow(record: SpareadRecordListData.SpareadRecord) {
        // Reads the tab id from the arguments again; it is the same value initView stored in
        // spareadId.
        val spareadId = arguments?.getInt(ARG_SPAREAD_ID, 0) ?: 0
        val spareadModelId = record.spareadModelId
        if (record.showKind == 1) {
            getLogViewModel().sendCloudGameModuleLog(
                spareadId,
                spareadModelId,
                record.gameId, ""
            )
        } else if (record.showKind == 2) {
            getLogViewModel().sendCloudGameModuleLog(
                spareadId,
                spareadModelId,
                0,
                record.showH5Url
            )
        }
    }

    /**
     * Opens the booking or feedback dialog for signed-in users and raises the login event
     * otherwise; the dialog's contact and content go to sendFeedbackFromDialog.
     */
    private fun showContactDialog() {
        if (Config.userToken.isNotEmpty()) {
            CommonDialogs.showGameBookingDialog(activity) { contact, content ->
                sendFeedbackFromDialog(contact, content)
            }
        } else {
            getShareViewModel().showLoginEvent.value = true
        }
    }

    /**
     * Sends the feedback through the view model, with zeros in the two numeric slots around the
     * content.
     */
    private fun sendFeedbackFromDialog(contact: String, content: String) {
        mViewModel.sendFeedback(0, content, 0, contact)
    }

    /**
     * Every game_show event in this page goes through this helper with the same level 1 and flag
     * true.
     */
    private fun reportGameShow(params: HashMap<String, Any>) {
        getLogViewModel().sendLog("game_show", 1, params, true)
    }

    /**
     * Adds spareadId into the caller's map in place before sending, so the map passed in is
     * changed.
     */
    private fun reportModuleShow(params: HashMap<String, Any>) {
        val spareadId = arguments?.getInt(ARG_SPAREAD_ID, 0) ?: 0
        params.put("spareadId", spareadId)
        getLogViewModel().sendLog("cloud_game_module_show", 1, params, true)
    }

    /**
     * Uses the same event name as reportModuleShow but level 0, with the id list as a string, for
     * example "[12, 100004, -1]".
     */
    private fun reportModuleExpose(moduleIdList: List<Int>) {
        val spareadId = arguments?.getInt(ARG_SPAREAD_ID, 0) ?: 0
        val params = hashMapOf<String, Any>()
        params["spareadId"] = spareadId
        params["spareadModelList"] = moduleIdList.toString()
        getLogViewModel().sendLog("cloud_game_module_show", 0, params, true)
    }

    /**
     * clickType defaults to 0; the booking handlers pass 1 for a book tap and 3 for detail or
     * "more" taps.
     */
    private fun logSpareadClick(moduleId: Int, gameId: Int, clickType: Int = 0) {
        val spareadId = arguments?.getInt(ARG_SPAREAD_ID, 0) ?: 0
        getLogViewModel().sendSpareadClickLog(spareadId, moduleId, gameId, clickType)
    }

    // 最近常玩模块
    private fun createSpecialBinder() = HomeCloudGameOftenBinder(
        object : HomeCloudGameOftenBinder.BeginnerGuideGameClickListener {
            // recordId is used as the id for both the sparead click log and the game_click event,
            // and `!!` throws if it is null; element and source are fixed labels rather than ids.
            override fun onGameClick(spareadGame: GameRecord) {
                val spareadId: Int = spareadGame.recordId!!
                logSpareadClick(100005, spareadId)
                val gameTrackMap = HashMap<String, Any>()
                gameTrackMap["element"] = "最近常玩"
                gameTrackMap["source"] = "首页"
                gameTrackMap["game_id"] = spareadGame.recordId.toString()
                gameTrackMap["gameName"] = spareadGame.game?.name.toString()
                getLogViewModel().sendLog("game_click", 1, gameTrackMap, true)
                openRecentGame(spareadGame)
            }

            // 游戏列表显示时上报埋点
            override fun onSelectionChanged(
                pos: Int,
                moduleId: Int,
                gameIdList: List<Int>,
                gameNameList: List<String>
            ) {
                val gameTrackMap = HashMap<String, Any>()
                gameTrackMap["element"] = pos.toString()
                gameTrackMap["source"] = moduleId.toString()
                gameTrackMap["game_id"] = gameIdList.toString()
                gameTrackMap["gameName"] = gameNameList.toString()
                reportGameShow(gameTrackMap)
            }
        }
    )

    // 创建精选合集绑定器，处理合集点击
    private fun createCollectionBinder() =
        SelectedCollectionItemBinder(object : SelectedCollectionItemBinder.SelectedCollectionClickListener {
            // Nothing is reported for an empty game list; otherwise a module show and a game_show
            // are sent, as in the carousel binder.
            override fun onGamesUpdated(pos: Int, moduleId: Int, gameIdList: List<Int>, gameNameList: List<String>, showH5UrlList: List<String>) {
                if (gameIdList.isNotEmpty()) {
                    val params = hashMapOf<String, Any>()
                    params["spareadModuleId"] = moduleId
                    params["gameIdList"] = gameIdList.toString()
                    reportModuleShow(params)

                    val gameTrackMap = hashMapOf<String, Any>()
                    gameTrackMap["element"] = pos.toString()
                    gameTrackMap["source"] = moduleId.toString()
                    gameTrackMap["game_id"] = gameIdList.toString()
                    gameTrackMap["gameName"] = gameNameList.toString()
                    gameTrackMap["gameurl"] = showH5UrlList.toString()
                    reportGameShow(gameTrackMap)
                }
            }

            // The click is logged under module 100003 with game -1 before the login check;
            // signed-in users get a BannerWebViewActivity built from a BannerData that uses the
            // current time in milliseconds as its id and the item's url.
            override fun onCollectionBeanSelected(
                selectedCollectionBean: MediaItem,
                spareadModuleGame: SpareadRecordListData.SpareadRecord.SpareadModule
            ) {
                logSpareadClick(100003, -1)
                if (Config.userToken.isEmpty()) {
                    getShareViewModel().showLoginEvent.value = true
                } else {
                    selectedCollectionBean.url
                    val intent = Intent(context, BannerWebViewActivity::class.java)
                    intent.putExtra(
                        "banner_data",
                        BannerData(
                            "${System.currentTimeMillis()}",
                            0,
                            selectedCollectionBean.url,
                            "",
                            "",
                            0,
                            9
                        )
                    )
                    startActivity(intent)
                }
            }
        })

    // 创建TT广告绑定器，关闭时移除对应广告
    private fun getTTNativeExpressAdItemBinder() = TTNativeExpressAdBinder { cloudGameTTNativeExpressAdData ->
        cloudGameAdapter.remove(cloudGameTTNativeExpressAdData)
    }

    // 获取父级主页Fragment
    private fun getParentHomeFragment(): HomeFragment? {
        // Returns null when this fragment is not nested; when it is nested, the cast assumes the
        // parent is a HomeFragment.
        if (parentFragment == null) {
            return null
        }
        return parentFragment as HomeFragment
    }

    /**
     * Passes viewLifecycleOwner to the binder, so this must only be called once the view exists,
     * as setupAdapter is from initView.
     */
    private fun createMultiple1Binder() =
        CloudGameMultiple1ItemBinder(
            viewLifecycleOwner, object : CloudGameMultiple1ItemBinder.CloudGameMultiple1ItemBinderClickListener {
                override fun onGameListShow(
                    pos: Int,
                    moduleId: Int,
                    gameIdList: List<Int>,
                    gameNameList: List<String>
                ) {
                    val gameTrackMap = hashMapOf<String, Any>().apply {
                        put("element", pos.toString())
                        put("source", moduleId.toString())
                        put("game_id", gameIdList.toString())
                        put("gameName", gameNameList.toString())
                    }
                    reportGameShow(gameTrackMap)
                }

                // Same H5 and detail routing as the other record modules; this path logs and
                // navigates without a double-click check.
                override fun onGameClick(record: SpareadRecordListData.SpareadRecord) {
                    logRecordShow(record)
                    if (record.showKind == 2 && !record.showH5Url.isNullOrEmpty()) {
                        val gameTrackMap = HashMap<String, Any>()
                        gameTrackMap["element"] = record.spareadId.toString()
                        gameTrackMap["source"] = record.spareadModelId.toString()
                        gameTrackMap["game_id"] = record.game.id.toString()
                        gameTrackMap["gameName"] = record.game.name
                        gameTrackMap["gameurl"] = record.showH5Url
                        getLogViewModel().sendLog("game_click", 1, gameTrackMap, true)
                        openH5Banner(record.id, record.showH5Url)
                        return
                    }
                    if (record.showKind == 1 || record.showKind == 0) {
                        openGameDetailFromRecord(record)
                    }
                }
            })

    /**
     * Builds the CloudGameMultiple2 binder; its detail tap passes the module data to
     * GameMoreTypeActivity unchanged.
     */
    private fun createMultiple2Binder() =
        CloudGameMultiple2ItemBinder(
            object : CloudGameMultiple2ItemBinder.ClickListener {

                override fun onItemDetailClick(data: CloudGameMultiple2Data) {
                    openGameMoreActivity(data)
                }

                override fun onGameListLoaded(
                    pos: Int,
                    moduleId: Int,
                    gameIdList: List<Int>,
                    gameNameList: List<String>,
                ) {
                    val gameTrackMap = hashMapOf<String, Any>().apply {
                        put("element", pos.toString())
                        put("source", moduleId.toString())
                        put("game_id", gameIdList.toString())
                        put("gameName", gameNameList.toString())
                    }
                    reportGameShow(gameTrackMap)
                }

                override fun onStartGameClick(record: SpareadRecordListData.SpareadRecord, type: Int) {
                }

                override fun onRecordClick(record: SpareadRecordListData.SpareadRecord) {
                    logRecordShow(record)
                    if (ClickThrottle.isDoubleClick()) {
                        return
                    }
                    if (record.showKind == 2 && !record.showH5Url.isNullOrEmpty()) {
                        val gameTrackMap = HashMap<String, Any>()
                        gameTrackMap["element"] = record.spareadId.toString()
                        gameTrackMap["source"] = record.spareadModelId.toString()
                        gameTrackMap["game_id"] = record.game.id.toString()
                        gameTrackMap["gameName"] = record.game.name
                        gameTrackMap["gameurl"] = record.showH5Url
                        getLogViewModel().sendLog("game_click", 1, gameTrackMap, true)
                        openH5Banner(record.id, record.showH5Url)
                        return
                    }
                    if (record.showKind == 1 || record.showKind == 0) {
                        openGameDetailFromRecord(record)
                    }
                }
            }
        )

    /**
     * The binder receives this fragment together with a listener that reports ranking shows and
     * routes record taps.
     */
    private fun createMultiple3Binder() =
        CloudGameMultiple3ItemBinder(
            this, object : CloudGameMultiple3ItemBinder.CloudGameMultiple3ItemBinderClickListener {
                override fun onRankingReport(
                    pos: Int,
                    moduleId: Int,
                    gameIdList: List<Int>,
                    gameNameList: List<String>
                ) {
                    val gameTrackMap = hashMapOf<String, Any>().apply {
                        put("element", pos.toString())
                        put("source", moduleId.toString())
                        put("game_id", gameIdList.toString())
                        put("gameName", gameNameList.toString())
                    }
                    reportGameShow(gameTrackMap)
                }

                override fun onBannerRecordClick(record: SpareadRecordListData.SpareadRecord, position: Int) {
                }

                override fun onRecordClick(record: SpareadRecordListData.SpareadRecord) {
                    logRecordShow(record)
                    if (ClickThrottle.isDoubleClick()) {
                        return
                    }
                    if (record.showKind == 2 && !record.showH5Url.isNullOrEmpty()) {
                        val gameTrackMap = HashMap<String, Any>()
                        gameTrackMap["element"] = record.spareadId.toString()
                        gameTrackMap["source"] = record.spareadModelId.toString()
                        gameTrackMap["game_id"] = record.game.id.toString()
                        gameTrackMap["gameName"] = record.game.name
                        gameTrackMap["gameurl"] = record.showH5Url
                        getLogViewModel().sendLog("game_click", 1, gameTrackMap, true)
                        openH5Banner(record.id, record.showH5Url)
                        return
                    }
                    if (record.showKind == 1 || record.showKind == 0) {
                        openGameDetailFromRecord(record)
                    }
                }
            }
        )

    private fun createMultiple4Binder() =
        CloudGameMultiple4ItemBinder(
            object : CloudGameMultiple4ItemBinder.CloudGameMultiple4ItemBinderClickListener {

                override fun onBannerRecordClick(record: SpareadRecordListData.SpareadRecord, position: Int) {
                }

                // Unlike the carousel and Multiple10 "More" actions, this passes every game in the
                // module without filtering by showKind.
                override fun onDataItemClick(data: CloudGameMultiple4Data) {
                    openGameMoreActivity(
                        CloudGameMultiple2Data(
                            data.spareadModule,
                            data.spareadModuleGame
                        )
                    )
                }

                override fun onRecordClick(record: SpareadRecordListData.SpareadRecord) {
                    logRecordShow(record)
                    if (ClickThrottle.isDoubleClick()) {
                        return
                    }
                    if (record.showKind == 2 && !record.showH5Url.isNullOrEmpty()) {
                        val gameTrackMap = HashMap<String, Any>()
                        gameTrackMap["element"] = record.spareadId.toString()
                        gameTrackMap["source"] = record.spareadModelId.toString()
                        gameTrackMap["game_id"] = record.game.id.toString()
                        gameTrackMap["gameName"] = record.game.name
                        gameTrackMap["gameurl"] = record.showH5Url
                        getLogViewModel().sendLog("game_click", 1, gameTrackMap, true)
                        openH5Banner(record.id, record.showH5Url)
                        return
                    }
                    if (record.showKind == 1 || record.showKind == 0) {
                        openGameDetailFromRecord(record)
                    }
                }

                // A ranking report sends a module show with id list, then a game_show that also
                // carries the H5 URL list.
                override fun onRankingReport(
                    pos: Int,
                    moduleId: Int,
                    gameIdList: List<Int>,
                    gameNameList: List<String>,
                    showH5UrlList: List<String>
                ) {
                    val params = hashMapOf<String, Any>()
                    params["spareadModuleId"] = moduleId
                    params["gameIdList"] = gameIdList.toString()
                    reportModuleShow(params)
                    val gameTrackMap = hashMapOf<String, Any>().apply {
                        put("element", pos.toString())
                        put("source", moduleId.toString())
                        put("game_id", gameIdList.toString())
                        put("gameName", gameNameList.toString())
                        put("gameurl", showH5UrlList.toString())
                    }
                    reportGameShow(gameTrackMap)
                }
            }
        )

    private fun createMultiple7Binder() =
        CloudGameMultiple7ItemBinder(
            object : CloudGameMultiple7ItemBinder.BinderClickListener {
                override fun onGameShow(
                    pos: Int,
                    moduleId: Int,
                    gameIdList: List<Int>,
                    gameNameList: List<String>
                ) {
                    val gameTrackMap = hashMapOf<String, Any>().apply {
                        put("element", pos.toString())
                        put("source", moduleId.toString())
                        put("game_id", gameIdList.toString())
                        put("gameName", gameNameList.toString())
                    }
                    reportGameShow(gameTrackMap)
                }

                override fun onGameClick(record: SpareadRecordListData.SpareadRecord) {
                    logRecordShow(record)
                    if (ClickThrottle.isDoubleClick()) {
                        return
                    }
                    if (record.showKind == 2 && !record.showH5Url.isNullOrEmpty()) {
                        val gameTrackMap = HashMap<String, Any>()
                        gameTrackMap["element"] = record.spareadId.toString()
                        gameTrackMap["source"] = record.spareadModelId.toString()
                        gameTrackMap["game_id"] = record.game.id.toString()
                        gameTrackMap["gameName"] = record.game.name
                        gameTrackMap["gameurl"] = record.showH5Url
                        getLogViewModel().sendLog("game_click", 1, gameTrackMap, true)
                        openH5Banner(record.id, record.showH5Url)
                        return
                    }
                    if (record.showKind == 1 || record.showKind == 0) {
                        openGameDetailFromRecord(record)
                    }
                }
            }
        )

    /**
     * Builds the CloudGameMultiple8 banner binder, which mixes game records with pay entrances.
     */
    private fun createMultiple8Binder() =
        CloudGameMultiple8ItemBinder(
            this,
            object : CloudGameMultiple8ItemBinderBannerAdapter.BannerClickListener {

                // Despite the click-style name, this sends an ad_show pay-web log with the entry's
                // position and id, and does not navigate.
                override fun onPayEntranceClick(entry: PayEntranceAppBean) {
                    getLogViewModel().sendPayWebLog(
                        "ad_show", 1, hashMapOf<String, Any>(
                            "position_id" to entry.position, "ad_id" to entry.id
                        )
                    )
                }

                override fun onRecordClick(spareadRecord: SpareadRecordListData.SpareadRecord) {
                    logRecordShow(spareadRecord)
                    if (ClickThrottle.isDoubleClick()) {
                        return
                    }
                    // Same routing as the other record modules, written as a when: H5 for showKind
                    // 2 with a URL, detail for 0 or 1, nothing otherwise.
                    val showKind = spareadRecord.showKind
                    when {
                        showKind == 2 && !spareadRecord.showH5Url.isNullOrEmpty() -> {
                            val gameTrackMap = HashMap<String, Any>()
                            gameTrackMap["element"] = spareadRecord.spareadId.toString()
                            gameTrackMap["source"] = spareadRecord.spareadModelId.toString()
                            gameTrackMap["game_id"] = spareadRecord.game.id.toString()
                            gameTrackMap["gameName"] = spareadRecord.game.name
                            gameTrackMap["gameurl"] = spareadRecord.showH5Url
                            getLogViewModel().sendLog("game_click", 1, gameTrackMap, true)
                            openH5Banner(spareadRecord.id, spareadRecord.showH5Url)
                        }
                        showKind == 1 || showKind == 0 -> {
                            openGameDetailFromRecord(spareadRecord)
                        }
                    }
                }

                // The currently selected carousel record is reported twice: once as a module show
                // and once as a game_show.
                override fun onRecordDetailClick(currentBannerSelectedData: SpareadRecordListData.SpareadRecord) {
                    val gameTrackMap = HashMap<String, Any>()
                    val showKind = currentBannerSelectedData.showKind
                    gameTrackMap["showKind"] = showKind

                    gameTrackMap["spareadModuleId"] = currentBannerSelectedData.spareadModule.id
                    if (showKind == 1 || showKind == 0) {
                        gameTrackMap["gameId"] = currentBannerSelectedData.gameId
                    } else if (showKind == 2) {
                        gameTrackMap["showH5Url"] = currentBannerSelectedData.showH5Url ?: ""
                    }
                    reportModuleShow(gameTrackMap)

                    // 轮播模块
                    val params = HashMap<String, Any>()
                    params["element"] = currentBannerSelectedData.spareadId.toString()
                    params["source"] = currentBannerSelectedData.spareadModule.id.toString()
                    params["game_id"] = currentBannerSelectedData.gameId.toString()
                    params["gameName"] = currentBannerSelectedData.game.name
                    params["gameurl"] = currentBannerSelectedData.showH5Url
                    reportGameShow(params)
                }

                // A pay entrance tap goes to handlePayEntrance, which picks web, sheet or sign-in
                // data by payKind.
                override fun onPayEntranceDetailClick(entry: PayEntranceAppBean) {
                    handlePayEntrance(entry)
                }
            }
        )

    /**
     * Builds the new-game booking binder; booking requires login, and the result comes back
     * through getBookingStatusLiveData.
     */
    private fun createMultiple5Binder() =
        CloudGameNewGameBookingItemBinder(
            object : CloudGameNewGameBookingItemBinder.Listener {
                override fun onGameShow(
                    pos: Int,
                    moduleId: Int,
                    gameIdList: List<Int>,
                    gameNameList: List<String>
                ) {
                    val params = hashMapOf<String, Any>()
                    params["spareadModuleId"] = moduleId
                    params["gameIdList"] = gameIdList.toString()
                    reportModuleShow(params)

                    val gameTrackMap = hashMapOf<String, Any>()
                    gameTrackMap["element"] = pos.toString()
                    gameTrackMap["source"] = moduleId.toString()
                    gameTrackMap["game_id"] = gameIdList.toString()
                    gameTrackMap["gameName"] = gameNameList.toString()
                    reportGameShow(gameTrackMap)
                }

                override fun onMoreClick() {
                    // "More" logs module 100004 with game -1 and clickType 3, then opens the
                    // contact dialog.
                    logSpareadClick(100004, -1, 3)
                    showContactDialog()
                }

                override fun onItemClick(item: NewGameBooking) {
                    val gameId: Int = item.gameId
                    logSpareadClick(100004, gameId, 3)
                    getLogViewModel().sendCloudGameHomeToGameDetailBookingLog(item)
                    GameDetailActivity.startWithStatus(
                        requireContext(), item.gameId,
                        item.name, 0, 100004
                    )
                }

                override fun onBookClick(item: NewGameBooking) {
                    // The book tap is logged with game id 1 and clickType 1, not the item's
                    // gameId.
                    logSpareadClick(100004, 1, 1)
                    if (Config.userToken.isEmpty()) {
                        getShareViewModel().showLoginEvent.value = true
                    } else {
                        // orderGame's outcome arrives in the booking-status observer, which marks
                        // the entry as booked in the list.
                        mViewModel.orderGame(item)
                    }
                }
            }
        )

    // 最近常玩布局模块
    private fun createRecentPlayBinder() =
        HomeCloudGameOftenLayoutBinder(
            object : HomeCloudGameOftenLayoutBinder.SpareadRecordClickListener {
                // Same H5 and detail routing as the record modules, with no double-click check.
                override fun onImageClick(spareadRecordData: SpareadRecordListData.SpareadRecord) {
                    logRecordShow(spareadRecordData)
                    if (spareadRecordData.showKind == 2 && !spareadRecordData.showH5Url.isNullOrEmpty()) {
                        val gameTrackMap = HashMap<String, Any>()
                        gameTrackMap["element"] = spareadRecordData.spareadId.toString()
                        gameTrackMap["source"] = spareadRecordData.spareadModelId.toString()
                        gameTrackMap["game_id"] = spareadRecordData.game.id.toString()
                        gameTrackMap["gameName"] = spareadRecordData.game.name
                        gameTrackMap["gameurl"] = spareadRecordData.showH5Url
                        getLogViewModel().sendLog("game_click", 1, gameTrackMap, true)
                        openH5Banner(spareadRecordData.id, spareadRecordData.showH5Url)
                        return
                    }
                    if (spareadRecordData.showKind == 1 || spareadRecordData.showKind == 0) {
                        openGameDetailFromRecord(spareadRecordData)
                    }
                }
            }
        )

    /**
     * The order matters: the arguments come first, then homeViewModel, which createMultiple9Binder
     * reads, then setupAdapter, which must exist before any list delivery, and only then loadPage.
     */
    override fun initView(savedInstanceState: Bundle?) {
        spareadId = arguments?.getInt(ARG_SPAREAD_ID, 0) ?: 0
        pageIndex = arguments?.getInt(ARG_PAGE_INDEX, 0) ?: 0
        exposureId = spareadId

        // requireParentFragment throws if this fragment is not nested, so the page must be hosted
        // inside a parent fragment.
        homeViewModel = ViewModelProvider(requireParentFragment()).get(HomeViewModel::class.java)
        setupAdapter()
        mViewModel.loadPage(
            spareadId,
            pageIndex,
        )
        // The pull gesture is turned off; reloads come from homeRefreshEvent, while the listener
        // stays wired to onRefresh.
        mDatabind.refreshLayout.setEnableRefresh(false)
        mDatabind.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
    }

    /**
     * Reloads the same page and re-initialises the shared HomeViewModel; the argument is not used.
     */
    private fun onRefresh(it: Any) {
        mViewModel.loadPage(
            spareadId,
            pageIndex,
        )
        homeViewModel.init()
    }

    /**
     * Builds a fresh adapter and resets scrollOffset to 0, since the new list starts at the top.
     */
    private fun setupAdapter() {
        scrollOffset = 0
        // Each data class is registered with exactly one binder, and BaseBinderAdapter picks the
        // binder by the item's class.
        cloudGameAdapter = CloudGameAdapter().apply {
            animationEnable = false
            addItemBinder(CloudGameMultiple1Data::class.java, createMultiple1Binder())
            addItemBinder(CloudGameMultiple2Data::class.java, createMultiple2Binder())
            addItemBinder(CloudGameMultiple3Data::class.java, createMultiple3Binder())
            addItemBinder(CloudGameMultiple4Data::class.java, createMultiple4Binder())
            addItemBinder(CloudGameMultiple7Data::class.java, createMultiple7Binder())
            addItemBinder(CloudGameBeginnerGuideData::class.java, createBeginnerGuideBinder())
            addItemBinder(HomeCloudGameOftenData::class.java, createRecentPlayBinder())
            addItemBinder(CloudGameMultiple9Data::class.java, createMultiple9Binder())
            addItemBinder(CloudGameMultiple10Data::class.java, createMultiple10Binder())
            addItemBinder(CloudGameMultiple14Data::class.java, createTopRecordBinder())
            addItemBinder(CloudGameMultiple8Data::class.java, createMultiple8Binder())
            addItemBinder(TopRankingData::class.java, createTopRankingBinder())
            addItemBinder(GameCollectionData::class.java, createCollectionBinder())
            addItemBinder(LimitedTimeFreeGamesData::class.java, createLimitedTimeBinder())
            addItemBinder(ReservationFreeThisWeekData::class.java, createReservationFreeBinder())
            addItemBinder(CloudGameMultiple5Data::class.java, createMultiple5Binder())
            addItemBinder(HomeCloudBeginnerGuideGameData::class.java, createSpecialBinder())
            addItemBinder(CloudGameTTNativeExpressAdData::class.java, getTTNativeExpressAdItemBinder())
        }

        // The layout manager is kept in a field because the scroll listener reads visible
        // positions from it directly.
        layoutManager = LinearLayoutManager(context)
        mDatabind.recyclerView.layoutManager = layoutManager
        mDatabind.recyclerView.adapter = cloudGameAdapter
        mDatabind.recyclerView.addOnScrollListener(onScrollListener)
    }

    private fun addFeedbackFooter() {
        // Removing first keeps exactly one footer however many times the list reloads.
        cloudGameAdapter.removeAllFooterView()
        val homeCloudGameFooterView =
            LayoutInflater.from(requireContext()).inflate(R.layout.view_game_feedback, null)
        // Tapping the footer opens the same contact dialog as the booking modules' "more" action.
        homeCloudGameFooterView.setOnClickListener {
            showContactDialog()
        }
        cloudGameAdapter.addFooterView(homeCloudGameFooterView)
    }

    // 非顶部样式时在列表顶部留出标题栏高度的占位
    private fun updateHeaderPlaceholder() {
        // The spacer is added only when no header exists yet, so repeated page-top updates do not
        // stack spacers; it shifts every adapter position by one, which exposeBindingAt subtracts.
        if (!isPageTop) {
            if (cloudGameAdapter.headerLayoutCount == 0) {
                // The spacer is as tall as the parent's top bar, so the first module starts below
                // the title bar; the cast assumes a HomeFragment parent.
                val topBarHeight = (parentFragment as HomeFragment).getTopBarBottom()
                val view = View(requireContext())
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topBarHeight)
                cloudGameAdapter.addHeaderView(view)
            }
        } else {
            cloudGameAdapter.removeAllHeaderView()
        }
    }

    /**
     * Requests one native express ad and inserts it right after the first CloudGameMultiple9Data
     * module; it returns without a request if the chosen code id is empty or no such module is in
     * the list.
     */
    private fun loadBannerAd() {
        val ttHomeCloudGameIdArray = resources.getStringArray(R.array.HOME_CLOUD_GAME_ID_1)
        // A random non-negative Int modulo the array size picks an index; for example, 10 with
        // three ids gives index 1.
        val homeCloudGameId =
            ttHomeCloudGameIdArray[(0..Int.MAX_VALUE).random() % ttHomeCloudGameIdArray.size]

        if (TextUtils.isEmpty(homeCloudGameId)) return

        // Searches the data list, so the index is a data index and not an adapter position.
        var position = -1
        for ((index, item) in cloudGameAdapter.data.withIndex()) {
            if (item is CloudGameMultiple9Data) {
                position = index
                break
            }
        }
        if (position == -1) return

        // The ad width is the full screen width in pixels; the height is passed as 0.
        val expressViewWidth = ScreenUtils.getScreenWidth()
        val adManager = TTAdManagerHolder.get()
        mTTAdNative = adManager.createAdNative(context?.applicationContext)

        val adSlot = AdSlot.Builder()
            .setCodeId(homeCloudGameId)
            .setExpressViewAcceptedSize(expressViewWidth.toFloat(), 0F)
            .setDownloadType(1)
            .setAdCount(1)
            .build()

        // Ad logs use status 1 before the request, -1 with the error code on failure and 2 on
        // load.
        getLogViewModel().sendADLog(1, homeCloudGameId, 0, "", true)
        mTTAdNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, errorMessage: String) {
                getLogViewModel().sendADLog(-1, homeCloudGameId, code, errorMessage, false)
                LogUtils.d("id: $homeCloudGameId loadBannerTTAd errorCode: $code errorMessage: $errorMessage")
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                getLogViewModel().sendADLog(2, homeCloudGameId, 0, "", true)
                // Each loaded ad goes in at position + 1, so several ads would appear in reverse
                // order; with setAdCount(1) only one is requested, and render is called after
                // insertion.
                ads?.forEach { ad ->
                    cloudGameAdapter.addData(position + 1, CloudGameTTNativeExpressAdData(ad))
                    ad.render()
                }
            }
        })
    }

    /**
     * Builds the top-ranking binder; its show callback reports the ranked ids and names, and a
     * selection opens game detail.
     */
    private fun createTopRankingBinder() =
        TopRankingItemBinder(
            object : CloudStateCallback {
                override fun onItemsUpdated(pos: Int, moduleId: Int, itemIds: MutableList<Int>, itemNames: MutableList<String?>) {
                    val gameTrackMap = hashMapOf<String, Any>().apply {
                        put("element", pos.toString())
                        put("source", moduleId.toString())
                        put("game_id", itemIds.toString())
                        put("gameName", itemNames.toString())
                    }
                    reportGameShow(gameTrackMap)
                }

                // A null gameId or name falls back to 0 or "", and both the click log and the
                // detail source use 100002.
                override fun onItemSelected(game: GameInfo) {
                    logSpareadClick(100002, game.gameId ?: 0)
                    GameDetailActivity.startWithStatus(
                        requireContext(),
                        game.gameId ?: 0,
                        game.gameName ?: "",
                        0,
                        100002
                    )
                }
            }
        )

    // 创建限时免费游戏绑定器，处理游戏点击与预约
    private fun createLimitedTimeBinder() =
        LimitedTimeFreeGamesItemBinder(
            object : LimitedTimeFreeGamesItemBinder.Listener {
                // Reports a module show and then a game_show, like the booking binder.
                override fun onGameShow(
                    pos: Int,
                    moduleId: Int,
                    gameIdList: List<Int>,
                    gameNameList: List<String>
                ) {
                    val params = hashMapOf<String, Any>()
                    params["spareadModuleId"] = moduleId
                    params["gameIdList"] = gameIdList.toString()
                    reportModuleShow(params)

                    val gameTrackMap = hashMapOf<String, Any>()
                    gameTrackMap["element"] = pos.toString()
                    gameTrackMap["source"] = moduleId.toString()
                    gameTrackMap["game_id"] = gameIdList.toString()
                    gameTrackMap["gameName"] = gameNameList.toString()
                    reportGameShow(gameTrackMap)
                }

                // The limited-time module logs under 100004 and reuses the booking binder's
                // handlers: contact dialog, detail and login-gated order.
                override fun onMoreClick() {
                    logSpareadClick(100004, -1, 3)
                    showContactDialog()
                }

                override fun onItemClick(item: NewGameBooking) {
                    logSpareadClick(100004, item.gameId, 3)
                    getLogViewModel().sendCloudGameHomeToGameDetailBookingLog(item)
                    GameDetailActivity.startWithStatus(
                        requireContext(),
                        item.gameId,
                        item.name,
                        0,
                        100004
                    )
                }

                // As in the booking binder, the tap is logged with game id 1 and clickType 1, and
                // orderGame needs a token.
                override fun onBookClick(item: NewGameBooking) {
                    logSpareadClick(100004, 1, 1)
                    if (Config.userToken.isEmpty()) {
                        getShareViewModel().showLoginEvent.value = true
                    } else {
                        mViewModel.orderGame(item)
                    }
                }
            }
        )

    // 创建本周免费游戏预约绑定器，处理游戏列表点击及预约
    private fun createReservationFreeBinder() =
        ReservationFreeThisWeekItemBinder(
            object : ReservationFreeThisWeekItemBinder.Listener {
                // The weekly-free reservation module reports and routes exactly like the
                // limited-time module, plus an onBookedClick that does nothing.
                override fun onGameShow(
                    pos: Int,
                    moduleId: Int,
                    gameIdList: List<Int>,
                    gameNameList: List<String>
                ) {
                    val params = hashMapOf<String, Any>()
                    params["spareadModuleId"] = moduleId
                    params["gameIdList"] = gameIdList.toString()
                    reportModuleShow(params)

                    val gameTrackMap = hashMapOf<String, Any>()
                    gameTrackMap["element"] = pos.toString()
                    gameTrackMap["source"] = moduleId.toString()
                    gameTrackMap["game_id"] = gameIdList.toString()
                    gameTrackMap["gameName"] = gameNameList.toString()
                    reportGameShow(gameTrackMap)
                }

                override fun onMoreClick() {
                    logSpareadClick(100004, -1, 3)
                    showContactDialog()
                }

                override fun onItemClick(item: NewGameBooking) {
                    logSpareadClick(100004, item.gameId, 3)
                    getLogViewModel().sendCloudGameHomeToGameDetailBookingLog(item)
                    GameDetailActivity.startWithStatus(
                        requireContext(),
                        item.gameId,
                        item.name,
                        0,
                        100004
                    )
                }

                override fun onBookClick(item: NewGameBooking) {
                    logSpareadClick(100004, 1, 1)
                    if (Config.userToken.isEmpty()) {
                        getShareViewModel().showLoginEvent.value = true
                    } else {
                        mViewModel.orderGame(item)
                    }
                }

                override fun onBookedClick(item: NewGameBooking) {
                }
            }
        )

    // 首页第一页时把推荐记录交给轮播绑定器曝光
    private fun exposeRecordAd(data: SpareadRecordListData.SpareadRecord?) {
        // Only the first tab forwards the record, and only after createMultiple9Binder has set
        // bannerBinder; otherwise the call does nothing.
        if (pageIndex == 0 && bannerBinder != null) {
            if (data is SpareadRecordWithAD) {
                // For an ad-backed record, ExposureHelper links the ad id to this page's
                // exposureId; `!!` throws when adInfo or its id is null.
                ExposureHelper.getInstance().bindContent(data.adInfo?.id!!, exposureId)
            }
            // The record, which may be null, is handed to the binder through its
            // SpareadRecordCallback entry point.
            bannerBinder?.onRecordClick(data)
            hasExposed = true
        }
    }

    /**
     * Clean-up at fragment destruction: removes the scroll listener, releases all videos and
     * destroys each native express ad still held in the list.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDatabind.recyclerView.removeOnScrollListener(onScrollListener)
        GSYVideoManager.releaseAllVideos()
        // The TT ad objects live inside the adapter items, so the list is scanned to destroy each
        // one.
        cloudGameAdapter.data.forEach { data ->
            if (data is CloudGameTTNativeExpressAdData) {
                data.ttNativeExpressAd?.destroy()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Videos are also released when the view goes away, since a fragment can lose its view
        // without being destroyed.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Clearing exposedPositions makes the first pass after resuming report every visible
        // module again.
        exposedPositions.clear()
        // Only a video with "video_play_tag" at a position above 0 is paused; position 0 and other
        // tags are left alone.
        if (GSYVideoManager.instance().playPosition > 0 &&
            GSYVideoManager.instance().playTag == "video_play_tag"
        ) {
            GSYVideoManager.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells ExposureHelper which page is now current before any exposure from this page is
        // recorded.
        ExposureHelper.getInstance().setCurrentSpareadId(exposureId)
        // 恢复播放
        if (GSYVideoManager.instance().playPosition > 0 &&
            GSYVideoManager.instance().playTag == "video_play_tag"
        ) {
            GSYVideoManager.onResume(true)
        }
    }

    /**
     * Public entry that sends this page's title state to the parent; the fraction is capped, so a
     * scrollOffset of 600 gives 1.
     */
    fun updateHeaderOffset() {
        val f = (scrollOffset / maxScrollDistance).coerceAtMost(1f)
        getParentHomeFragment()?.updateAlphaForTab(isPageTop, exposureId, f)
    }

    /**
     * Sends the recently-played log, then opens detail for the record's game with 0 or "" when the
     * game is null, and source 100005.
     */
    private fun openRecentGame(gameRecord: GameRecord) {
        getLogViewModel().sendRecentlyGameLog(gameRecord)
        GameDetailActivity.startWithStatus(
            requireContext(),
            gameRecord.game?.id ?: 0,
            gameRecord.game?.name ?: "",
            1,
            100005,
            2
        )
    }

    /**
     * Signed-in users get an exposure record (type 2, with the item id) and then the web page;
     * without a token only the login event is raised.
     */
    private fun openH5Banner(itemId: Int, h5Url: String?) {
        LogUtils.d("h5Url: $h5Url")
        if (Config.userToken.isNotEmpty()) {
            val exposureData = ExposureHelper.getInstance().createExposureData(
                2,
                itemId,
                ""
            )
            ExposureHelper.getInstance().updateExposure(exposureData, true)
            BannerWebViewActivity.startWebPage(requireContext(), h5Url)
        } else {
            getShareViewModel().showLoginEvent.value = true
        }
    }

    /**
     * Login-gated like openH5Banner; it builds a PayEntranceAppBean holding payKind, id and
     * payUrl, with -1 and empty strings in every other field.
     */
    private fun openPayBanner(data: Int, payUrl: String, payKind: Int) {
        if (Config.userToken.isNotEmpty()) {
            val exposureData = ExposureHelper.getInstance().createExposureData(
                2,
                data,
                ""
            )
            ExposureHelper.getInstance().updateExposure(exposureData, true)
            val event = PayEntranceAppBean(
                payKind, data, -1, payUrl, -1, "", -1, -1, "", "", "", -1, "", "", "", ""
            )

            BannerWebViewActivity.startPayEntrance(
                requireContext(),
                event
            )
        } else {
            getShareViewModel().showLoginEvent.value = true
        }
    }

    /**
     * Logs the jump from the home page, then opens detail by the game's id and name.
     */
    private fun openGameDetail(game: SpareadGame) {
        getLogViewModel().sendCloudGameHomeToGameDetailLog(game)
        GameDetailActivity.startWithName(requireContext(), game.id, game.name)
    }

    /**
     * Sends the detail-jump log and a game_click event, then opens detail with the record's module
     * id as the source value.
     */
    private fun openGameDetailFromRecord(record: SpareadRecordListData.SpareadRecord) {
        getLogViewModel().sendCloudGameHomeToGameDetailRecordLog(record)
        val params = HashMap<String, Any>()
        params["element"] = record.spareadId.toString()
        params["source"] = record.spareadModelId.toString()
        params["game_id"] = record.game.id.toString()
        params["gameName"] = record.game.name
        getLogViewModel().sendLog("game_click", 1, params, true)
        GameDetailActivity.startWithStatus(
            requireContext(),
            record.game.id,
            record.game.name,
            0,
            record.spareadModelId
        )
    }

    /**
     * The module is serialised with Gson and passed as a JSON string under "EXTRA_GAME_MORE", so
     * the receiver must deserialise the same CloudGameMultiple2Data shape.
     */
    private fun openGameMoreActivity(data: CloudGameMultiple2Data) {
        val intent = Intent(requireContext(), GameMoreTypeActivity::class.java)
        val gameMoreJson = Gson().toJson(data)
        intent.putExtra("EXTRA_GAME_MORE", gameMoreJson)
        startActivity(intent)
    }

    private fun handlePayEntrance(entry: PayEntranceAppBean?) {
        // A null entry is still logged, with -1 and "" in place of the missing values.
        getLogViewModel().sendPayWebLog(
            "ad_click", 0, hashMapOf<String, Any>(
                "position_id" to (entry?.position ?: -1), "ad_id" to (entry?.id ?: -1),
                "payKind" to (entry?.payKind ?: -1), "payUrl" to (entry?.payUrl ?: "")
            )
        )
        if (entry != null) {
            // payKind 1 opens the pay web page, 2 or 3 open the bottom sheet and 6 requests new
            // sign data; any other value only logs.
            when (entry.payKind) {
                1 -> {
                    BannerWebViewActivity.startPayEntrance(requireContext(), entry)
                }
                2, 3 -> {
                    showPayWebSheet(entry)
                }
                6 -> {
                    getShareViewModel().requestNewSignData()
                }
            }
        } else {
            // With no entry, the duration pay URL opens for a result with request code 10.
            BannerWebViewActivity.startWebPageForResult(this, webPayUrlForDuration(), 10)
        }
    }

    /**
     * The sheet uses the child fragment manager, so it belongs to this fragment rather than to the
     * activity.
     */
    fun showPayWebSheet(entry: PayEntranceAppBean) {
        val sheet = PayWebBottomSheetDialogFragment.newInstance(entry)
        sheet.show(childFragmentManager, PayWebBottomSheetDialogFragment.TAG)
    }

    /**
     * Signed-in users get the pay dialog and a content exposure for the entry id; otherwise only
     * the login event is raised.
     */
    fun showPayWebDialogFor(entry: PayEntranceAppBean) {
        if (Config.userToken.isNotEmpty()) {
            PayWebBottomDialog.newInstanceForPayEntrance(requireContext(), entry, null)
            ExposureHelper.getInstance().recordContentExposure(entry.id)
        } else {
            getShareViewModel().showLoginEvent.value = true
        }
    }
}
