package com.dravovel.mobileirdc.ui.scene

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.ui.view.StatusBarView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseWebScene
import org.greenrobot.eventbus.EventBus

/**
 * 兑换码
 **/
class RedemptionCodeScene : BaseWebScene() {
    override fun getUrl(): String {
        // The token is read from SPUtils on each call, so a newly stored token is used the next
        // time the page URL is built.
        return "https://www.service-host.example/webApp/cloudExchange.html?token=${SPUtils.getInstance().getString("token")}"
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View?) {
        super.onViewReady(savedInstanceState, view)

    }

    override fun bindToolbar(
        toolbar: Toolbar,
        toolbarTitle: TextView,
        toolbarBack: ImageView,
        statusbarView: StatusBarView
    ) {
        statusbarView.setStatusBarBackgroundColor(
            ContextCompat.getColor(
                requireSceneContext(),
                R.color.white
            )
        )

        toolbar.setBackgroundColor(
            ContextCompat.getColor(
                requireSceneContext(),
                R.color.white
            )
        )

        toolbarTitle.text = getString(R.string.redemption_code)
        toolbarTitle.setTextColor(ContextCompat.getColor(requireSceneContext(), R.color.black))
        toolbarBack.setColorFilter(ContextCompat.getColor(requireSceneContext(), R.color.color_8e5dfb))
    }

    override fun onUrlOverride(uri: Uri): Boolean {
        // Only js URLs whose authority is message are consumed here. Every other URL returns
        // false.
        if (uri.scheme == "js" && uri.authority == "message") {
            // The loop returns after its first key, so only the first query parameter's value is
            // toasted and checked. If there are no parameters at all, the body never runs and
            // false is returned.
            for (key in uri.queryParameterNames) {
                ToastUtils.showShort(uri.getQueryParameter(key))
                EventBus.getDefault()
                    .post(getString(R.string.pay_success))

                // Only the exact text 兑换成功 schedules the close. Any other message leaves the page
                // open after its toast.
                if (uri.getQueryParameter(key) == "兑换成功") {

                    // The 2000 ms delay leaves time for the toast to be seen before the pop.
                    // getNavigationScene is nullable, so if it yields null by then, nothing is
                    // popped.
                    ThreadUtils.runOnUiThreadDelayed({
                        val navigationScene = getNavigationScene()
                        navigationScene?.pop()
                    }, 2000)

                }
                return true
            }
        }
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.scene_webview_agent
    }

    companion object {
        fun createInstance(): RedemptionCodeScene {
            return RedemptionCodeScene()
        }
    }
}
