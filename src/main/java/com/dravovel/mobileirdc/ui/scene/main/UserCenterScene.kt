/*
 * Shows the user's profile and a menu screen. Each menu view is wired to one click handler that
 * pushes the matching scene. The profile text views are filled from a user-info request, and that
 * request is re-run when certain string events arrive on the default EventBus. onViewReady looks
 * up views into lateinit fields that the observer set up in initData writes to, so those lookups
 * must come before any user info is delivered. A back-press listener, using lastBackPressTime,
 * consumes a first press with a tip so that leaving takes a second press.
 */
package com.dravovel.mobileirdc.ui.scene.main

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ShadowUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.scene.ktx.activityViewModels
import com.bytedance.scene.navigation.OnBackPressedListener
import com.bytedance.scene.ui.view.StatusBarView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.bridge.request.UserCenterRequestViewModel
import com.dravovel.mobileirdc.ui.base.BaseScene
import com.dravovel.mobileirdc.ui.scene.CloudOrderScene
import com.dravovel.mobileirdc.ui.scene.CloudPayScene
import com.dravovel.mobileirdc.ui.scene.CloudRecordScene
import com.dravovel.mobileirdc.ui.scene.CommonProblemScene
import com.dravovel.mobileirdc.ui.scene.FeedbackScene
import com.dravovel.mobileirdc.ui.scene.MemberPrivilegeScene
import com.dravovel.mobileirdc.ui.scene.OnlineServiceScene
import com.dravovel.mobileirdc.ui.scene.RedemptionCodeScene
import com.dravovel.mobileirdc.ui.scene.SignInScene
import com.dravovel.mobileirdc.ui.scene.SystemSettingScene
import com.dravovel.mobileirdc.ui.scene.user.UserInfoScene
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserCenterScene : BaseScene(), View.OnClickListener {

    companion object {
        fun newInstance(): UserCenterScene {
            return UserCenterScene()
        }
    }

    /**
     * Assigned only in onViewReady, so reading these before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTvMemberName: TextView
    private lateinit var mTvMemberAccount: TextView
    private lateinit var mTvGrowthValue: TextView
    private lateinit var mTvVipLevel: TextView
    private lateinit var mTvCoin: TextView

    /**
     * Obtained through activityViewModels, so the request and its LiveData come from the activity
     * scope rather than from this scene alone.
     */
    private val userCenterRequestViewModel by activityViewModels<UserCenterRequestViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.scene_usercenter
    }

    /**
     * Balances the register call in initData. Without it the default bus would keep a reference to
     * this scene and deliver events to its detached views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {
        // The request is sent before observing, and the observer bound to this scene's lifecycle
        // receives the result whenever the LiveData changes, including after the refreshes
        // triggered in onMessageEvent.
        userCenterRequestViewModel.requestUserInfo()
        userCenterRequestViewModel.userInfoLiveData.observe(this){
            // A null value is skipped, so the views keep whatever text they last showed.
            it?.apply {
                mTvMemberName.text = getString(R.string.member_name_value, nickName)
                mTvMemberAccount.text = getString(R.string.member_account_value, phone)
                mTvVipLevel.text = getString(R.string.vip_level_value, vipLevel)
                mTvGrowthValue.text = growthValue.toString()
                // The shown balance is remaining coins, for example myCoin 100 and usedCoin 30
                // display as 70.
                mTvCoin.text = (myCoin - usedCoin).toString()
            }
        }
        // Registration needs at least one @Subscribe method on this class, which onMessageEvent
        // provides.
        EventBus.getDefault().register(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View?) {
        view?.apply {
            // Every click target below routes to the same onClick, which picks the destination by
            // view id.
            findViewById<StatusBarView>(R.id.statusbar_view).setStatusBarBackgroundColor(Color.TRANSPARENT)
            findViewById<ImageView>(R.id.iv_user_avatar).setOnClickListener(this@UserCenterScene)
            findViewById<LinearLayout>(R.id.layout_member_privilege).setOnClickListener(this@UserCenterScene)
            findViewById<LinearLayout>(R.id.layout_sigin).setOnClickListener(this@UserCenterScene)
            findViewById<LinearLayout>(R.id.layout_redemption).setOnClickListener(this@UserCenterScene)
            findViewById<LinearLayout>(R.id.layout_recharge_online).setOnClickListener(this@UserCenterScene)
            findViewById<LinearLayout>(R.id.layout_common_problem).setOnClickListener(this@UserCenterScene)
            findViewById<ConstraintLayout>(R.id.item_recharge_order).setOnClickListener(this@UserCenterScene)
            findViewById<ConstraintLayout>(R.id.item_usage_record).setOnClickListener(this@UserCenterScene)
            findViewById<ConstraintLayout>(R.id.item_online_service).setOnClickListener(this@UserCenterScene)
            findViewById<ConstraintLayout>(R.id.item_feedback).setOnClickListener(this@UserCenterScene)
            findViewById<ConstraintLayout>(R.id.item_system_settings).setOnClickListener(this@UserCenterScene)
            mTvMemberName = findViewById(R.id.tv_member_name)
            mTvMemberAccount = findViewById(R.id.tv_member_account)
            mTvGrowthValue = findViewById(R.id.tv_growth_value)
            mTvVipLevel = findViewById(R.id.tv_vip_level)
            mTvCoin = this.findViewById(R.id.tv_coin)
            // Both menu cards get the same shadow style from applyCardShadow.
            applyCardShadow(findViewById(R.id.cardview_usercenter_menu))
            applyCardShadow(findViewById(R.id.cardview_usercenter_list))
        }

        // First back press shows a tip and is consumed; another press within 2 seconds goes through
        requireNavigationScene().addOnBackPressedListener(this, object : OnBackPressedListener {
            override fun onBackPressed(): Boolean {
                // When the scene is not at least STARTED, the press is not consumed and back
                // navigation proceeds.
                if(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)){
                    // toSeconds truncates. A second press 2.9 s after the tip gives 2, which is
                    // not above 2, so it returns false and the press goes through. At 3.0 s it
                    // gives 3, so the tip shows again and the timer restarts.
                    if(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastBackPressTime) > 2){
                        ToastUtils.showShort(R.string.nav_interrupt_tip)
                        lastBackPressTime = System.currentTimeMillis()
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * Builds one ShadowUtils config and applies it to the given card, using the same color for
     * both of the color arguments.
     */
    private fun applyCardShadow(card: View) {
        val shadowColor = ContextCompat.getColor(requireSceneContext(), R.color.machine_shadow_color);
        val builder = ShadowUtils.Config().apply {
            // The pixel dimension is divided by screen density to get a dp value, for example 60
            // px on a density-3 screen gives a radius of 20.
            setShadowRadius(getResources().getDimension(R.dimen.dp_20) / Utils.getApp().resources.displayMetrics.density)
            setShadowSize(12, 12)
            setShadowColor(shadowColor, shadowColor)
        }
        ShadowUtils.apply(card, builder)
    }

    override fun onClick(view: View?) {
        // A null view or an id not listed here falls to the else branch, which shows a fixed short
        // toast instead of navigating.
        when (view?.id) {
            R.id.iv_user_avatar -> {
                requireNavigationScene().push(UserInfoScene.newInstance())
            }
            R.id.layout_member_privilege -> {
                requireNavigationScene().push(MemberPrivilegeScene.newInstance())
            }
            R.id.layout_sigin -> {
                requireNavigationScene().push(SignInScene.createInstance())
            }
            R.id.layout_redemption -> {
                requireNavigationScene().push(RedemptionCodeScene.createInstance())
            }
            R.id.layout_recharge_online -> {
                // CloudPayScene is created with the argument 1. CloudOrderScene and
                // CloudRecordScene are created with no argument.
                requireNavigationScene().push(CloudPayScene.newInstance(1))
            }
            R.id.layout_common_problem -> {
                requireNavigationScene().push(CommonProblemScene.newInstance())
            }
            R.id.item_recharge_order -> {
                requireNavigationScene().push(CloudOrderScene.newInstance())
            }
            R.id.item_usage_record -> {
                requireNavigationScene().push(CloudRecordScene.newInstance())
            }
            R.id.item_online_service -> {
                // This destination is pushed by class rather than by a prepared instance, so the
                // navigation scene creates it.
                requireNavigationScene().push(OnlineServiceScene::class.java)
            }
            R.id.item_feedback -> {
                requireNavigationScene().push(FeedbackScene.newInstance())
            }
            R.id.item_system_settings -> {
                requireNavigationScene().push(SystemSettingScene.newInstance())
            }
            else -> {
                ToastUtils.showShort("暂未开放")
            }
        }
    }

    /**
     * Runs on the main thread. The scene receives every String posted to the default bus while it
     * is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        // Events are matched against localized resource strings, so the poster must send exactly
        // those texts. Both known events re-request user info, and any other string is ignored.
        when(event){
            getString(R.string.pay_success) -> {
                userCenterRequestViewModel.requestUserInfo()
            }
            getString(R.string.change_nickname_success) -> {
                userCenterRequestViewModel.requestUserInfo()
            }
        }
    }

    /**
     * Starts at 0, so the first back press is far more than 2 seconds after it and always shows
     * the tip.
     */
    private var lastBackPressTime: Long = 0L
}
