/*
 * Builds a test screen that lays a full set of virtual gamepad controls over the activity layout.
 * onCreate inflates the layout, makes the system bars transparent, and wires a button to toggle
 * the start drawer through DrawerToggleClickListener. It then hands root_layout to
 * showVirtualHandleButtonsView. That method generates every view id first, creates each control,
 * and attaches it with ConstraintLayout params anchored to the root or to controls added before
 * it. getVirtualHandleKeyView is the shared factory for the round and pill-shaped keys. The views
 * are only created and positioned here; no input handling is set up in this file.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.blankj.utilcode.util.ImageUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.view.virtualHandle.VirtualDirectionButtons
import com.dravovel.mobileirdc.ui.view.virtualHandle.VirtualHandleKeyView
import com.dravovel.mobileirdc.ui.view.virtualHandle.VirtualHandleRockerView
import com.dravovel.mobileirdc.ui.view.virtualHandle.VirtualHandleSpecialKey
import com.dravovel.mobileirdc.ui.view.virtualHandle.VirtualHandleSpecialKeyMode
import me.jessyan.autosize.utils.AutoSizeUtils

class VirtualHandleTestActivity : AppCompatActivity() {

    companion object {
        /**
         * Launches the screen from any context with an explicit intent that carries no extras.
         */
        fun start(context: Context) {
            Intent(context, VirtualHandleTestActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }


    /**
     * The content view must be set before any findViewById call, and root_layout must exist before
     * the controls are added to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_virtual_handle_test)

        //沉浸式模式
        val mImmersionBar = ImmersionBar.with(this)
        // transparentBar only configures the builder, and init applies the configuration, so init
        // has to come last.
        mImmersionBar.transparentBar()
        mImmersionBar.init()

        val dl = findViewById<DrawerLayout>(R.id.dl_drawer_layout)
        val bt = findViewById<Button>(R.id.bt_drawer_layout_open)
        // Each tap flips the start drawer of dl_drawer_layout between open and closed.
        bt.setOnClickListener(DrawerToggleClickListener(dl))


        val rootLayout = findViewById<ConstraintLayout>(R.id.root_layout)
        // The controls are added in code on top of whatever root_layout already holds from the XML
        // layout.
        showVirtualHandleButtonsView(rootLayout)
    }


    /**
     * Builds a single LS key with the character-key drawables and adds it to root_layout. It uses
     * a raw 100 px bottom margin, not converted through mm2px, and bottom-centre gravity.
     */
    private fun addVirtualHandleKeyView() {
        val vhkv = VirtualHandleKeyView(this)
        vhkv.keyCode = 100
        vhkv.keyStr = "LS"
        vhkv.keyPressDrawable = ContextCompat.getDrawable(this, R.mipmap.key_char_press)
        vhkv.keyDefaultDrawable = ContextCompat.getDrawable(this, R.mipmap.key_char_normal)

        val rootLayout = findViewById<ConstraintLayout>(R.id.root_layout)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = 100
        layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        rootLayout.addView(vhkv, layoutParams)
    }

    /**
     * Creates a key view with the given id, keyCode and label, not yet attached to any parent.
     * When the drawables are omitted, the round press and default images are loaded again on each
     * call. The caller must add the view to a parent with its own layout params, and each call
     * site passes a distinct keyCode.
     */
    private fun getVirtualHandleKeyView(
        keyCode: Int,
        keyStr: String,
        id: Int,
        keyPressDrawable: Drawable? = ContextCompat.getDrawable(
            this,
            R.mipmap.img_handle_handle_circle_button_press
        ),
        keyDefaultDrawable: Drawable? = ContextCompat.getDrawable(
            this,
            R.mipmap.img_handle_handle_circle_button_default
        )
    ): VirtualHandleKeyView {
        val vhkv = VirtualHandleKeyView(this)
        vhkv.id = id
        vhkv.keyCode = keyCode
        vhkv.keyStr = keyStr
        vhkv.keyPressDrawable = keyPressDrawable
        vhkv.keyDefaultDrawable = keyDefaultDrawable
        return vhkv
    }

    /**
     * rootLayout must be a ConstraintLayout, because every child gets
     * ConstraintLayout.LayoutParams with constraints that use rootLayout.id as the parent target.
     * All sizes and margins are AutoSize mm values that mm2px converts to pixels.
     */
    fun showVirtualHandleButtonsView(rootLayout: ViewGroup) {
        val context = rootLayout.context
        // The ids are generated up front so later controls can constrain to earlier ones by id.
        // generateViewId returns values that do not clash with resource ids generated at build
        // time.
        val left_special_id = View.generateViewId()
        val right_special_id = View.generateViewId()
        val left_view_id = View.generateViewId()
        val right_view_id = View.generateViewId()
        val directional_view_id = View.generateViewId()
        val ls_id = View.generateViewId()
        val rs_id = View.generateViewId()
        val y_id = View.generateViewId()
        val x_id = View.generateViewId()
        val a_id = View.generateViewId()
        val b_id = View.generateViewId()
        val select_id = View.generateViewId()
        val start_id = View.generateViewId()

        //左上角左按钮
        val leftSpecialKey = VirtualHandleSpecialKey(
            context, VirtualHandleSpecialKeyMode.LEFT
        )
        leftSpecialKey.id = left_special_id
        // Pinned to the top-start corner, 60 mm in from the side and 100 mm down from the top.
        val leftSpecialParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        leftSpecialParams.leftMargin = AutoSizeUtils.mm2px(this, 60f)
        leftSpecialParams.topMargin = AutoSizeUtils.mm2px(this, 100f)
        leftSpecialParams.startToStart = rootLayout.id
        leftSpecialParams.topToTop = rootLayout.id
        rootLayout.addView(leftSpecialKey, leftSpecialParams)

        //右上角右按钮
        val rightSpecialKey = VirtualHandleSpecialKey(
            this, VirtualHandleSpecialKeyMode.RIGHT
        )
        rightSpecialKey.id = right_special_id
        // Mirrors the left special key: pinned to the top-end corner, 60 mm from the end edge and
        // 100 mm down.
        val rightSpecialParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        rightSpecialParams.marginEnd = AutoSizeUtils.mm2px(this, 60f)
        rightSpecialParams.topMargin = AutoSizeUtils.mm2px(this, 100f)
        rightSpecialParams.endToEnd = rootLayout.id
        rightSpecialParams.topToTop = rootLayout.id
        rootLayout.addView(rightSpecialKey, rightSpecialParams)

        //左摇杆
        val leftRockerView = VirtualHandleRockerView(this)
        leftRockerView.id = left_view_id
        // Each rocker takes a ring bitmap pair and a knob bitmap pair, each pair being default
        // then pressed. The radius is set to 50 mm.
        leftRockerView.rockerRadius = AutoSizeUtils.mm2px(this, 50f)
        leftRockerView.setRingBitmaps(
            ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default),
            ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_press)
        )
        leftRockerView.setKnobBitmap(
            ImageUtils.getBitmap(R.mipmap.img_handle_rocker_left_default),
            ImageUtils.getBitmap(R.mipmap.img_handle_rocker_left_press)
        )
        // A 350 mm square anchored to the bottom-start corner, 200 mm in from the start edge. The
        // LS and SELECT keys are positioned relative to this view's id.
        val leftRockerViewParams = ConstraintLayout.LayoutParams(
            AutoSizeUtils.mm2px(this, 350f),
            AutoSizeUtils.mm2px(this, 350f)
        )
        leftRockerViewParams.startToStart = rootLayout.id
        leftRockerViewParams.bottomToBottom = rootLayout.id
        leftRockerViewParams.marginStart = AutoSizeUtils.mm2px(this, 200f)
        rootLayout.addView(leftRockerView, leftRockerViewParams)

        //右摇杆
        val rightRockerView = VirtualHandleRockerView(this)
        rightRockerView.id = right_view_id
        rightRockerView.rockerRadius = AutoSizeUtils.mm2px(this, 50f)
        rightRockerView.setRingBitmaps(
            ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default),
            ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_press)
        )
        rightRockerView.setKnobBitmap(
            ImageUtils.getBitmap(R.mipmap.img_handle_rocker_right_default),
            ImageUtils.getBitmap(R.mipmap.img_handle_rocker_right_press)
        )
        // Only the right rocker changes directionMode; the left rocker keeps the view's default.
        rightRockerView.directionMode = VirtualHandleRockerView.DirectionMode.R
        // Mirrors the left rocker: a 350 mm square at the bottom-end corner, 200 mm from the end
        // edge. RS and START are placed relative to it.
        val rightRockerViewParams = ConstraintLayout.LayoutParams(
            AutoSizeUtils.mm2px(this, 350f),
            AutoSizeUtils.mm2px(this, 350f)
        )
        rightRockerViewParams.endToEnd = rootLayout.id
        rightRockerViewParams.bottomToBottom = rootLayout.id
        rightRockerViewParams.marginEnd = AutoSizeUtils.mm2px(this, 200f)
        rootLayout.addView(rightRockerView, rightRockerViewParams)

        //虚拟方向键盘
        val virtualDirectionButtons = VirtualDirectionButtons(this)
        virtualDirectionButtons.id = directional_view_id
        // A 300 mm square direction pad anchored top-start, 64 mm across and 275 mm down. That
        // puts its top 175 mm below the top of the left special key.
        val virtualDirectionButtonsParams = ConstraintLayout.LayoutParams(
            AutoSizeUtils.mm2px(this, 300f),
            AutoSizeUtils.mm2px(this, 300f)
        )
        virtualDirectionButtonsParams.startToStart = rootLayout.id
        virtualDirectionButtonsParams.topToTop = rootLayout.id
        virtualDirectionButtonsParams.leftMargin = AutoSizeUtils.mm2px(this, 64f)
        virtualDirectionButtonsParams.topMargin = AutoSizeUtils.mm2px(this, 275f)
        rootLayout.addView(virtualDirectionButtons, virtualDirectionButtonsParams)

        //左摇杆按钮
        val lsButton = getVirtualHandleKeyView(64, "LS", ls_id)
        // Constraining both top and bottom to the left rocker centres the 90 mm key vertically
        // against it, and endToStart places it 10 mm to the rocker's left.
        val lsButtonParams = ConstraintLayout.LayoutParams(
            AutoSizeUtils.mm2px(context, 90f), AutoSizeUtils.mm2px(context, 90f)
        )
        lsButtonParams.endToStart = left_view_id
        lsButtonParams.topToTop = left_view_id
        lsButtonParams.bottomToBottom = left_view_id
        lsButtonParams.marginEnd = AutoSizeUtils.mm2px(context, 10f)
        rootLayout.addView(lsButton, lsButtonParams)

        //右摇杆按钮
        val rsButton = getVirtualHandleKeyView(128, "RS", rs_id)
        // Mirror of LS: vertically centred on the right rocker and placed 10 mm past its end edge.
        val rsButtonParams = ConstraintLayout.LayoutParams(
            AutoSizeUtils.mm2px(context, 90f), AutoSizeUtils.mm2px(context, 90f)
        )
        rsButtonParams.startToEnd = right_view_id
        rsButtonParams.topToTop = right_view_id
        rsButtonParams.bottomToBottom = right_view_id
        rsButtonParams.marginStart = AutoSizeUtils.mm2px(context, 10f)
        rootLayout.addView(rsButton, rsButtonParams)

        //Y按钮
        val yButton = getVirtualHandleKeyView(32768, "Y", y_id)
        //X按钮
        val xButton = getVirtualHandleKeyView(16384, "X", x_id)
        //A按钮
        val aButton = getVirtualHandleKeyView(4096, "A", a_id)
        //B按钮
        val bButton = getVirtualHandleKeyView(8192, "B", b_id)

        // The face buttons form a diamond around Y. Y hangs 60 mm below the right special key,
        // offset 80 mm from its start edge. X and B sit one row lower on either side of Y, and A
        // sits below them. Every key is 90 mm square, so X's start edge lies 90 mm before Y's.
        val yButtonParams = ConstraintLayout.LayoutParams(
            AutoSizeUtils.mm2px(context, 90f), AutoSizeUtils.mm2px(context, 90f)
        )
        yButtonParams.topToBottom = right_special_id
        yButtonParams.startToStart = right_special_id
        yButtonParams.topMargin = AutoSizeUtils.mm2px(context, 60f)
        yButtonParams.marginStart = AutoSizeUtils.mm2px(context, 80f)
        rootLayout.addView(yButton, yButtonParams)

        val xButtonParams = ConstraintLayout.LayoutParams(
            AutoSizeUtils.mm2px(context, 90f), AutoSizeUtils.mm2px(context, 90f)
        )
        xButtonParams.topToBottom = y_id
        xButtonParams.endToStart = y_id
        rootLayout.addView(xButton, xButtonParams)

        val bButtonParams = ConstraintLayout.LayoutParams(
            AutoSizeUtils.mm2px(context, 90f), AutoSizeUtils.mm2px(context, 90f)
        )
        bButtonParams.topToBottom = y_id
        bButtonParams.startToEnd = y_id
        rootLayout.addView(bButton, bButtonParams)

        val aButtonParams = ConstraintLayout.LayoutParams(
            AutoSizeUtils.mm2px(context, 90f), AutoSizeUtils.mm2px(context, 90f)
        )
        // Constraining A to both the end of X and the start of B centres it in the 90 mm gap
        // between them, which is exactly Y's width, so A lines up under Y.
        aButtonParams.startToEnd = x_id
        aButtonParams.topToBottom = x_id
        aButtonParams.endToStart = b_id
        rootLayout.addView(aButton, aButtonParams)

        //select start
        val startButton = getVirtualHandleKeyView(
            16, "START", start_id,
            ContextCompat.getDrawable(context, R.mipmap.img_handle_special_select_press),
            ContextCompat.getDrawable(context, R.mipmap.img_handle_special_select_default),
        )
        // START and SELECT both use the select press and default images; they differ only in
        // keyCode, label and position.
        val selectButton = getVirtualHandleKeyView(
            32, "SELECT", select_id,
            ContextCompat.getDrawable(context, R.mipmap.img_handle_special_select_press),
            ContextCompat.getDrawable(context, R.mipmap.img_handle_special_select_default),
        )

        // Both keys are 146 × 56 mm and sit 80 mm above the root's bottom edge. SELECT goes 20 mm
        // after the left rocker and START 20 mm before the right rocker, so the pair sits between
        // the two sticks.
        val selectButtonParams = ConstraintLayout.LayoutParams(
            AutoSizeUtils.mm2px(context, 146f), AutoSizeUtils.mm2px(context, 56f)
        )
        selectButtonParams.marginStart = AutoSizeUtils.mm2px(context, 20f)
        selectButtonParams.bottomToBottom = rootLayout.id
        selectButtonParams.startToEnd = left_view_id
        selectButtonParams.bottomMargin = AutoSizeUtils.mm2px(context, 80f)
        rootLayout.addView(selectButton, selectButtonParams)

        val startButtonParams = ConstraintLayout.LayoutParams(
            AutoSizeUtils.mm2px(context, 146f), AutoSizeUtils.mm2px(context, 56f)
        )
        startButtonParams.marginEnd = AutoSizeUtils.mm2px(context, 20f)
        startButtonParams.endToStart = right_view_id
        startButtonParams.bottomToBottom = rootLayout.id
        startButtonParams.bottomMargin = AutoSizeUtils.mm2px(context, 80f)
        rootLayout.addView(startButton, startButtonParams)



    }
}
