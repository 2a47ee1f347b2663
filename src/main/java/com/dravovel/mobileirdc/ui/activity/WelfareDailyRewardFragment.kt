/*
 * Shows today's sign-in rewards. It observes the view model's sign-in days, picks the entry dated
 * today, and fills the adapter with that day's converted welfare list. Once the observer is
 * registered, it asks the view model to load the days.
 */
package com.dravovel.mobileirdc.ui.activity

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.utils.DateUtils
import com.dravovel.mobileirdc.data.model.bean.WelfareRewordBean
import com.dravovel.mobileirdc.databinding.FragmentWelfareDailyRewardBinding
import com.dravovel.mobileirdc.ext.WelfareBindingAdapters
import com.dravovel.mobileirdc.ui.adapter.WelfareRewardsAdapter
import java.util.Date

/** The welfare centre's daily reward: what signing in today brings. */
class WelfareDailyRewardFragment : BaseFragment<WelfareViewModel, FragmentWelfareDailyRewardBinding>() {

    override fun layoutId() = R.layout.fragment_welfare_daily_reward

    override fun initView(savedInstanceState: Bundle?) {
        val rewards = ObservableArrayList<WelfareRewordBean>()
        val adapter = WelfareRewardsAdapter(mActivity, rewards)
        mDatabind.list.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.list.adapter = adapter
        mViewModel.signDays.observe(viewLifecycleOwner) { days ->
            val today = days.firstOrNull { it.date == DateUtils.formatDate(Date()) }
            // Clearing first makes each emission replace the rewards instead of appending to them.
            rewards.clear()
            rewards.addAll(WelfareBindingAdapters.convertSignWelfareList(today?.welfareList.orEmpty().toMutableList()))
            adapter.notifyDataSetChanged()
        }
        // A fresh load starts each time the view is created.
        mViewModel.loadSignDays()
    }
}
