/*
 * Shows a full-width, bottom-anchored dialog that lists configurable games page by page and
 * reports the one the user picks. initConfig attaches the adapter, registers the selection handler
 * and the load-more listener, then requests page 0. AssistantViewModel answers through
 * gameListEvent, and its observer replaces or appends items depending on PageCounter. A pick is
 * posted as a GameSelectBean to the activity-scoped AssistantAccountAuxiliaryModel, and the dialog
 * closes.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogSelectGameListBinding
import com.dravovel.mobileirdc.ui.activity.assistant.adapter.GameSelectListAdapter
import com.dravovel.mobileirdc.ui.activity.assistant.bean.ConfigurableGamesBean
import com.dravovel.mobileirdc.ui.activity.assistant.bean.GameSelectBean
import com.dravovel.mobileirdc.ui.activity.assistant.viewmodel.AssistantAccountAuxiliaryModel
import com.dravovel.mobileirdc.ui.activity.assistant.viewmodel.AssistantViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import app.recycler.ActionCallback

class SelectGameListDialog :
    BaseVmDialog<AssistantViewModel, DialogSelectGameListBinding>(),
    BaseBindAdapter.ItemClickListener<ConfigurableGamesBean.DataDTO.GamesDTO>,
    ActionCallback {

    companion object {
        const val PAGE_SIZE = 20
    }
    /**
     * The request side and the observer share this counter. At 0 an incoming page replaces the
     * list; at any other value it is appended.
     */
    private var pageCounter = PageCounter()
    private val auxiliaryModel by activityViewModels<AssistantAccountAuxiliaryModel>()
    private val adapter: GameSelectListAdapter by lazy { GameSelectListAdapter() }

    override fun initConfig() {
        mDatabind.listener = ClickHandler()
        mDatabind.selectGameList.adapter = adapter
        // The id is sent as text, and name and logo must be non-null. postValue delivers the bean
        // later on the main thread, so it can arrive after dismiss().
        adapter.setOnItemClickListener { adapter, _, position ->
            val item: ConfigurableGamesBean.DataDTO.GamesDTO =
                adapter.getItem(position) as ConfigurableGamesBean.DataDTO.GamesDTO
            auxiliaryModel.gameSelect.postValue(
                GameSelectBean(
                    item.id.toString(),
                    item.name!!,
                    item.logo!!
                )
            )
            dismiss()
        }
        // Load-more is configured before the first request so the observer's end or complete call
        // acts on a prepared module.
        setupAdapter()
        loadFirstPage()
    }

    private fun setupAdapter() {
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    /**
     * setupAdapter registers this hook as the load-more listener, so each load-more trigger
     * requests the next page.
     */
    override fun invoke() {
        loadNextPage()
    }

    private fun loadFirstPage() {
        pageCounter.reset() // 重置页码
        mViewModel.loadGameSelectList(PAGE_SIZE, pageCounter.getCount())
    }

    private fun loadNextPage() {
        // Load-more is re-enabled, then the counter advances. For example, after page 0 the
        // counter becomes 1, and the request asks for 20 items of page 1.
        adapter.loadMoreModule.isEnableLoadMore = true
        pageCounter.increment() // 增加页码
        mViewModel.loadGameSelectList(PAGE_SIZE, pageCounter.getCount())
    }

    override fun createObserver() {
        mViewModel.gameListEvent.observe(this) { list ->
            list?.let {
                // This is read when the result arrives, so after loadFirstPage resets the counter,
                // the next result replaces earlier items.
                if (pageCounter.isFirstPage()) {
                    adapter.setList(it.toMutableList())
                } else {
                    adapter.addData(it.toMutableList())
                }
                // 根据返回的数据量判断是否还有更多页
                if (list.size < PAGE_SIZE) {
                    // A short page ends paging. For example, 7 items (below 20) stop further
                    // loads, while exactly 20 keep load-more open even if the next page is empty.
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    inner class PageCounter {
        private var count: Int = 0

        fun getCount(): Int = count

        fun isFirstPage(): Boolean = count == 0

        fun increment() {
            count++
        }

        fun reset() {
            count = 0
        }

        fun setCount(count: Int) {
            this.count = count
        }
    }


    inner class ClickHandler {

        fun onClick(view: View) {
            when (view.id) {

                R.id.select_game_cancelled -> {
                    dismiss()
                }
            }
        }
    }

    override fun getBackgroundResId(): Int {
        return R.color.transparent
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_game_list
    }

    /**
     * Gives the same result as the adapter click handler: it posts a bean built from the clicked
     * item, with the id as text, then dismisses.
     */
    override fun onItemClick(item: ConfigurableGamesBean.DataDTO.GamesDTO?, position: Int) {
        auxiliaryModel.gameSelect.postValue(
            GameSelectBean(
                item!!.id.toString(),
                item.name!!,
                item.logo!!
            )
        )
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
