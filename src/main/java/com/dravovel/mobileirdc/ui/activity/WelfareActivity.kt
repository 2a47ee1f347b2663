package com.dravovel.mobileirdc.ui.activity

import android.content.Context
import android.content.Intent
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityWelfareBinding
import com.dravovel.mobileirdc.ui.activity.web.BelreVioMallActivity
import com.dravovel.mobileirdc.ui.activity.web.CloudPayActivity

/** The welfare centre: the user's points, with the points mall and recharge beside them. */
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
        shareViewModel.pageIndex.observe(this) { binding.integralCount.text = "$it" }
    }

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, WelfareActivity::class.java))
    }
}
