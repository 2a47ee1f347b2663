/*
 * Builds a two-pane screen: the left list holds game types, and the right list holds the games of
 * the selected type, fetched page by page. When the type list arrives, it fills the left pane and
 * requests page 0 for the first type. Tapping a type resets the page counter and fetches again,
 * and the load-more callback advances the counter and requests the next page. One observer uses
 * the page counter to decide whether a result replaces or extends the right list, and uses the
 * result's size to decide whether more pages remain.
 */
package com.dravovel.mobileirdc.ui.activity.game

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.GameTypeData
import com.dravovel.mobileirdc.databinding.ActivityGameTypeBinding
import app.recycler.ActionCallback

/**
 * 游戏类型独立活动
 */
class GameTypeActivity : BaseActivity<GameTypeViewModel, ActivityGameTypeBinding>(), ActionCallback,
    View.OnClickListener {

    /**
     * Holds the ID of the type whose games are shown. It is set when the types arrive and on each
     * type tap, and reloadGames reads it so later pages stay on the same type.
     */
    private var selectedTypeId = 0

    private val gameTypeAdapter by lazy { GameTypeAdapter() }
    private val gameListForTypeAdapter by lazy { GameListForTypeAdapter() }
    /**
     * Shared page counter: a type tap resets it, load-more advances it, and the game-list observer
     * reads it to choose between replacing and appending.
     */
    private var pageState = PageState()
    private val gameTypeViewModel by viewModels<GameTypeViewModel>()
    private val gameListForTypeViewModel by viewModels<GameListForTypeViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_game_type
    }

    override fun canShowFloatAd(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Setup StatusBar & Toolbar
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(findViewById<Toolbar>(R.id.toolbar))
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()

        // The type request is sent before the observers are attached (BaseActivity runs observeViewModels next).
        gameTypeViewModel.getGameTypeListData()
        initRecyclerViews()
        initLoadMore()
        initSearchBox()
        
        // Highlight the first type
        gameTypeAdapter.setSelectedPosition(0)
    }

    private fun initSearchBox() {
        findViewById<AppCompatEditText>(R.id.edit_search).isFocusable = false
        findViewById<AppCompatEditText>(R.id.edit_search).setOnClickListener(this)
    }

    private fun initRecyclerViews() {
        // Left Type List
        findViewById<RecyclerView>(R.id.rl_left).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rl_left).adapter = gameTypeAdapter
        
        // The highlight moves only when a row is already highlighted and a different row is
        // tapped, but the games are reloaded on every tap, including a tap on the current type.
        gameTypeAdapter.setOnItemClickListener { adapter, _, position ->
            if (adapter is GameTypeAdapter) {
                val currentSelected = adapter.getSelectedPosition()
                if (currentSelected != -1 && currentSelected != position) {
                    adapter.setSelectedPosition(position)
                }
            }
            val typeData = adapter.getItem(position) as GameTypeData
            selectedTypeId = typeData.ID
            loadGamesForType(typeData.ID)
        }
        
        // Right Game List
        findViewById<RecyclerView>(R.id.rl_right).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rl_right).adapter = gameListForTypeAdapter
        
        gameListForTypeAdapter.setOnItemClickListener { adapter, _, position ->
            if (adapter is GameListForTypeAdapter) {
                val gameData = adapter.getItem(position)
                 // Both the view-model call and the detail screen get the game's id, and only the
                 // screen also gets the name.
                 viewModel.toGameDetailByGameLibrary(gameData.id)
                GameDetailActivity.startWithName(this@GameTypeActivity, gameData.id, gameData.name)
            }
        }
    }

    // Load-more setup for the game list
    private fun initLoadMore() {
        gameListForTypeAdapter.loadMoreModule.setOnLoadMoreListener(this)
        gameListForTypeAdapter.loadMoreModule.isEnableLoadMore = true
        // With auto loading off, scrolling to the end does not fetch the next page by itself; the
        // load-more footer has to trigger the listener.
        gameListForTypeAdapter.loadMoreModule.isAutoLoadMore = false
    }

    override fun observeViewModels() {
        gameTypeViewModel.gameTypes.observe(this) { list ->
            if (list != null) {
                gameTypeAdapter.setNewInstance(list.toMutableList())
                // With no types there is nothing to select or load.
                if (list.isEmpty()) return@observe
                selectedTypeId = list[0].ID // Default select first
                // Requests the current page, which is 0 unless load-more has already advanced the
                // counter.
                gameListForTypeViewModel.getGameListForTypeData(0, selectedTypeId, 0, PAGE_SIZE, pageState.page, "")
            }
        }
        
        gameListForTypeViewModel.gameList.observe(this) { list ->
             if (list != null) {
                 // Page 0 replaces the list and later pages append.
                 if (pageState.isFirstPage()) {
                     gameListForTypeAdapter.setNewInstance(list.toMutableList())
                 } else {
                     gameListForTypeAdapter.addData(list.toMutableList())
                 }
                 
                 // A page shorter than PAGE_SIZE ends the list
                 if (list.size < PAGE_SIZE) {
                     // With PAGE_SIZE 10, a page of 7 games closes load-more, while a page of
                     // exactly 10 keeps it open. So after a last full page, one more request is
                     // still needed to reach the end.
                     gameListForTypeAdapter.loadMoreModule.loadMoreEnd()
                 } else {
                     gameListForTypeAdapter.loadMoreModule.loadMoreComplete()
                 }
             }
        }
    }

    private fun loadGamesForType(typeId: Int) {
        // Resetting first makes the response count as page 0, so the observer replaces the
        // previous type's games instead of appending to them.
        pageState.reset()
        gameListForTypeViewModel.getGameListForTypeData(0, typeId, 0, PAGE_SIZE, pageState.page, "")
    }

    /**
     * Load-more callback registered in initLoadMore; each call fetches the next page of the
     * selected type.
     */
    override fun invoke() {
        reloadGames()
    }

    override fun onClick(v: View?) {
        // The box is made non-focusable in initSearchBox, so a tap reaches this listener and opens
        // the search screen instead of the keyboard.
        if (v?.id == R.id.edit_search) {
            startActivity(Intent(this, GameSearchActivity::class.java))
            logViewModel.sendSearchClickLog(2, "")
        }
    }

    private fun reloadGames() {
        // Lets load-more keep running even when the loaded items do not fill the screen.
        gameListForTypeAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        // The counter is advanced before the request, for example from 0 to 1, so the observer
        // appends the response instead of replacing the list.
        pageState.nextPage()
        gameListForTypeViewModel.getGameListForTypeData(0, selectedTypeId, 0, PAGE_SIZE, pageState.page, "")
    }

    override fun initEvents() {
        super.initEvents()
        // The layout's click handler receives this object, whose finishActivity closes the screen.
        binding.setClickHandler(FinishAction())
    }

    inner class FinishAction {
        fun finishActivity() {
            finish()
        }
    }

    /**
     * Zero-based page counter; only the result for page 0 replaces the list.
     */
    class PageState {
        var page = 0
        
        fun isFirstPage(): Boolean {
            return page == 0
        }

        fun nextPage() {
            page++
        }

        fun reset() {
            page = 0
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
