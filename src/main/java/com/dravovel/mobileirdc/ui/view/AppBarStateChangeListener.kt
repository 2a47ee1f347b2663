/*
 * Maps each offset an AppBarLayout reports into one of four states and calls the abstract
 * onStateChanged only when that state differs from the one last stored, so subclasses see
 * transitions rather than every scroll tick.
 */
package com.dravovel.mobileirdc.ui.view

import com.google.android.material.appbar.AppBarLayout

/**
 *  Description: Provides an easy to use OnOffsetChange listener.
 *  Reports EXPANDED at offset 0, COLLAPSED once fully scrolled, and IDLE or INVISIBLE in between.
 */

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    enum class State {
        EXPANDED, COLLAPSED, INVISIBLE, IDLE
    }

    /**
     * Starts as IDLE, so a first offset inside the IDLE band fires no callback.
     */
    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
        val appBarLayoutPadding = Math.abs(i)

        if (i == 0) {
            if (currentState != State.EXPANDED && appBarLayout != null) {
                onStateChanged(appBarLayout, State.EXPANDED)
            }
            currentState = State.EXPANDED
        } else if (appBarLayoutPadding >= appBarLayout!!.totalScrollRange) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED)
            }
            currentState = State.COLLAPSED
        } else if (appBarLayoutPadding < appBarLayout.totalScrollRange / 2 && !(appBarLayoutPadding >= appBarLayout.totalScrollRange / 2.3)) {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE)
            }
            currentState = State.IDLE
        } else {
            if (currentState != State.INVISIBLE) {
                onStateChanged(appBarLayout, State.INVISIBLE)
            }
            currentState = State.INVISIBLE
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

}
