/*
 * Shows four game-type tiles that the user toggles on and off, then hands the chosen BeginnerGame
 * items to the hosting BeginnerGuideActivity. onViewCreated binds the tiles, resets state and
 * observes the view model's game list to label them. Each tile's position in gameLayouts is also
 * its index into that list. onClick toggles an index in selectedIndexes and then calls
 * updateGameSelection to repaint that tile and the next-step button. The lifecycle overrides
 * forward each event to the SensorsData FragmentTrackHelper.
 */
package com.dravovel.mobileirdc.ui.activity.beginnersguide

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.BeginnerGame
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

class BeginnerGuideSelectGameTypeFragment : Fragment(), View.OnClickListener {

    private lateinit var beginnerGuideViewModel: BeginnerGuideViewModel

    private lateinit var layoutRpg: ViewGroup
    private lateinit var layoutFightingSportGame: ViewGroup
    private lateinit var layoutSlg: ViewGroup
    private lateinit var layoutOnlineGame: ViewGroup

    private lateinit var layoutNextStep : CardView


    /**
     * Indexes of the selected tiles, in the order they were tapped. onClick adds or removes an
     * index before repainting, so no index appears twice. That order also sets the order of the
     * games submitted.
     */
    private var selectedIndexes = arrayListOf<Int>()

