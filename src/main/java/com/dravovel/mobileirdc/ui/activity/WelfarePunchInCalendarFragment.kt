/*
 * Draws the sign-in days in a seven-column grid, one cell per WelfareSignDay from this page's view
 * model. It also shows how many sign cards the shared view model's record list holds. Both update
 * through LiveData, and loadSignDays starts the request.
 */
package com.dravovel.mobileirdc.ui.activity

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.data.model.bean.WelfareSignDay
import com.dravovel.mobileirdc.databinding.FragmentWelfarePunchInCalendarBinding
import com.dravovel.mobileirdc.ui.adapter.WelfarePunchInCalendarAdapter

/** The welfare centre's punch-in calendar: the month's days with the user's sign-ins, and the user's sign cards. */
class WelfarePunchInCalendarFragment : BaseFragment<WelfareViewModel, FragmentWelfarePunchInCalendarBinding>() {

    override fun layoutId() = R.layout.fragment_welfare_punch_in_calendar

    override fun initView(savedInstanceState: Bundle?) {
        val days = ObservableArrayList<WelfareSignDay>()
        val adapter = WelfarePunchInCalendarAdapter(mActivity, days)
        mDatabind.list.layoutManager = GridLayoutManager(mActivity, 7)
        mDatabind.list.adapter = adapter
        mViewModel.signDays.observe(viewLifecycleOwner) {
            days.clear()
            days.addAll(it)
            // The adapter holds the same list object, so the refill followed by this redraw is
            // enough.
            adapter.notifyDataSetChanged()
        }
        shareViewModel.recordListLive.observe(viewLifecycleOwner) {
            // The count is the list's size. It changes whenever fetchSignCardList runs, which
            // WelfareActivity calls on start and the task centre calls after a claimed award.
            mDatabind.signCardCount.text = getString(R.string.welfare_sign_cards, it.size)
        }
        mViewModel.loadSignDays()
    }
}
