/*
 * Shows a web page in a scene whose address and toolbar title come from the arguments bundle that
 * newInstance fills. getUrl and bindToolbar read those bundle keys back, so the scene must be
 * built through newInstance. The progress indicator is switched off, onUrlOverride returns true
 * for every uri, and the toolbar uses a purple background with white title and back arrow.
 */
package com.dravovel.mobileirdc.ui.scene

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.bytedance.scene.ui.view.StatusBarView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseWebScene

class WebViewScene : BaseWebScene() {

    companion object {
        /**
         * The two keys written here must match the ones getUrl and bindToolbar read; renaming one
         * side alone breaks the lookup.
         */
        fun newInstance(url: String, title: String): WebViewScene {
            return WebViewScene().apply {
                arguments = Bundle().apply {
                    putString("bundleUrl", url)
                    putString("bundleTitle", title)
                }
            }
        }
    }

    override fun getUrl(): String {
        // With no arguments or no bundleUrl this throws a NullPointerException, so there is never
        // a fallback address.
        return arguments?.getString("bundleUrl")!!
    }

    override fun isProgressEnabled(): Boolean {
        return false
    }

    override fun onUrlOverride(uri: Uri): Boolean {
        return true
    }

    override fun bindToolbar(
        toolbar: Toolbar,
        toolbarTitle: TextView,
        toolbarBack: ImageView,
        statusbarView: StatusBarView
    ) {
        statusbarView.setStatusBarBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_8e5dfb
            )
        )
        toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_8e5dfb))

        // A missing title passes null, which leaves the title text empty rather than failing.
        toolbarTitle.text = arguments?.getString("bundleTitle")
        toolbarTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        toolbarBack.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
    }

    override fun onViewReady(arguments: Bundle?, view: View?) {
        super.onViewReady(arguments, view)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        super.initData()
    }

}