    // Indexes: 0 = rpg, 1 = fighting/sport, 2 = slg, 3 = online game
    private val gameLayouts = arrayListOf<ViewGroup>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_beginner_guide_select_game_type, container, false)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment must be hosted by BeginnerGuideActivity, because the cast throws otherwise.
        // The same activity later receives the submitted list.
        beginnerGuideViewModel = (activity as BeginnerGuideActivity).createViewModel()

        view.findViewById<TextView>(R.id.text_title_1).typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        view.findViewById<TextView>(R.id.text_title_2).typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        view.findViewById<TextView>(R.id.text_message).typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)

        layoutFightingSportGame = view.findViewById(R.id.layout_fighting_sport_game)
        layoutSlg = view.findViewById(R.id.layout_slg)
        layoutRpg = view.findViewById(R.id.layout_rpg)
        layoutOnlineGame = view.findViewById(R.id.layout_online_game)

        // onViewCreated can run again on the same fragment instance when its view is recreated.
        // Clearing stops gameLayouts from growing or keeping old views, and drops selections that
        // the fresh default backgrounds would no longer show.
        gameLayouts.clear()
        selectedIndexes.clear()
        // The add order fixes the index of each tile: 0 rpg, 1 fighting/sport, 2 slg, 3 online.
        // The observer's when block and the constants in onClick must use the same mapping.
        gameLayouts.add(layoutRpg)
        gameLayouts.add(layoutFightingSportGame)
        gameLayouts.add(layoutSlg)
        gameLayouts.add(layoutOnlineGame)

        gameLayouts.forEach { game ->
            game.setBackgroundResource(R.drawable.shape_beginner_guide_game_default)
            game.children.forEach {
                if (it is TextView) {
                    it.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
                }
            }
        }

        layoutFightingSportGame.setOnClickListener(this)
        layoutSlg.setOnClickListener(this)
        layoutRpg.setOnClickListener(this)
        layoutOnlineGame.setOnClickListener(this)

        // The next-step card starts in the colour used for an empty selection, matching the
        // cleared selectedIndexes.
        layoutNextStep = view.findViewById(R.id.layout_next_step)
        layoutNextStep.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_f8
            )
        )
        layoutNextStep.setOnClickListener(this)

        // Labels tiles from the game list by position, and games past index 3 are ignored. With
        // fewer than four games, the remaining tiles keep their layout text. Every direct TextView
        // child of a tile receives typeName.
        beginnerGuideViewModel.getBeginnerGames().observe(viewLifecycleOwner) { games ->
            for (i in games.indices) {
                val game = games[i]

                val layout = when (i) {
                    0 -> layoutRpg
                    1 -> layoutFightingSportGame
                    2 -> layoutSlg
                    3 -> layoutOnlineGame
                    else -> null
                }

                if (layout != null) {
                    layout.children.forEach {
                        if (it is TextView) {
                            it.text = game.typeName
                        }
                    }
                }
            }
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Runs after onClick has already toggled the index, so contains means the tile was just
     * selected. For example, tapping rpg first adds 0, which gives the tile the selected
     * background and checkbox icon and turns the next-step card yellow. Tapping it again removes
     * 0, which restores both defaults.
     */
    private fun updateGameSelection(selectedIndex: Int) {

        if (selectedIndexes.contains(selectedIndex)) {

            val layout = gameLayouts[selectedIndex]

            layout.setBackgroundResource(R.drawable.shape_beginner_guide_game_select)

            layout.children.forEach {
                // Only direct children are searched, and the checkbox is identified by its
                // "checkbox" tag.
                if (it.tag == "checkbox" && it is ImageView) {
                    it.setImageResource(R.mipmap.icon_beginner_select_game_check_box_select)
                }
            }

        } else {

            val layout = gameLayouts[selectedIndex]

            layout.setBackgroundResource(R.drawable.shape_beginner_guide_game_default)

            layout.children.forEach {
                if (it.tag == "checkbox" && it is ImageView) {
                    it.setImageResource(R.mipmap.icon_beginner_select_game_check_box_default)
                }
            }
        }


        // The next-step styling depends on the whole selection, not just the tile that was tapped,
        // so it stays grey until at least one tile is chosen.
        if (selectedIndexes.isEmpty()) {
            layoutNextStep.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_f8
                )
            )

            layoutNextStep.findViewById<TextView>(R.id.text_view_next_step).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_64
                )
            )
        } else {
            layoutNextStep.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_f9dd4a
                )
            )

            layoutNextStep.findViewById<TextView>(R.id.text_view_next_step).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_0d
                )
            )
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Each branch toggles its own fixed index, then repaints only that tile and the button.
        if (v?.id == R.id.layout_fighting_sport_game) {
            if (selectedIndexes.contains(1)) {
                selectedIndexes.remove(1)
            } else {
                selectedIndexes.add(1)
            }
            updateGameSelection(1)
        } else if (v?.id == R.id.layout_slg) {
            if (selectedIndexes.contains(2)) {
                selectedIndexes.remove(2)
            } else {
                selectedIndexes.add(2)
            }
            updateGameSelection(2)
        } else if (v?.id == R.id.layout_rpg) {
            if (selectedIndexes.contains(0)) {
                selectedIndexes.remove(0)
            } else {
                selectedIndexes.add(0)
            }
            updateGameSelection(0)
        } else if (v?.id == R.id.layout_online_game) {
            if (selectedIndexes.contains(3)) {
                selectedIndexes.remove(3)
            } else {
                selectedIndexes.add(3)
            }
            updateGameSelection(3)
        } else if (v?.id == R.id.layout_next_step) {

            // Tapping next step with nothing selected does nothing.
            if (selectedIndexes.isNotEmpty()) {

                val userChooseGames = ArrayList<BeginnerGame>()

                // Reads the list's current value rather than observing it, so a null or empty list
                // means nothing is submitted.
                val beginnerGames = beginnerGuideViewModel.getBeginnerGames().value

                if (!beginnerGames.isNullOrEmpty()) {
                    // getOrNull skips indexes past the end of the list. For example, with three
                    // games and index 3 selected, only the other selected games are submitted.
                    selectedIndexes.forEach { index ->
                        beginnerGames.getOrNull(index)?.let { userChooseGames.add(it) }
                    }

                    (activity as BeginnerGuideActivity).submitGameTypeList(userChooseGames)
                }
            }
        }
        // Runs for every click, including next-step taps that submit nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * This override and the three below call super first, then report the same event to the
     * tracking helper.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
