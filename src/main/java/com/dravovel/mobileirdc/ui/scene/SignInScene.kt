package com.dravovel.mobileirdc.ui.scene

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.ui.view.StatusBarView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.common.utils.ByteUtils
import com.dravovel.mobileirdc.ui.base.BaseWebScene
import org.greenrobot.eventbus.EventBus

/**
 * 签到页
 **/
class SignInScene : BaseWebScene() {
    override fun getUrl(): String {
        return "https://www.service-host.example/webApp/signIn.html?token=${SPUtils.getInstance().getString("token")}"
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

        toolbarTitle.text = getString(R.string.sign_in_with_prizes)
        toolbarTitle.setTextColor(ContextCompat.getColor(requireSceneContext(), R.color.black))
        toolbarBack.setColorFilter(ContextCompat.getColor(requireSceneContext(), R.color.color_8e5dfb))
    }

    override fun onUrlOverride(uri: Uri): Boolean {
        try {
            // Any non-js URL, including http and https links, is loaded by this scene itself and
            // reported as handled.
            if (uri.scheme != "js") {
                //重置Url地址
                val url = uri.toString()
                // Example: a link on the same host as getUrl() gets token=... and then isPay=1
                // appended, while a link to another host gets only isPay=1. A URL with no host
                // takes the other-host branch.
                val src = if (uri.host != null && uri.host == Uri.parse(getUrl()).host) {
                    ByteUtils.appendUri(
                        url,
                        "token=${SPUtils.getInstance().getString("token")}"
                    ).toString()
                } else {
                    url
                }
                val newUrl = ByteUtils.appendUri(
                    src,
                    "isPay=1"
                )
                // agentWeb and the calls after it are nullable, so if there is no WebView nothing
                // loads, yet true is still returned.
                agentWeb?.webCreator?.webView?.loadUrl(newUrl.toString())
                return true
            }

            // js URLs with any other authority, and message URLs without query parameters, fall
            // through to return false.
            if (uri.authority == "message") {
                for (key in uri.queryParameterNames) {
                    ToastUtils.showShort(uri.getQueryParameter(key))

                    EventBus.getDefault()
                        .post(getString(R.string.pay_success))
                    return true
                }
            }

        } catch (e: Exception) {

        }
        // Any exception thrown above, for example while rewriting the URL, is caught silently and
        // ends here, reporting the URL as not handled.
        return false
    }

    companion object {
        fun createInstance(): SignInScene {
            return SignInScene()
        }
    }
}
