/*
 * Runs the game-picking step of a beginner guide as a three-column grid of selectable games. The
 * fragment takes its view model from the host BeginnerGuideActivity. The view model's game list
 * fills the adapter, and its has-selected-game flag recolors the next-step button. Each tap on a
 * grid item toggles that item in the adapter, then sends the adapter's selected positions back to
 * the view model, which drives the button state. The next-step button saves the adapter's selected
 * games, and the back icon asks the activity to show its first page. Lifecycle and click methods
 * also forward events to the SensorsData tracking helpers.
 */
package com.dravovel.mobileirdc.ui.activity.beginnersguide

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.dravovel.mobileirdc.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

class BeginnerGuideSelectGameFragment : Fragment(), View.OnClickListener {

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var beginnerGuideViewModel: BeginnerGuideViewModel
    private lateinit var layoutNextStep: CardView
    private lateinit var textViewNextStep: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
                R.layout.fragment_beginner_guide_select_game,
                container,
                false
        )
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be BeginnerGuideActivity; otherwise this cast throws a ClassCastException.
        beginnerGuideViewModel = (activity as BeginnerGuideActivity).createViewModel()
        initView(view)
        // The observers cast mRecyclerView.adapter and recolor layoutNextStep, both assigned in
        // initView, so initView runs first.
        observeViewModel()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun observeViewModel() {
        beginnerGuideViewModel.getSelectedGames().observe(viewLifecycleOwner) { games ->
            (mRecyclerView.adapter as BeginnerGuideSelectGameAdapter).setList(games)
        }

        // True gives the highlighted yellow button with dark text; false restores the grey pair
        // that initView applies at start.
        beginnerGuideViewModel.getHasSelectedGame().observe(viewLifecycleOwner) { state ->
            if (state) {
                layoutNextStep.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_f9dd4a))
                textViewNextStep.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_0d))
            } else {
                layoutNextStep.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_f8))
                textViewNextStep.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_64))
            }
        }
    }

    private fun initView(view: View) {
        view.findViewById<ImageView>(R.id.iv_back).run {
            setOnClickListener(this@BeginnerGuideSelectGameFragment)
            BarUtils.addMarginTopEqualStatusBarHeight(this)
        }
        layoutNextStep = view.findViewById<CardView>(R.id.layout_next_step).apply {
            setOnClickListener(this@BeginnerGuideSelectGameFragment)
        }
        textViewNextStep = view.findViewById(R.id.text_view_next_step)
        // The button starts in the grey, nothing-selected look until the has-selected-game flag
        // emits.
        layoutNextStep.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_f8))
        textViewNextStep.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_64))
        mRecyclerView = view.findViewById(R.id.recycler_view)
        // The span count of 3 must match the position % 3 split in the decoration below, or
        // margins land on the wrong columns.
        mRecyclerView.layoutManager = GridLayoutManager(context, 3)
        // Three columns: outer columns get a wide margin, the middle one narrow margins on both sides
        mRecyclerView.addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect, view: View,
                        parent: RecyclerView, state: RecyclerView.State,
                    ) {
                        // For example, position 4 gives 4 % 3 = 1, a middle column with 8dp on
                        // each side, and position 5 gives 2, with 30dp on the right only. Every
                        // item gets an 8dp top offset, and sides not set here stay at 0.
                        val position = parent.getChildLayoutPosition(view)
                        outRect.top = ConvertUtils.dp2px(8f)
                        when (position % 3) {
                            0 -> outRect.left = ConvertUtils.dp2px(30f)
                            1 -> {
                                outRect.left = ConvertUtils.dp2px(8f)
                                outRect.right = ConvertUtils.dp2px(8f)
                            }
                            2 -> outRect.right = ConvertUtils.dp2px(30f)
                        }
                    }
                }
        )
        // The adapter starts empty; the selected-games observer replaces its list once the view
        // model emits.
        val adapter = BeginnerGuideSelectGameAdapter(arrayListOf())
        mRecyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val selectAdapter = adapter as BeginnerGuideSelectGameAdapter
            selectAdapter.toggleSelection(position)
            // The whole current set of selected positions is sent on every toggle, not just the
            // changed item.
            beginnerGuideViewModel.updateSelectionState(selectAdapter.getSelectedPositions())
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                (activity as BeginnerGuideActivity).showFirstPage()
            }
            R.id.layout_next_step -> {
                // The games to save come from the adapter's own selection, not from the view
                // model.
                val selectedGames = (mRecyclerView.adapter as BeginnerGuideSelectGameAdapter)
                        .selectedGames
                // With nothing selected the click does nothing beyond tracking, even though the
                // button stays clickable while grey.
                if (selectedGames.size != 0) {
                    beginnerGuideViewModel.saveSelectGameList(selectedGames)
                }
            }
            else -> {}
        }
        // This runs for every click, including ids the when does not match and a null view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * This and the following overrides call super first, then report the lifecycle change to
     * FragmentTrackHelper.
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
