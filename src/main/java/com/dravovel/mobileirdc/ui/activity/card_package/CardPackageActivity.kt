/*
 * Shows the user's cards as a list under four status tabs, with CardPackageViewModel owning the
 * data and the selected page. Tapping a tab calls selectPage on the view model. The view model
 * then publishes pageIndex, which moves the indicator, and cardList, which refills the adapter.
 * Tapping a card either copies its key or, when cardStatus is 0, opens a confirmation dialog that
 * calls useCard. For kind 2, the dialog opens only after the time-window check passes. Exchange
 * results show a toast, and on success the cards and user info are reloaded.
 */
package com.dravovel.mobileirdc.ui.activity.card_package

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.dravovel.mobileirdc.databinding.ActivityCardPackageBinding
import com.dravovel.mobileirdc.ui.adapter.CardPackageAdapter
import com.dravovel.mobileirdc.ui.dialog.PropCardUseDialog
import java.util.Calendar
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class CardPackageActivity : BaseActivity<CardPackageViewModel, ActivityCardPackageBinding>() {

    private val cardPackageAdapter by lazy { CardPackageAdapter() }
    private val tabTitles = arrayListOf("未使用", "使用中", "已使用", "已过期")

    /**
     * Holds the last tapped tab index. Only the tab click listener updates it, and it stops
     * repeated taps on the same tab from calling selectPage again.
     */
    private var selectedIndex = 0

    /**
     * 判断卡片当前是否在有效时段内
     *
     * 规则：
     * - valid_start <= valid_end（如 8-18）：当前小时 >= valid_start && < valid_end
     * - valid_start > valid_end（如 23-7）：当前小时 >= valid_start || < valid_end（跨天）
     */
    private fun isUsableNow(item: UseCardData): Boolean {
        val start = item.valid_start
        val end = item.valid_end
        // Uses the device's local 24-hour clock. The end hour is exclusive: with start 8 and end
        // 18, hour 17 passes, but hour 18 fails because 18 < 18 is false.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return when {
            start > end -> hour >= start || hour < end   // 跨天，如 8-3
            else -> hour >= start && hour < end           // 同天，如 8-18 （含 0-0）
        }
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(binding.toolbar)
            .statusBarDarkFont(true, 0.2f)
            .init()
        title = "我的卡包"
        binding.toolbarTitle.text = getString(R.string.my_card_package)
        binding.toolbarTitle.textSize = 17f
        initMagicIndicator()
        initRecyclerView()

        // The list is replaced wholesale on each emission. It is copied into a mutable list before
        // being handed to the adapter.
        viewModel.cardList.observe(this) {
            cardPackageAdapter.setList(it.toMutableList())
        }

        // No ViewPager drives the indicator, so the selection and a zero scroll offset are pushed
        // to it by hand. This snaps the line under the selected tab.
        viewModel.pageIndex.observe(this) {
            binding.magicIndicator.onPageSelected(it)
            binding.magicIndicator.onPageScrolled(it, 0f, 0)
        }

        viewModel.exchangeResult.observe(this) {
            // A code of 0 is the only value treated as success. On success, both the card list and
            // the app-wide user info are reloaded.
            if (it.code == 0) {
                ToastUtils.showShort("兑换成功")
                viewModel.refreshCards()
                appViewModel.refreshUserInfo()
            } else {
                ToastUtils.showShort("兑换失败")
            }
        }

        logViewModel2.updateLogLevel(0)
    }

    override fun getLayoutId(): Int = R.layout.activity_card_package

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = cardPackageAdapter

        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // Only the first item gets a top gap. Every item gets a bottom gap, so
                // neighbouring cards are separated by a single 14dp gap and never by a doubled
                // one.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = SizeUtils.dp2px(14f)
                }
                outRect.left = SizeUtils.dp2px(14f)
                outRect.right = SizeUtils.dp2px(14f)
                outRect.bottom = SizeUtils.dp2px(14f)
            }
        })
        cardPackageAdapter.setOnItemClickListener { adapter, _, position ->
            val item = (adapter as CardPackageAdapter).data[position] as UseCardData
            // The branches are checked in order, so a kind 4 card always copies its key whatever
            // its cardStatus. A card that matches neither branch does nothing when tapped.
            when {
                // 兑换码卡片：复制兑换码
                item.kind == 4 -> {
                    com.blankj.utilcode.util.ClipboardUtils.copyText(item.cdkey)
                    ToastUtils.showShort("兑换码复制成功")
                }
                // cardStatus 为 0：kind 2 需检查时间段
                item.cardStatus == 0 -> {
                    if (item.kind == 2 && !isUsableNow(item)) {
                        ToastUtils.showShort("当前时间无法使用")
                        return@setOnItemClickListener
                    }
                    // useCard runs only from the dialog's confirm callback, so closing the dialog
                    // leaves the card unchanged.
                    PropCardUseDialog.create(this) {
                        viewModel.useCard(item)
                    }
                }
            }
        }
    }

    /**
     * A ColorDrawable created with no color is transparent. Its 15dp intrinsic width makes it act
     * as an empty gap between tab titles in the title container.
     */
    private class DividerDrawable : ColorDrawable() {
        override fun getIntrinsicWidth(): Int {
            return SizeUtils.dp2px(15f)
        }
    }


    private fun initMagicIndicator() {
        binding.magicIndicator.setBackgroundColor(Color.TRANSPARENT)
        val commonNavigator = CommonNavigator(this);
        // Adjust mode spreads the tabs across the navigator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = SimplePagerTitleView(context)
                clipPagerTitleView.text = tabTitles[index]
                clipPagerTitleView.setNormalColor(Color.parseColor("#878787"))
                clipPagerTitleView.setSelectedColor(Color.parseColor("#0D0D0D"))
                clipPagerTitleView.textSize = 14f
                clipPagerTitleView.typeface = Typeface.create(
                    "PingFangSC-Semibold, sans-serif;",
                    Typeface.NORMAL
                )
                // Only calls selectPage; the tab highlight itself changes later, when the
                // pageIndex observer fires.
                clipPagerTitleView.setOnClickListener {
                    if (selectedIndex != index) {
                        selectedIndex = index
                        viewModel.selectPage(index)
                    }
                }

                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY keeps the line at the fixed 29dp width set below, whatever the
                // width of the title text.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.BLACK)
                indicator.lineHeight = SizeUtils.dp2px(2f).toFloat()
                indicator.lineWidth = SizeUtils.dp2px(29f).toFloat()
                return indicator
            }
        }
        // The divider settings are applied after the navigator is assigned, because titleContainer
        // is only used from that point.
        binding.magicIndicator.navigator = commonNavigator
        (commonNavigator.titleContainer).showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        (commonNavigator.titleContainer).dividerDrawable = DividerDrawable()
    }

    override fun initListeners() {
        super.initListeners()
        // Hands the binding an object whose close() finishes this activity.
        binding.setClick(FinishHandler())
    }

    inner class FinishHandler {
        fun close() {
            finish()
        }
    }

    companion object {
        fun start(context: Context) {
            // Starts the activity with no extras, so the screen begins from the view model's
            // initial page.
            val intent = Intent(context, CardPackageActivity::class.java)
            context.startActivity(intent)
        }
    }

}
