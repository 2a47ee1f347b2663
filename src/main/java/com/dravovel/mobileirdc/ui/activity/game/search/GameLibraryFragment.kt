/*
 * Draws the search history held by the hosting GameSearchActivity, one TextView per entry, in the
 * order the activity returns them. Tapping a row sends that entry back to the activity's search
 * input. The clear button empties the history through the activity and then redraws the list.
 */
package com.dravovel.mobileirdc.ui.activity.game.search

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.databinding.FragmentGameLibraryBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.dravovel.mobileirdc.ui.activity.game.GameSearchActivity

/** Shown while the search box is empty: the search history, newest first; a tap searches it again. */
class GameLibraryFragment : BaseFragment<EmptyViewModel, FragmentGameLibraryBinding>() {

    override fun layoutId() = R.layout.fragment_game_library

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.root.findViewById<View>(R.id.search_history_clear).setOnClickListener {
            (activity as? GameSearchActivity)?.clearSearchHistory()
            // The list is not observed, so it must be redrawn by hand after clearing, or the old
            // rows would stay on screen.
            refreshSearchHistory()
        }
        refreshSearchHistory()
    }

    fun refreshSearchHistory() {
        // Outside a GameSearchActivity this returns early, and the rows already shown stay as they
        // are.
        val searchActivity = activity as? GameSearchActivity ?: return
        val container = mDatabind.root.findViewById<LinearLayout>(R.id.search_history_list)
        // Rows are removed first so that each refresh rebuilds the list instead of adding a second
        // copy of the entries.
        container.removeAllViews()
        val history = searchActivity.getSearchHistory()
        for (i in 0 until history.length()) {
            val entry = history.optString(i)
            container.addView(TextView(requireContext()).apply {
                text = entry
                setPadding(0, 16, 0, 16)
                // Each row's lambda captures its own entry, so a tap fills in that row's text.
                setOnClickListener { searchActivity.fillSearchInput(entry) }
            })
        }
    }

    companion object {
        fun newInstance() = GameLibraryFragment()
    }
}
