/*
 * Shows the detail tab for one game: its introduction, player reviews, the user's archive list,
 * mods and a row of related games. Everything is driven by the activity-scoped
 * GameDetailViewModel: once its gameDetail emits a game, this fragment asks its own view model to
 * load the archives, reviews, mods and tag-based recommendations, and then renders each list as
 * its LiveData emits. Taps on archives and mods open a web purchase sheet whose callbacks report
 * purchases back to the shared view model. The shared view model's refreshArchiveType and a result
 * with request code 2 trigger reloads of single sections later on.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.utils.DateUtils
import com.dravovel.mobileirdc.data.model.bean.ArchiveOfficialPackage
import com.dravovel.mobileirdc.data.model.bean.ArchiveUserOperate
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.databinding.FragmentGameDetailBinding
import com.dravovel.mobileirdc.ui.activity.GameDetailViewModel
import com.dravovel.mobileirdc.ui.activity.assistant.bean.GameFileModeBean
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.game.archive.setupGameModList
import com.dravovel.mobileirdc.ui.adapter.GameDetailRecommendAdapter
import com.dravovel.mobileirdc.ui.adapter.GameDetailUserGameFileAdapter
import com.dravovel.mobileirdc.ui.dialog.PayWebBottomDialog
import com.dravovel.mobileirdc.ui.dialog.ProductType
import com.dravovel.mobileirdc.ui.dialog.PurchaseDialogBase
import com.dravovel.mobileirdc.ui.view.GameDetailRecommendAdapterItemDecoration
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.timmy.customlayout.LayoutKt
import me.jessyan.autosize.utils.AutoSizeUtils
import org.json.JSONException
import org.json.JSONObject

class GameDetailFragment : BaseFragment<GameDetailFragmentViewModel, FragmentGameDetailBinding>(),
    ScreenAutoTracker {
    companion object {
        fun newInstance() = GameDetailFragment()
    }

    /**
     * Shared with the host activity and its other fragments, so the loaded game and refresh
     * signals are seen by all of them.
     */
    private val gameDetailViewModel by activityViewModels<GameDetailViewModel>()

    /**
     * Created only when a non-empty review list arrives, in initGameEvaluateBanner.
     */
    private lateinit var gameDetailFragmentEvaluateAdapter: GameDetailFragmentEvaluateAdapter
    private val gameDetailRecommendAdapter = GameDetailRecommendAdapter(arrayListOf())
    private lateinit var mGameDetailUserGameFileAdapter: GameDetailUserGameFileAdapter

    /**
     * Resolves to null when the fragment is detached or hosted by another activity, so analytics
     * calls can run without a cast.
     */
    private val detailActivity: GameDetailActivity?
        get() = if (activity is GameDetailActivity) {
            activity as GameDetailActivity
        } else {
            null
        }

    override fun layoutId(): Int = R.layout.fragment_game_detail

    override fun initView(savedInstanceState: Bundle?) {
        initUserGameFileRecyclerView()
        initModView()
        mDatabind.readMoreTextView.apply {
            textSize = 13f
            typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
            setTextColor(ContextCompat.getColor(this.context, R.color.color_64))
        }

        mDatabind.recyclerViewEveryoneLoveGame.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        mDatabind.recyclerViewEveryoneLoveGame.adapter = gameDetailRecommendAdapter
        mDatabind.recyclerViewEveryoneLoveGame.addItemDecoration(
            GameDetailRecommendAdapterItemDecoration(requireContext())
        )

        // Opens the tapped game in a new detail screen and finishes the current one, so repeated
        // taps do not stack detail activities.
        gameDetailRecommendAdapter.setOnItemClickListener { adapter, _, position ->
            trackClickEvent("大家都在玩游戏条目点击")
            val spareadGame = adapter.data[position] as SpareadGame
            GameDetailActivity.start(requireContext(), spareadGame.id, spareadGame.name)
            activity?.finish()
        }

        mDatabind.tvEveryoneLoveGameTitle.apply {
            textSize = 17f
            setTextColor(ContextCompat.getColor(this.context, R.color.color_35))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        }

        mDatabind.tvUserGameTime.setOnClickListener {
            (activity as GameDetailActivity).onPayClick()
        }
        mDatabind.tvUserGameTime.typeface =
            Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        mDatabind.tvUserGameTime.compoundDrawablePadding = AutoSizeUtils.dp2px(mActivity, 4f)
        mDatabind.tvUserGameTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.mipmap.img_user_game_time,
            0
        )
    }

    override fun createObserver() {
        super.createObserver()

        // Turns the user's remaining coin balance into the label on the game-time button; each
        // coin counts as 12,000 ms, so 5 coins give 60,000 ms.
        shareViewModel.userInfo.observe(viewLifecycleOwner) {
            // Any exception while computing the label falls back to the same unlock text as a zero
            // or negative balance.
            val userRemainingTime = runCatching {
                if (it.userRemainingCoin > 0) {
                    val remainingTime = it.userRemainingCoin * 12 * 1000L
                    // Both values come from DateUtils with unit codes 0 and 1; the label uses the
                    // first that is positive, and otherwise falls back to the unlock text.
                    val hours = DateUtils.convertMillisToUnit(remainingTime, 0)
                    val minutes = DateUtils.convertMillisToUnit(remainingTime, 1)
                    val text = when {
                        hours > 0 -> hours.toString() + "小时"
                        minutes > 0 -> minutes.toString() + "分钟"
                        else -> "解锁永久存档"
                    }
                    text
                } else {
                    "解锁永久存档"
                }
            }.getOrElse {
                "解锁永久存档"
            }
            mDatabind.tvUserGameTime.text = userRemainingTime
        }
        // A null game is ignored; a real one starts every per-game load, so these requests repeat
        // each time the shared detail is re-emitted.
        gameDetailViewModel.gameDetail.observe(viewLifecycleOwner) { spareadGame ->
            spareadGame?.let {
                mViewModel.fetchUserGameFileList(it.id)
                mDatabind.readMoreTextView.text = it.gameIntroduction2
                // Recommendations are fetched only for the first tag; a game with no tags leaves
                // that section untouched.
                if (it.gameTags.isNullOrEmpty().not()) {
                    //加载大家都在玩游戏
                    loadGamesByTag(it.gameTags.first().id)
                }
                mViewModel.loadGameEvaluateList(it.id)
                mViewModel.loadGameModList(it.id)
            }

        }

        mViewModel.gameEvaluateList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                initGameEvaluateBanner(it)
            } else {
                mDatabind.bannerGameEvaluate.visibility = View.GONE
            }
        }

        //大家都在玩
        mViewModel.spareadGameList.observe(viewLifecycleOwner) {
            val game = gameDetailViewModel.gameDetail.value ?: return@observe
            val id = game.id
            val platformType = game.gamePlatformType

            // Removes the current game and keeps only games on the same side of platform type 3:
            // for a type-3 game only other type-3 games stay, for any other type every type-3 game
            // is removed.
            val filteredList = it.filter { item ->
                if (platformType != 3) {
                    id != item.id && item.gamePlatformType != 3
                } else {
                    id != item.id && item.gamePlatformType == 3
                }

            }
            // An empty result hides both the title and the list instead of showing an empty row.
            if (filteredList.isNotEmpty()) {
                gameDetailRecommendAdapter.setNewInstance(filteredList.toMutableList())
            } else {
                mDatabind.tvEveryoneLoveGameTitle.visibility = View.GONE
                mDatabind.recyclerViewEveryoneLoveGame.visibility = View.GONE
            }

        }

        // Receives a review after a praise request; the review is located in the banner adapter's
        // list by equality, so a review not shown there is ignored.
        mViewModel.gameEvaluate.observe(viewLifecycleOwner) {
            val index = gameDetailFragmentEvaluateAdapter.evaluates.indexOf(it)
            // The range test only rejects the -1 that indexOf returns for a missing item, and
            // praiseState must be 1 for the toggle to apply.
            if (index in 0..Int.MAX_VALUE && it.praiseState == 1) {
                // Flips the like state locally: 2 becomes 1 with the count raised by one, 1
                // becomes 2 with it lowered by one; for example 7 likes while unliked becomes 8
                // liked.
                when (it.isPraise) {
                    2 -> {
                        it.isPraise = 1
                        it.praiseNum = it.praiseNum.plus(1)
                    }
                    1 -> {
                        it.isPraise = 2
                        it.praiseNum = it.praiseNum.minus(1)
                    }
                }
                gameDetailFragmentEvaluateAdapter.evaluates[index] = it
                // The payload 1 asks the adapter for a partial rebind of just that page.
                gameDetailFragmentEvaluateAdapter.notifyItemChanged(index, 1)
            }
        }
        // The list is handed to the adapter even when empty, so earlier rows are cleared while the
        // section and its more button are hidden.
        mViewModel.archiveOfficialList.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                mDatabind.layoutFile.visibility = View.GONE
                mDatabind.layoutArchiveMore.visibility = View.GONE
            } else {
                mDatabind.layoutFile.visibility = View.VISIBLE
                mDatabind.layoutArchiveMore.visibility = View.VISIBLE
            }
            mGameDetailUserGameFileAdapter.setNewInstance(it.toMutableList())
        }
        mViewModel.gameModList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                mDatabind.layoutMod.visibility = View.VISIBLE
                mDatabind.recyclerViewMod.models = it
            } else {
                mDatabind.layoutMod.visibility = View.GONE
            }
        }
        mDatabind.layoutFileList.background = GradientDrawable().apply {
            shape = LayoutKt.rectangleShape()
            cornerRadius = AutoSizeUtils.dp2px(context, 10f).toFloat()
            setColor(ContextCompat.getColor(mActivity, R.color.color_f6))
        }
        // Type 1 reloads the archive list and type 2 the mod list; any other value, or no loaded
        // game, does nothing.
        gameDetailViewModel.refreshArchiveType.observe(viewLifecycleOwner) {
            LogUtils.d(javaClass.simpleName + " refreshArchive type = $it")
            when (it) {
                1 -> {
                    gameDetailViewModel.gameDetail.value?.let { it1 ->
                        mViewModel.fetchUserGameFileList(it1.id)
                    }
                }
                2 -> {
                    gameDetailViewModel.gameDetail.value?.let { it1 ->
                        mViewModel.loadGameModList(it1.id)
                    }
                }
            }
        }
    }

    /**
     * Orders reviews by praise count, highest first, and installs them in the banner with a new
     * adapter each time a list arrives.
     */
    private fun initGameEvaluateBanner(evaluateList: List<GameEvaluateBean>) {
        // most praised evaluations first
        val sortedBy = { o1: GameEvaluateBean, o2: GameEvaluateBean ->
            o2.praiseNum - o1.praiseNum
        }
        val evaluates = evaluateList.sortedWith(sortedBy)
        gameDetailFragmentEvaluateAdapter = GameDetailFragmentEvaluateAdapter(
            requireContext(),
            evaluates.toMutableList(),
            object :
                GameDetailFragmentEvaluateAdapter.OnEvaluateClickListener {
                override fun onPraiseClick(item: GameEvaluateBean) {
                    trackClickEvent("玩家评价点赞点击")
                    // The toggle result comes back through mViewModel.gameEvaluate, observed in
                    // createObserver.
                    mViewModel.setPraiseState(item)
                }

                override fun onCommentClick(item: GameEvaluateBean) {
                    trackClickEvent("玩家评价抢评点击")
                }
            })
        mDatabind.bannerGameEvaluate.apply {
            // Binds the banner to the view lifecycle rather than the fragment's, so it follows
            // view recreation.
            addBannerLifecycleObserver(viewLifecycleOwner)
            setBannerGalleryEffect(10, 5, 1F)
            isAutoLoop(false)
            setIntercept(false)
            setAdapter(gameDetailFragmentEvaluateAdapter, false)
        }
    }

    /**
     * Styles the mod section's more button as a rounded outlined box that switches the host
     * activity to tab 2, and sets up the mod list so a tap opens the purchase sheet with store
     * flag 2.
     */
    private fun initModView() {
        mDatabind.layoutModMore.background = GradientDrawable().apply {
            shape = LayoutKt.rectangleShape()
            cornerRadius = AutoSizeUtils.dp2px(mActivity, 14f).toFloat()
            setStroke(
                AutoSizeUtils.dp2px(mActivity, 0.5f),
                ContextCompat.getColor(mActivity, R.color.black)
            )
        }
        mDatabind.layoutModMore.setOnClickListener {
            (mActivity as GameDetailActivity).setCurrentTab(2)
        }
        mDatabind.recyclerViewMod.run {
            setHasFixedSize(true)
            setupGameModList { gameModData, position ->
                showPayWebDialog(gameModData.id, position, 2)
            }
            bindingAdapter.o000Oo0o(false)
        }
    }

    /**
     * Sets up the archive list, whose rows come in three view types: official packages, user
     * operations and file modes.
     */
    private fun initUserGameFileRecyclerView() {
        mDatabind.layoutArchiveMore.background = GradientDrawable().apply {
            shape = LayoutKt.rectangleShape()
            cornerRadius = AutoSizeUtils.dp2px(mActivity, 14f).toFloat()
            setStroke(
                AutoSizeUtils.dp2px(mActivity, 0.5f),
                ContextCompat.getColor(mActivity, R.color.black)
            )
        }
        mDatabind.layoutArchiveMore.setOnClickListener {
            (mActivity as GameDetailActivity).setCurrentTab(1)
        }
        mGameDetailUserGameFileAdapter = GameDetailUserGameFileAdapter(mutableListOf())
        // Child-view taps: an official package not yet bought (isBuy 0) opens the purchase sheet,
        // while a bought package, a user operation or a file mode just becomes the selected row.
        mGameDetailUserGameFileAdapter.setOnItemChildClickListener { adapter, _, position ->
            LogUtils.d("setOnItemChildClickListener")
            val type = adapter.getItemViewType(position)
            if (type == ArchiveListItem.officialPackageType()) {
                val officialPackage =
                    ((mGameDetailUserGameFileAdapter.data[position] as ArchiveListItem<*>).itemData as ArchiveOfficialPackage)

                if (officialPackage.isBuy == 0) {
                    showPayWebDialog(officialPackage.id, position, 1)
                } else {
                    mGameDetailUserGameFileAdapter.updateSelectedPosition(position)
                }
            } else if (type == ArchiveListItem.userOperateType()) {
                mGameDetailUserGameFileAdapter.updateSelectedPosition(position)
            } else if (type == ArchiveListItem.fileModeType()) {
                mGameDetailUserGameFileAdapter.updateSelectedPosition(position)
            }
        }

        // Whole-row taps: official packages always open the purchase sheet, and user operations
        // open it for their archiveOfficialId.
        mGameDetailUserGameFileAdapter.setOnItemClickListener { adapter, _, position ->

            val type = adapter.getItemViewType(position)
            if (type == ArchiveListItem.officialPackageType()) {
                val officialPackage =
                    ((mGameDetailUserGameFileAdapter.data[position] as ArchiveListItem<*>).itemData as ArchiveOfficialPackage)
                showPayWebDialog(officialPackage.id, position, 1)
            } else if (type == ArchiveListItem.userOperateType()) {
                val userOperate =
                    ((mGameDetailUserGameFileAdapter.data[position] as ArchiveListItem<*>).itemData as ArchiveUserOperate)
                showPayWebDialog(userOperate.archiveOfficialId, position, 1)
            } else if (type == ArchiveListItem.fileModeType()) {
                val data =
                    ((mGameDetailUserGameFileAdapter.data[position] as ArchiveListItem<*>).itemData as GameFileModeBean)
                // A file mode in the normal or selected state becomes the selected row, one in the
                // lock state sends the user to the activity's pay flow, and any other state is
                // ignored.
                if (data.status == GameDetailUserGameFileAdapter.getNormalState() || data.status == GameDetailUserGameFileAdapter.getSelectState()) {
                    mGameDetailUserGameFileAdapter.updateSelectedPosition(position)
                } else if (data.status == GameDetailUserGameFileAdapter.getLockState()) {
                    (activity as GameDetailActivity).onPayClick()
                }

            }

        }

        mDatabind.recyclerViewUserGameFile.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mDatabind.recyclerViewUserGameFile.setHasFixedSize(true)
        mDatabind.recyclerViewUserGameFile.adapter = mGameDetailUserGameFileAdapter
    }

    private fun loadGamesByTag(tagId: Int) {
        // Only the tag id varies; the other arguments are fixed, and the result arrives through
        // spareadGameList.
        mViewModel.loadRecommendDataByTagId(0, 0, tagId, 10, 0, "")
    }

    /**
     * Despite its name, type carries the id of the archive or mod; isStore is 1 for archives and 2
     * for mods, and it picks the URL and is passed on when a purchase is reported.
     */
    private fun showPayWebDialog(type: Int, position: Int, isStore: Int) {
        val webUrl = ApiConfig.getContentUrl(type, isStore)
        // The sheet height is 77% of the screen height in dp, for example 800 dp gives 616 dp.
        PayWebBottomDialog.newInstanceForUrl(
            mActivity,
            webUrl,
            SizeUtils.px2dp(ScreenUtils.getScreenHeight().toFloat()) * 0.77f,
            object : PurchaseDialogBase() {

                override fun selectProduct(productType: ProductType) {
                    gameDetailViewModel.buyItemCardSuccess(isStore)
                }

                override fun showPayInfo(info: String) {
                    // The page sends JSON with a cmd field; malformed JSON or a missing field
                    // gives an empty command, which does nothing.
                    val cmd = kotlin.runCatching {
                        JSONObject(info).getString("cmd")
                    }.getOrElse {
                        ""
                    }
                    if (cmd == "login") {
                        (activity as GameDetailActivity).showShareDialog()
                    } else if (cmd == "use_archive") {
                        // Selects the row at the position captured when the sheet was opened, in
                        // the archive adapter.
                        mGameDetailUserGameFileAdapter.updateSelectedPosition(position)
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sends a game_detail_click event tagged with the current game; when no detail activity is
     * attached, the id and name are sent as the string "null", since toString on a null value
     * yields that text.
     */
    fun trackClickEvent(des: String) {
        val eventJson = HashMap<String, Any>()
        eventJson["element"] = des
        eventJson["game_id"] = detailActivity?.gameId.toString()
        eventJson["gameName"] = detailActivity?.gameName.toString()
        logViewModel.trackEvent("game_detail_click", 1, eventJson, true)
    }

    override fun getScreenUrl(): String? {
        return null
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject? {
        // Reuses the host activity's tracking properties when attached, otherwise reports none.
        if (activity != null) {
            return (activity as GameDetailActivity).getTrackPropertiesJson()
        }
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the reviews when a screen opened with request code 2 returns success, provided a
        // game is already loaded.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            gameDetailViewModel.gameDetail.value?.let {
                mViewModel.loadGameEvaluateList(it.id)
            }
        }
    }
}
