package com.dravovel.mobileirdc.ui.activity

import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.WelfareMenuBean
import com.dravovel.mobileirdc.databinding.ActivityWelfareBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.activity.web.BelreVioMallActivity
import com.dravovel.mobileirdc.ui.activity.web.CloudPayActivity
import com.dravovel.mobileirdc.ui.adapter.WelfareAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The welfare centre: the user's points and today's date, with the points mall and recharge beside them, and a menu
 * whose chosen entry shows its page below it.
 */
class WelfareActivity : BaseActivity<WelfareViewModel, ActivityWelfareBinding>() {

    /** The layout's clicks: back, the points icon and the add icon. */
    interface ClickHandler {
        fun onBackClick()
        fun onIntegralIconClick()
        fun onAddIconClick()
    }

    override fun getLayoutId() = R.layout.activity_welfare

    override fun initDataBind() {
        binding.setClickHandler(object : ClickHandler {
            override fun onBackClick() = finish()
            override fun onIntegralIconClick() = BelreVioMallActivity.start(this@WelfareActivity)
            override fun onAddIconClick() =
                startActivity(Intent(this@WelfareActivity, CloudPayActivity::class.java).putExtra("source", 1))
        })
        // The calendar's days are drawn against this date.
        val today = Date()
        shareViewModel.getR1yuanViewCountLiveData().value = today
        binding.date.text = SimpleDateFormat(getString(R.string.welfare_date_format), Locale.CHINA).format(today)
        shareViewModel.pageIndex.observe(this) { binding.integralCount.text = "$it" }
        shareViewModel.fetchSignCardList()

        val menus = ObservableArrayList<WelfareMenuBean>()
        MENU_ICONS.forEachIndexed { id, icon -> menus.add(WelfareMenuBean(id, icon, false)) }
        val adapter = WelfareAdapter(this, menus)
        adapter.setItemClickListener(object : BaseBindAdapter.ItemClickListener<WelfareMenuBean> {
            override fun onItemClick(item: WelfareMenuBean, position: Int) = showPage(item.welfareMenusId)
        })
        binding.list.layoutManager = GridLayoutManager(this, menus.size)
        binding.list.adapter = adapter
        showPage(adapter.getSelectedPosition())
    }

    /** Shows the page of menu entry [id] in the bottom area. */
    private fun showPage(id: Int) {
        val page: Fragment = when (id) {
            0 -> WelfarePunchInCalendarFragment()
            1 -> WelfareDailyRewardFragment()
            2 -> WelfareIntegralMallFragment()
            else -> WelfareTaskCenterFragment()
        }
        supportFragmentManager.beginTransaction().replace(R.id.welfare_bottom_content_area, page).commit()
    }

    companion object {
        /** The menu's icons, by entry: punch-in calendar, daily reward, points mall, task centre. */
        private val MENU_ICONS = intArrayOf(
            R.mipmap.supplementary_signature_card, R.mipmap.gold_coins, R.mipmap.integral, R.mipmap.welfare_card_icon
        )

        fun start(context: Context) = context.startActivity(Intent(context, WelfareActivity::class.java))
    }
}
