package com.dravovel.mobileirdc.ui.activity.game.details

import androidx.fragment.app.Fragment
import com.dravovel.mobileirdc.R

/** The game detail page's "have fun" page, shown in its view pager. */
class HaveFunFragment : Fragment(R.layout.fragment_have_fun) {
    companion object {
        fun newInstance() = HaveFunFragment()
    }
}
