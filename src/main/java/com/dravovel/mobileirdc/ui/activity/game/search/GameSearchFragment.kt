/*
 * Searches games through the activity-scoped GameListForTypeViewModel and shows the results, or an
 * empty view when there are none. search() records the keyword, reports the input and requests one
 * page of results. The gameList observer redraws the list from whatever arrives. Tapping a result
 * logs the game id with the current keyword, saves the keyword to the activity's history and opens
 * that game's detail page.
 */
package com.dravovel.mobileirdc.ui.activity.game.search

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.databinding.FragmentSearchGameBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.game.GameListForTypeViewModel
import com.dravovel.mobileirdc.ui.activity.game.GameSearchActivity
import com.dravovel.mobileirdc.ui.activity.game.GameSearchAdapter

/** Search results: the games whose names match the keyword; a picked game opens its detail page. */
class GameSearchFragment : BaseFragment<EmptyViewModel, FragmentSearchGameBinding>() {

    private val adapter = GameSearchAdapter()
    /**
     * This is the keyword of the latest search() call. The click handler logs and saves it, not
     * the text the box holds later.
     */
    private var keyword = ""

    /**
     * The view model is scoped to the activity, not to this fragment, so it and its gameList
     * outlive this fragment's view.
     */
    private val searchViewModel by lazy { ViewModelProvider(requireActivity()).get(GameListForTypeViewModel::class.java) }

    override fun layoutId() = R.layout.fragment_search_game

    override fun initView(savedInstanceState: Bundle?) {
        val list = mDatabind.root.findViewById<RecyclerView>(R.id.search_result_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val game = adapter.getItem(position)
            searchViewModel.searGameSuccessLog(game.id, keyword)
            (activity as? GameSearchActivity)?.saveSearchHistory(keyword)
            GameDetailActivity.start(requireContext(), game.id)
        }
        searchViewModel.gameList.observe(viewLifecycleOwner) { games ->
            adapter.setList(games)
            // A null list also counts as empty and shows the empty view.
            mDatabind.root.findViewById<View>(R.id.search_result_empty).visibility =
                if (games.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        // The keyword that opened this page was typed before the page existed.
        (activity as? GameSearchActivity)?.lastKeyword?.takeIf { it.isNotEmpty() }?.let { search(it) }
    }

    fun search(keyword: String) {
        this.keyword = keyword
        searchViewModel.uploadInput(keyword)
        // Only the keyword varies. PAGE_SIZE goes in the fourth argument and every other filter is
        // 0, so at most one page is requested.
        searchViewModel.getGameListForTypeData(0, 0, 0, PAGE_SIZE, 0, keyword)
    }

    companion object {
        private const val PAGE_SIZE = 50

        fun newInstance() = GameSearchFragment()
    }
}
