/*
 * Shows game categories in a left list and the games of the selected category in a right list,
 * with page-by-page loading and an optional feed ad banner. Starting the view requests the
 * categories; their observer fills the left list and requests page 0 of the first category, and
 * tapping a category requests page 0 of that category instead. The game-list observer replaces or
 * appends rows according to pageState, and each load-more request from the adapter advances
 * pageState and fetches the next page for gameTypeId. The ad banner loads only if the user check
 * allows it, and it waits for the first layout so the banner width is known.
 */
package com.dravovel.mobileirdc.ui.activity.game

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.utils.TTAdManagerHolder
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.UserPayStatus
import com.dravovel.mobileirdc.data.model.bean.GameTypeData
import com.dravovel.mobileirdc.databinding.FragmentGameTypeBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import app.recycler.ActionCallback

/**
 * GameTypeFragment 游戏库分类列表
 */
@SensorsDataFragmentTitle(title = "首页-云游戏-游戏库")
class GameTypeFragment : BaseFragment<GameTypeViewModel, FragmentGameTypeBinding>(),
    ActionCallback {

    private val gameTypeAdapter by lazy { GameTypeAdapter() }
    private val gameListForTypeAdapter by lazy { GameListForTypeAdapter() }

    // 游戏分类
    private val gameTypeViewModel: GameTypeViewModel by activityViewModels()
    /**
     * Both view models come from activityViewModels, so they are scoped to the hosting activity
     * rather than to this fragment.
     */
    private val gameListForTypeViewModel: GameListForTypeViewModel by activityViewModels()

    //头条广告
    private var expressAd: TTNativeExpressAd? = null
    /**
     * Assigned only when ads are allowed, and loadNativeAd is reached only after that assignment.
     */
    private lateinit var mTTAdNative: TTAdNative

    /**
     * Holds a zero-based page index that is shared by the category loader, the pager and the
     * game-list observer.
     */
    private var pageState = PageState()

    // 分页状态封装
    class PageState {
        var page = 0

        fun nextPage() {
            page++
        }

        fun reset() {
            page = 0
        }

        // The game-list observer uses this to decide whether a response replaces the list or is
        // appended to it.
        fun isFirstPage(): Boolean = page == 0
    }

    companion object {
        /**
         * Serves both as the requested page size and as the end-of-data threshold in the game-list
         * observer.
         */
        const val PAGE_SIZE = 10
    }

    /**
     * The category that loadNextPage pages through; it is set when the first category loads and on
     * each category tap.
     */
    private var gameTypeId = 0

    override fun layoutId(): Int = R.layout.fragment_game_type

    /**
     * The categories are requested before the observers attach, and LiveData still delivers its
     * latest value to an observer once the fragment is active.
     */
    override fun initView(savedInstanceState: Bundle?) {
        gameTypeViewModel.getGameTypeListData()

        setupRecyclerViews()
        observeViewModels()
        setupLoadMore()

        // Marks the first row as selected to match the first category that the categories observer
        // auto-loads.
        gameTypeAdapter.setSelectedPosition(0)

        initAdIfAllowed()
    }

    /**
     * 监听ViewModel数据变化
     */
    private fun observeViewModels() {
        // Each emission replaces the category list and requests the first category's games at the
        // current page index; an empty list loads no games.
        gameTypeViewModel.gameTypes.observe(this) { types ->
            types?.let {
                gameTypeAdapter.setNewInstance(it.toMutableList())
                // 加载第一个分类的游戏
                if (it.isNotEmpty()) {
                    gameTypeId = it[0].ID
                    gameListForTypeViewModel.getGameListForTypeData(
                        0, gameTypeId, 0, PAGE_SIZE, pageState.page, "")
                }
            }
        }

        gameListForTypeViewModel.gameList.observe(this) { games ->
            games?.let {
                // For example, page 0 replaces the rows, and after one load-more call page 1
                // appends to them.
                if (pageState.isFirstPage()) {
                    gameListForTypeAdapter.setNewInstance(it.toMutableList())
                } else {
                    gameListForTypeAdapter.addData(it.toMutableList())
                }

                // 控制加载更多状态
                if (it.size < PAGE_SIZE) {
                    gameListForTypeAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    gameListForTypeAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerViews() {
        // 分类列表
        mDatabind.leftList.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.leftList.adapter = gameTypeAdapter
        gameTypeAdapter.setOnItemClickListener { _, _, position ->
            // 更新选中状态
            gameTypeAdapter.apply {
                // The highlight changes only when a different row is tapped, but tapping the
                // current row still reloads its games from page 0.
                if (getSelectedPosition() != -1 && getSelectedPosition() != position) {
                    setSelectedPosition(position)
                }
            }

            // 获取选中的分类数据
            val selectedType = gameTypeAdapter.getItem(position) as GameTypeData
            gameTypeId = selectedType.ID

            // 加载该分类下的游戏
            loadGamesForType(selectedType.ID)
        }

        // 游戏列表
        mDatabind.rightList.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.rightList.adapter = gameListForTypeAdapter
        gameListForTypeAdapter.setOnItemClickListener { _, _, position ->
            // 跳转详情页
            val selectedGameType = gameListForTypeAdapter.getItem(position)
            // The tap is reported through mViewModel before the detail screen opens with the
            // game's id and name.
            mViewModel.toGameDetailByGameLibrary(selectedGameType.id)
            GameDetailActivity.startWithName(requireContext(), selectedGameType.id, selectedGameType.name)
        }
    }

    /**
     * 设置加载更多
     */
    private fun setupLoadMore() {
        // This fragment is the listener, so each load-more request runs invoke and then
        // loadNextPage.
        gameListForTypeAdapter.loadMoreModule.setOnLoadMoreListener(this)
        gameListForTypeAdapter.loadMoreModule.isEnableLoadMore = true
        // Automatic loading is off, so a load-more request does not start on its own when the list
        // end is reached.
        gameListForTypeAdapter.loadMoreModule.isAutoLoadMore = false
    }

    /**
     * 判断是否展示广告，并加载信息流广告
     */
    private fun initAdIfAllowed() {
        // The user record is read from the database synchronously on the calling thread.
        val userInfoData = AppDatabase.instance.userDao().getUserInfo()
        // Ads are shown only when hasFreeOrVip returns false and Config enables ads; otherwise the
        // banner is hidden and no ad object is created.
        val showAd = !UserPayStatus.hasFreeOrVip(userInfoData) && Config.isAdEnabled()

        if (!showAd) {
            mDatabind.tdBannerLayout.visibility = View.GONE
            return
        }

        mTTAdNative = TTAdManagerHolder.get().createAdNative(context)
        // The listener removes itself on the first layout pass, so the ad loads once, after the
        // banner has a measured width.
        mDatabind.tdBannerLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mDatabind.tdBannerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                loadNativeAd()
            }
        }
        )
    }

    /**
     * 加载广告数据
     */
    private fun loadNativeAd() {
        val slotId = getString(R.string.GAME_TYPE_ID)
        // With an empty slot id, no request is made and the banner keeps its current visibility.
        if (slotId.isNotEmpty()) {
            // The measured pixel width is converted to dp for the accepted size, and a height of 0
            // is passed with it.
            val adWidth = ConvertUtils.px2dp(mDatabind.tdBannerLayout.getWidth().toFloat()).toFloat()
            val build = AdSlot.Builder()
                .setCodeId(slotId) //广告位id
                .setDownloadType(1)
                .setExpressViewAcceptedSize(adWidth, 0F)
                .build()
            // The request is logged before loading; the error and success callbacks each send
            // their own log entry.
            logViewModel.sendADLog(1, slotId, 0, "", true)

            mTTAdNative.loadNativeExpressAd(build, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    logViewModel.sendADLog(-1, slotId, code, message, false)

                    // On a load error, the banner is emptied and hidden.
                    mDatabind.tdBannerLayout.removeAllViews()
                    mDatabind.tdBannerLayout.visibility = View.GONE
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    logViewModel.sendADLog(2, slotId, 0, "", true)

                    // Only the first returned ad is used. It is kept in expressAd so onDestroyView
                    // can destroy it, and render leads to onRenderSuccess.
                    ads?.firstOrNull()?.let { ad ->
                        expressAd = ad
                        setupExpressAd(ad)
                        ad.render()
                    }
                }
            })
        }
    }

    // 设置广告回调
    private fun setupExpressAd(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
            }

            override fun onAdShow(view: View?, type: Int) {
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
            }

            // Once rendering succeeds, the banner is cleared, made visible, given a wrap-content
            // height, and then receives the rendered view.
            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                mDatabind.tdBannerLayout.removeAllViews()
                mDatabind.tdBannerLayout.visibility = View.VISIBLE
                val layoutParams = mDatabind.tdBannerLayout.getLayoutParams()
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mDatabind.tdBannerLayout.setLayoutParams(layoutParams)
                mDatabind.tdBannerLayout.addView(view)
            }
        })
        bindDislike(ad)
        ad.interactionType
    }

    /**
     * 加载指定分类的游戏
     */
    private fun loadGamesForType(typeId: Int) {
        // Resetting to page 0 makes the observer replace the rows instead of appending the new
        // category's games.
        pageState.reset()
        gameListForTypeViewModel.getGameListForTypeData(
            0, typeId, 0, PAGE_SIZE, pageState.page, "")
    }

    /**
     * 加载下一页
     */
    private fun loadNextPage() {
        gameListForTypeAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        // The page is advanced before the request, so a first load-more call asks for page 1.
        pageState.nextPage()
        gameListForTypeViewModel.getGameListForTypeData(
            0, gameTypeId, 0, PAGE_SIZE, pageState.page, "")
    }

    override fun invoke() {
        loadNextPage()
    }

    /**
     * 去广告
     */
    private fun bindDislike(ad: TTNativeExpressAd) {
        // Any dislike choice removes and hides the banner, whatever option was picked.
        ad.setDislikeCallback(mActivity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                mDatabind.tdBannerLayout.removeAllViews()
                mDatabind.tdBannerLayout.visibility = View.GONE
            }

            override fun onShow() {
            }

            override fun onCancel() {
            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ad that was kept on load; if no ad was loaded, nothing happens.
        expressAd?.destroy()
    }
}
