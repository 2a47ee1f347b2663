/*
 * Shows a bottom sheet that asks the user to install an app package; the package path comes from
 * the fragment arguments. initView styles the sheet and its buttons in code. It wires the buttons
 * to the buttonClick callback, passing 1 for install and 2 for cancel. newInstance stores the path
 * and shows the sheet at once through show2, which commits the fragment straight away even after
 * the state has been saved. The caller then registers the callback on the returned fragment.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.AppUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.dialog.BaseBottomSheetViewDialogFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.timmy.customlayout.LayoutKt
import me.jessyan.autosize.utils.AutoSizeUtils

class AppInstallBottomSheetDialogFragment : BaseBottomSheetViewDialogFragment() {

    /**
     * Must be set through setButtonClickListener before the user taps a button. Otherwise, reading
     * this lateinit property throws.
     */
    private lateinit var buttonClick: (Int) -> Unit

    private fun dpToPx(dp: Float): Int {
        return AutoSizeUtils.dp2px(context, dp)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_app_install
    }

    override fun initView(view: View) {
        // Back presses and outside touches do not close the sheet, so one of the two buttons has
        // to be used.
        setCancelable(false)

        //设置背景view
        val container = view.findViewById<ViewGroup>(R.id.dialog_root_layout)
        val gradientDrawable = GradientDrawable()
        // Without a context, the drawable is left unstyled but is still set as the background.
        context?.let { context ->
            gradientDrawable.apply {
                shape = LayoutKt.rectangleShape()
                setColor(ContextCompat.getColor(context, R.color.white))
                // The eight values are x/y radius pairs for the top-left, top-right, bottom-right
                // and bottom-left corners. So only the two top corners get an 18 dp radius.
                cornerRadii = floatArrayOf(
                    dpToPx(18f).toFloat(), dpToPx(18f).toFloat(),
                    dpToPx(18f).toFloat(), dpToPx(18f).toFloat(),
                    0f, 0f, 0f, 0f
                )
            }
        }
        container.background = gradientDrawable

        //取消按钮
        val cancelButton = view.findViewById<Button>(R.id.button_cancel)
        //安装按钮
        val installButton = view.findViewById<Button>(R.id.button_install)

        // 设置取消按钮的圆角背景
        val cancelDrawable = GradientDrawable()
        cancelButton.context?.let { context ->
            cancelDrawable.apply {
                shape = LayoutKt.rectangleShape()
                setColor(ContextCompat.getColor(context, R.color.color_f6))
                cornerRadius = dpToPx(22f).toFloat()
            }
        }
        cancelButton.background = cancelDrawable
        cancelButton.text = getString(R.string.cancel)
        cancelButton.setTextColor(ContextCompat.getColor(cancelButton.context, R.color.color_35))

        // Cancel reports 2 to the callback before it dismisses.
        cancelButton.setOnClickListener { view ->
            buttonClick.invoke(2)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }


        // 设置安装按钮的圆角背景
        val installDrawable = GradientDrawable()
        installButton.context?.let { context ->
            installDrawable.apply {
                shape = LayoutKt.rectangleShape()
                setColor(ContextCompat.getColor(context, R.color.color_ffd321))
                cornerRadius = dpToPx(22f).toFloat()
            }
        }
        installButton.background = installDrawable
        installButton.text = getString(R.string.install_app)
        installButton.setTextColor(ContextCompat.getColor(installButton.context, R.color.color_0d))

        // Install hands the stored path to the system installer, dismisses the sheet and then
        // reports 1.
        installButton.setOnClickListener {
            val filePath = arguments?.getString(ARG_FILE_PATH, "")
            AppUtils.installApp(filePath?: "")
            dismiss()
            buttonClick.invoke(1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //提示信息
        val dialogMessage = view.findViewById<TextView>(R.id.dialog_message)
        dialogMessage.context?.let{ context ->
            dialogMessage.text = getString(R.string.app_install_dialog_message)
            dialogMessage.setTextColor(ContextCompat.getColor(context, R.color.color_0d))
            dialogMessage.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        }
    }

    fun setButtonClickListener(buttonClick: (Int) -> Unit) {
        this.buttonClick = buttonClick
    }

    /**
     * Uses reflection to set the two flags that DialogFragment.show normally sets. It then adds
     * the fragment and commits synchronously with state loss allowed, so the sheet can still
     * appear after onSaveInstanceState. If either reflection step fails, the error is only logged
     * and the commit still runs.
     */
    fun show2(fragmentManager: FragmentManager, tag: String) {
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val shownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe[this] = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val ft = fragmentManager.beginTransaction()
        ft.add(this, tag)
        ft.commitNowAllowingStateLoss()
    }

    companion object {
        /**
         * The argument key under which newInstance stores the package path and from which the
         * install button reads it.
         */
        const val ARG_FILE_PATH = "file_path"
        val TAG = AppInstallBottomSheetDialogFragment::class.java.simpleName
        fun newInstance(
            fragmentManager: FragmentManager,
            appFilePath: String
        ): AppInstallBottomSheetDialogFragment {
            val fragment = AppInstallBottomSheetDialogFragment()
            val args = Bundle()
            args.putString(ARG_FILE_PATH, appFilePath)
            fragment.arguments = args
            fragment.show2(fragmentManager, PayWebBottomSheetDialogFragment.TAG)
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
