/*
 * Shows a vertical list of games whose source comes from the launching intent. A JSON module under
 * MORE_EXTRA is shown in full at once, while a GameTag under TAG_EXTRA is fetched page by page
 * through CloudGameViewModel. PageInfo holds the current page: pull-to-refresh resets it to 0 and
 * each load-more request advances it. The observer in createObserver reads it to decide between
 * replacing and appending rows. initView sets up the list and its listeners before reading the
 * intent.
 */
package com.dravovel.mobileirdc.ui.activity.game

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.v2.GameTag
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple2Data
import com.dravovel.mobileirdc.databinding.ActivityGameMoreTypeBinding
import com.dravovel.mobileirdc.ui.adapter.CloudGameTagAdapter
import com.dravovel.mobileirdc.ui.dialog.ShareHelper
import com.dravovel.mobileirdc.ui.fragment.main.home.CloudGameViewModel
import app.recycler.ActionCallback

class GameMoreTypeActivity :
    BaseActivity<CloudGameViewModel, ActivityGameMoreTypeBinding>(),
    ActionCallback {

    /**
     * Page counter shared by the refresh listener, the load-more callback and the list observer.
     * It starts at 0, which the observer treats as the first page.
     */
    private val pageInfo by lazy {
        PageInfo()
    }

    /**
     * One adapter serves both sources. It is created empty and filled through setNewInstance or
     * addData.
     */
    private val tagAdapter by lazy {
        CloudGameTagAdapter(arrayListOf())
    }

    /**
     * Released in onDestroy when it is set.
     */
    private var loadingDialog: ShareHelper? = null

    /**
     * Cleared only when both are held, meaning the game is non-null and the index is not -1.
     */
    private var selectedGame: SpareadGame? = null
    private var selectedIndex = -1


    private fun initRecyclerView() {
        setupSwipeRefresh()
        setupLoadMore()
        binding.rlGameMore.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildLayoutPosition(view)
                // The left and right values pass through ConvertUtils.dp2px before use. Non-last
                // rows reuse paddingLeft (19) as the bottom offset. With 10 items, positions 0 to
                // 8 get 19 and position 9 gets 9.
                val paddingLeft = 19f
                val paddingRight = 19.5f
                val left = ConvertUtils.dp2px(paddingLeft)
                val top = ConvertUtils.dp2px(0f)
                val right = ConvertUtils.dp2px(paddingRight)
                // The last item gets a smaller bottom offset
                val bottom =
                    if (position == state.itemCount - 1) ConvertUtils.dp2px(9f) else ConvertUtils.dp2px(paddingLeft)
                // Top is always 0, so the space between rows comes only from the bottom offset.
                outRect.set(left, top, right, bottom)
            }
        })
        binding.rlGameMore.layoutManager = LinearLayoutManager(this)
        binding.rlGameMore.adapter = tagAdapter
        // Tapping a row opens the detail screen with that game's id and name. The adapter is cast
        // back to CloudGameTagAdapter to read the item.
        tagAdapter.setOnItemClickListener { adapter, _, position ->
            val item = (adapter as CloudGameTagAdapter).getItem(position)
            GameDetailActivity.startWithName(this, item.id, item.name)
        }
    }

    /**
     * Load-more fires only when the user reaches the footer, not automatically. This activity is
     * the listener, so each trigger runs invoke.
     */
    private fun setupLoadMore() {
        tagAdapter.loadMoreModule.setOnLoadMoreListener(this)
        tagAdapter.loadMoreModule.isEnableLoadMore = true
        tagAdapter.loadMoreModule.isAutoLoadMore = false
    }

    /**
     * The two extras are checked independently. An intent carrying both first fills the list from
     * the module, then requests page 0 for the tag, and that result replaces the list.
     */
    private fun loadIntentData() {
        if (intent != null) {
            val moreData = intent.getStringExtra(MORE_EXTRA)
            if (moreData != null) {
                // Gson parses the string into CloudGameMultiple2Data and throws on malformed JSON.
                // Each module record contributes its game, so rows follow record order.
                val fromJson = Gson().fromJson(moreData, CloudGameMultiple2Data::class.java)
                binding.toolbarTitle.setText(fromJson.spareadModule.name)
                tagAdapter.setNewInstance(
                    fromJson.spareadModuleGame.flatMap { spareadRecord ->
                        listOf(spareadRecord.game)
                    }.toMutableList()
                )
            }
            val gameTag = intent.getSerializableExtra(TAG_EXTRA)
            if (gameTag is GameTag) {
                binding.toolbarTitle.setText(gameTag.name)
                viewModel.loadGameListByTag(gameTag.ID, PAGE_SIZE, pageInfo.getPage())
            }

        }
    }

    private fun setupSwipeRefresh() {
        binding.refreshLayout.setPrimaryColors(
            ContextCompat.getColor(
                this,
                android.R.color.holo_blue_light
            ), ContextCompat.getColor(this, android.R.color.holo_red_light), ContextCompat.getColor(
                this,
                android.R.color.holo_orange_light
            )
        )
        // A module list has nothing to fetch, so a refresh only calls finishRefresh.
        binding.refreshLayout.setOnRefreshListener {
            if (intent.getStringExtra(MORE_EXTRA) != null) {
                binding.refreshLayout.finishRefresh()
            }

            val gameTag = intent.getParcelableExtra<GameTag>(TAG_EXTRA)
            if (gameTag != null) {
                // The page is reset before the request so the observer sees page 0 and replaces
                // the list instead of appending to it.
                pageInfo.reset()
                viewModel.loadGameListByTag(gameTag.ID, PAGE_SIZE, pageInfo.getPage())
            }
        }
    }

    /**
     * For a module list this only closes the footer and stops load-more from firing on a list
     * shorter than the screen. For a tag it advances the page first, so the request after page 0
     * asks for page 1.
     */
    override fun invoke() {
        if (intent.getStringExtra(MORE_EXTRA) != null) {
            tagAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            tagAdapter.loadMoreModule.loadMoreComplete()
        }

        val gameTag = intent.getParcelableExtra<GameTag>(TAG_EXTRA)
        if (gameTag != null) {
            tagAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            pageInfo.nextPage()
            viewModel.loadGameListByTag(gameTag.ID, PAGE_SIZE, pageInfo.getPage())
        }
    }

    override fun createObserver() {
        super.createObserver()
        val viewModel = this.viewModel
        // A null result is handled like the last page: the refresh is ended and loading more ends.
        viewModel.getGameListForTypeData().observe(this) { gameList ->
            if (gameList != null) {
                // Page 0 replaces the rows and stops the refresh spinner, and later pages are
                // appended.
                if (pageInfo.isFirstPage()) {
                    binding.refreshLayout.finishRefresh()
                    tagAdapter.setNewInstance(gameList.games.toMutableList())
                } else {
                    tagAdapter.addData(gameList.games)
                }
                // A short page means there is nothing more to load
                if (gameList.games.size < PAGE_SIZE) {
                    // With PAGE_SIZE 10, a page of 7 games ends paging. Exactly 10 games goes to
                    // loadMoreComplete, so one more request is made even when nothing is left.
                    tagAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    tagAdapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                binding.refreshLayout.finishRefresh()
                tagAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun initEvents() {
        super.initEvents()
        // BackHandler routes to onBackPressed, so its handleBack gets the same selection cleanup
        // as the system back key.
        binding.setClickHandler(BackHandler())
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).run {
            titleBar(binding.toolbar)
            statusBarDarkFont(true, 0.2f)
            init()
        }
        setTitle("首页-更多-")
        initRecyclerView()
        loadIntentData()
    }

    override fun onBackPressed() {
        // After clearing the held selection it sets appViewModel.selectState to true. The activity
        // then finishes as usual through super.
        if (selectedGame != null && selectedIndex != -1) {
            selectedGame = null
            selectedIndex = -1
            appViewModel.selectState.value = true
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. call skips a dialog that was never set.
        loadingDialog?.release()
    }

    inner class BackHandler {
        fun handleBack() {
            this@GameMoreTypeActivity.onBackPressed()
        }
    }

    /**
     * Zero-based page counter. isFirstPage is what the observer uses to choose between replacing
     * and appending.
     */
    inner class PageInfo {
        private var page = 0
        fun getPage(): Int {
            return page
        }

        fun isFirstPage(): Boolean = page == 0

        fun nextPage() {
            page++
        }

        fun reset() {
            page = 0
        }

        fun setPage(page: Int) {
            this.page = page
        }
    }

    companion object {
        const val TAG_EXTRA = "EXTRA_GAME_TAG"
        /**
         * Used both as the request size and as the short-page threshold in createObserver.
         */
        const val PAGE_SIZE = 10
        const val MORE_EXTRA = "EXTRA_GAME_MORE"
    }

    override fun layoutId() = R.layout.activity_game_more_type
}
