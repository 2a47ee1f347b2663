/*
 * A base bottom-sheet dialog fragment: subclasses supply a layout id and an initView hook,
 * onCreateView inflates that layout and passes it to initView, and the view is kept until
 * onDestroyView clears it, so getContentView works only between those two calls. onCreateDialog
 * builds a BottomSheetDialog that draws edge-to-edge and sets its window animation and immersive
 * status bar once attached. copyBottomSheetBackground lets subclasses swap in a custom-shaped
 * sheet background.
 */
package com.dravovel.mobileirdc.app.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.UiModeHelper

abstract class BaseBottomSheetViewDialogFragment : BottomSheetDialogFragment() {

    override fun show(manager: androidx.fragment.app.FragmentManager, tag: String?) {
        // If the fragment manager rejects the transaction with an IllegalStateException, the
        // dialog is simply not shown and the caller sees no error.
        try {
            super.show(manager, tag)
        } catch (_: IllegalStateException) {
            // 显示失败时忽略状态异常
        }
    }

    private var contentView: View? = null

    abstract fun getLayoutId(): Int

    abstract fun initView(view: View)

    override fun getTheme(): Int = R.style.Theme_NoWiredStrapInNavigationBar

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            /**
             * Window settings are applied on attach, once the dialog's window is in place.
             */
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                window?.let {
                    // Passing false lets the sheet's content draw behind the system bars.
                    WindowCompat.setDecorFitsSystemWindows(it, false)
                    it.attributes?.windowAnimations = R.style.DialogAnimation
                    UiModeHelper.setImmersiveStatusBar(context, it)
                }
            }
        }
    }


    /**
     * 以自定义圆角外观重建底部弹窗背景，并沿用原背景的颜色、阴影和描边。
     */
    protected fun copyBottomSheetBackground(bottomSheet: View): MaterialShapeDrawable {
        val newDrawable = ShapeAppearanceModel.builder(
            context,
            0,
            R.style.CustomShapeAppearanceBottomSheetDialog
        ).build()
        // The sheet's current background must be a MaterialShapeDrawable, or this cast throws a
        // ClassCastException.
        val oldDrawable = bottomSheet.background as MaterialShapeDrawable
        return MaterialShapeDrawable(newDrawable).apply {
            // The elevation overlay is set up before the elevation is copied, so that elevation
            // can be applied through the overlay.
            initializeElevationOverlay(context)
            fillColor = oldDrawable.fillColor
            tintList = oldDrawable.tintList
            elevation = oldDrawable.elevation
            strokeWidth = oldDrawable.strokeWidth
            strokeColor = oldDrawable.strokeColor
        }
    }

    /**
     * Return the fragment's content view.
     */
    fun getContentView(): View = contentView!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentView = inflater.inflate(getLayoutId(), container)
        // initView runs before the view is returned, so subclasses can wire up their views here.
        initView(contentView!!)
        return contentView
    }

    override fun onDestroyView() {
        // Clearing the field means getContentView throws after destruction until the next
        // onCreateView.
        contentView = null
        super.onDestroyView()
    }
}
