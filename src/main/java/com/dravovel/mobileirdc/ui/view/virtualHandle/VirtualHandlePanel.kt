/*
 * Runs a virtual gamepad overlay in two modes. In play mode, keyEditor builds one handle view from
 * the JVkeyBean list into vkeyContainer. In edit mode, keyEditor places editable key views into
 * customContainer; tapping a key highlights it, and the settings dialog edits its size, press
 * mode, frequency and description. Separately, handleContainer holds staged copies of key views
 * that rebuildKeysFromHandle moves into the edit container. keyList is the layout shared by both
 * modes and App.pageIndex records the page being shown. Touch and mouse events from the handle are
 * passed on to touchListener.
 */
package com.dravovel.mobileirdc.ui.view.virtualHandle

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ConvertUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean
import com.dravovel.mobileirdc.ui.view.jview.HandleView
import com.dravovel.mobileirdc.ui.view.jview.TouchEventListener
import com.dravovel.mobileirdc.ui.view.jview.VirtualKeyEditView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Acts as the click listener for the toolbar views, as CusKeyViewClickListener for the key views
 * it creates (selection and the settings dialog), and as TouchEventListener so the handle view can
 * report touch and mouse moves back through this panel.
 */
class VirtualHandlePanel(
    private val activity: Activity,
    private val rootView: View, private val activityWidth: Int,
    private val activityHeight: Int,
    private val cloudPc: Boolean,
    private val handleOperationListener: HandleOperationListener,
    private val singleKeyEditingListener: KeyEditingCallback
): View.OnClickListener, CusKeyViewClickListener, TouchEventListener {
    /**
     * Nullable, unlike the other views: every use goes through ?. except rebuildKeysFromHandle,
     * which uses !! and throws if the id was not found in rootView.
     */
    private var handleContainer: FrameLayout? = null
    private lateinit var menuConsStateIcon: ImageView

    /**
     * Holds the editable key views in edit mode; onKeyViewSelected scans its children and saveKeys
     * exports from it.
     */
    lateinit var customContainer: FrameLayout
    private lateinit var customChooseContainer: FrameLayout
    /**
     * Holds the single play-mode view; updateContainerHandleProgress reads its first child.
     */
    private lateinit var vkeyContainer: FrameLayout
    private lateinit var customButton:View
    private lateinit var cons: LinearLayout
    /**
     * Collapsible content of the cons toolbar, toggled by menuConsStateIcon and collapsed again
     * after the hide/show button is used.
     */
    private lateinit var consContent: ConstraintLayout
    private lateinit var configCons: LinearLayout
    private lateinit var ivCustomChooseContainerClose: View
    private lateinit var customSave: TextView
    private lateinit var tvChange: View
    private lateinit var tvEditKeyboard: View
    private lateinit var tvContinuity: TextView
    private lateinit var tvOut: TextView
    private lateinit var tvLong: TextView
    private lateinit var tvSize: TextView
    private lateinit var virtualLayoutName: LinearLayout
    private lateinit var tvFrequency: TextView
    private lateinit var virtualLayoutModel: LinearLayout
    private lateinit var customCancel: View
    /**
     * Per-key settings panel that showKeyEditDialog fills and shows; its close and OK buttons hide
     * it again.
     */
    private lateinit var dialog: View
    private lateinit var frequencySeekBar: SeekBar
    /**
     * Confirmation overlay for leaving edit mode; while it is visible, customCancel stays disabled
     * until one of its two buttons is pressed.
     */
    private lateinit var llDialogCancelAdd: View
    private lateinit var keyboardDescriptionInput: EditText
    /**
     * Copy of the edited key's layout params taken when the dialog opens, so closing without OK
     * can put the key back.
     */
    private lateinit var layoutParams: FrameLayout.LayoutParams
    /**
     * size, continuousFrequency, continuous and longPress are the dialog's pending values; they
     * reach the key view only when OK is pressed.
     */
    private var size: Int = 0
    private var continuousFrequency: Float = 0f
    private var continuous = false
    private var longPress = false
    /**
     * Receives the touch and mouse events that this panel gets from the handle view; when null
     * they are dropped.
     */
    var touchListener: TouchEventListener? = null
    /**
     * Base key size as a percentage of VirtualKeyEditView.screenWidth, set per key type each time
     * the dialog opens.
     */
    private var keyWidthPercent:Int=0
    private var keyHeightPercent:Int=0
    /**
     * editIndex of the key currently drawn as selected; compared against each key view's editIndex
     * to find the key to un-highlight.
     */
    private var editIndex:Long=0
    private lateinit var sizeSeekBar: SeekBar
    private lateinit var menu: View
    private lateinit var menuEditOpenState: ImageView
    private lateinit var tvOnce: TextView
    private lateinit var layoutFrequency: LinearLayout
    /**
     * Beans of the layout currently shown. Both show methods replace its contents, and an empty
     * list sends showCancelDialog and resetEditState down different paths.
     */
    private val keyList = ArrayList<JVkeyBean>()
    lateinit var keyEditor: VirtualHandleController;
    /**
     * findViews must run before bindClickListeners because the listeners are set on lateinit
     * views. keyEditor is assigned afterwards, so neither call may touch it.
     */
    init {
        findViews()
        bindClickListeners()
        keyEditor=VirtualHandleController(cloudPc)
    }
    /**
     * Clears the editor's selection, marks every direct child as selected and disables the view.
     * showCancelDialog uses it on customCancel, and both confirm buttons set isEnabled back to
     * true.
     */
    private fun disableView(view: View) {
        keyEditor.clearSelection(customCancel)

        if (view is ViewGroup) {
            val count = view.childCount
            for (i in 0 until count) {
                view.getChildAt(i).isSelected = true
            }
        }
        view.isEnabled = false
    }

    /**
     * Empties and hides both the play-mode and the edit-mode containers; handleContainer is left
     * as it is.
     */
    private fun clearContainers(){
        vkeyContainer.removeAllViews()
        vkeyContainer.visibility = View.GONE
        customContainer.removeAllViews()
        customContainer.visibility = View.GONE
    }
    /**
     * The listeners are set again on every call, replacing the previous ones. Confirming goes back
     * to play mode with keyList, or, if keyList is empty, hides the edit containers and reports
     * onCustomKeysEmpty.
     */
    private fun showCancelDialog() {
        disableView(customCancel)
        llDialogCancelAdd.visibility = View.VISIBLE
        llDialogCancelAdd.findViewById<View>(R.id.edit_handle_cancel_dialog_cancel).setOnClickListener {
            llDialogCancelAdd.visibility = View.GONE
            customCancel.isEnabled = true
        }
        llDialogCancelAdd.findViewById<View>(R.id.edit_handle_cancel_dialog_sure).setOnClickListener {
            customCancel.isEnabled = true
            llDialogCancelAdd.visibility = View.GONE
            configCons.visibility=View.GONE
            // A non-empty keyList means a layout can be rebuilt, so showVirtualHandle redraws it
            // in play mode.
            if (keyList.isNotEmpty()) {
                customContainer.visibility = View.VISIBLE
                showVirtualHandle(App.pageIndex,keyList)
            } else {
                customContainer.removeAllViews()
                customContainer.visibility = View.GONE
                customChooseContainer.visibility = View.GONE
                handleOperationListener.onCustomKeysEmpty()
            }
        }
        // Written as soon as the overlay is shown, before the user confirms or cancels.
        SPStaticUtils.put("key_board_status", false)
    }

    /**
     * Only delegates to keyEditor; resetEditState calls it whether or not the list was cleared.
     */
    private fun refreshKeys() {
        keyEditor.resetKeyboard()
    }
    private fun bindClickListeners() {
        customCancel.setOnClickListener(this)
        customSave.setOnClickListener(this)
        ivCustomChooseContainerClose.setOnClickListener(this)
        tvChange.setOnClickListener(this)
        tvOut.setOnClickListener(this)
        tvEditKeyboard.setOnClickListener(this)
        menuConsStateIcon.setOnClickListener(this)
        menuEditOpenState.setOnClickListener(this)
    }
    /**
     * Views inside the settings panel are looked up from dialog, the rest from rootView; every
     * lateinit field except keyEditor is set here.
     */
    private fun findViews() {
        customContainer = rootView.findViewById(R.id.virtual_fl_custom_vkey_container)
        handleContainer = rootView.findViewById(R.id.handle_container)
        customChooseContainer = rootView.findViewById(R.id.virtual_fl_custom_vkey_choose_container)
        menu = rootView.findViewById(R.id.virtual_fl_vkey_menu)
        vkeyContainer = rootView.findViewById(R.id.virtual_fl_vkey_container)
        customButton = rootView.findViewById(R.id.virtual_fl_vkey_custom)
        consContent = rootView.findViewById(R.id.virtual_ll_vkey_cons_content)
        cons = rootView.findViewById(R.id.virtual_ll_vkey_cons)
        configCons = rootView.findViewById(R.id.virtual_ll_vkey_config_cons)
        menuConsStateIcon =rootView.findViewById(R.id.virtual_menu_layout_vkey_cons_state)
        menuEditOpenState =rootView.findViewById(R.id.virtual_menu_edit_open_state)
        customSave = rootView.findViewById(R.id.virtual_custom_vkey_save)
        ivCustomChooseContainerClose = rootView.findViewById(R.id.virtual_iv_custom_vkey_choose_container_close)
        tvChange = rootView.findViewById(R.id.virtual_tv_vkey_change)
        tvOut = rootView.findViewById(R.id.virtual_tv_vkey_out)
        tvEditKeyboard = rootView.findViewById(R.id.virtual_tv_edit_keyboard)
        keyboardDescriptionInput = rootView.findViewById(R.id.virtual_keyboard_description)
        dialog = rootView.findViewById(R.id.virtual_dialog_cuskey)
        tvLong = rootView.findViewById(R.id.virtual_tv_long)
        tvOnce=dialog.findViewById(R.id.virtual_tv_once)
        tvContinuity=dialog.findViewById(R.id.virtual_tv_continuity)
        sizeSeekBar=dialog.findViewById(R.id.virtual_size_seekbar)
        frequencySeekBar=dialog.findViewById(R.id.virtual_frequency_seekbar)
        tvSize=dialog.findViewById(R.id.virtual_tv_size)
        tvFrequency=dialog.findViewById(R.id.virtual_tv_frequency)
        virtualLayoutName=dialog.findViewById(R.id.virtual_layout_name)
        virtualLayoutModel=dialog.findViewById(R.id.virtual_layout_model)
        layoutFrequency=dialog.findViewById(R.id.virtual_layout_frequency)
        customCancel = rootView.findViewById(R.id.virtual_custom_vkey_cancel)
        llDialogCancelAdd = rootView.findViewById(R.id.edit_handle_cancel_dialog)
    }

    /**
     * Selecting the key that is already selected does nothing. Otherwise the new key gets its
     * highlighted look first. The loop then restores the default look of the previous key, which
     * it finds because editIndex still holds the old value at that point. Moving the assignment to
     * editIndex above the loop would match the new key and reset its highlight.
     */
    override fun onKeyViewSelected(keyView: CustomHandleKeyView) {
        if (editIndex==keyView.editIndex){
            return
        }
        // Key types 1, 4, 5, 6 are buttons, 2 is a stick, 3 is a directional pad
        if (keyView.keyType==1||keyView.keyType==4||keyView.keyType==5||keyView.keyType==6){
            keyView as HandleButtonView
            val keyDrawable: Drawable?
            val pressDrawable: Drawable?
            when (keyView.keyType) {

                // Types 1 and 4 use the press image for both the resting and pressed states, so
                // the selected key looks pressed while selected.
                1, 4-> {
                    keyDrawable = ContextCompat.getDrawable(activity, R.mipmap.img_handle_rocker_press)
                    pressDrawable = ContextCompat.getDrawable(activity, R.mipmap.img_handle_rocker_press)
                }
                // Types 5 and 6 draw their label at the right, with 10 dp of end padding, on a
                // wider image; the same layout is applied when they are created in addButtonView.
                5->{
                    keyView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    keyView.setPadding(0, 0, ConvertUtils.dp2px(10f), 0)
                    keyDrawable = ContextCompat.getDrawable(activity, R.mipmap.img_virtual_handle_button_select_press)
                    pressDrawable = ContextCompat.getDrawable(activity, R.mipmap.img_virtual_handle_button_select_press)
                }
                6->{
                    keyView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    keyView.setPadding(0, 0, ConvertUtils.dp2px(10f), 0)
                    keyDrawable = ContextCompat.getDrawable(activity, R.mipmap.img_virtual_handle_button_start_press)
                    pressDrawable = ContextCompat.getDrawable(activity, R.mipmap.img_virtual_handle_button_start_press)
                }
                else -> {
                    keyDrawable = null
                    pressDrawable = null
                }
            }
            // The key's stored default and press drawables are replaced along with its background,
            // so its later press feedback uses the highlighted images too.
            if (keyDrawable != null && pressDrawable != null) {
                keyView.keyDefaultDrawable = keyDrawable
                keyView.keyPressDrawable = pressDrawable
                keyView.background = keyDrawable!!
            }
        }else if(keyView.keyType==2){
            keyView as HandleStickView
            if (keyView.rockType==0){
                keyView.setBaseBitmaps(ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default), ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default))
                keyView.setRockerBitmap(ImageUtils.getBitmap(R.mipmap.img_handle_rocker_default_1))
                keyView.setDirectionMode(HandleStickView.DirectionMode.L)
            }else{
                keyView.setBaseBitmaps(ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default), ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default))
                keyView.setRockerBitmap(ImageUtils.getBitmap(R.mipmap.img_handle_rocker_default_1))
                keyView.setDirectionMode(HandleStickView.DirectionMode.R)
            }
            keyView.setBackgroundResource(R.mipmap.img_handle_rocker_area_default)
        }else if(keyView.keyType==3){
            keyView as HandleDirectionalPadView
            keyView.setBackgroundResource(R.mipmap.img_handle_direction_bottom_bg)
        }
        // Only the child whose editIndex equals the previous selection is touched; when nothing
        // was selected before, no child matches unless a key's editIndex equals the initial value.
        for (i in 0 until customContainer.childCount) {
            val child = customContainer.getChildAt(i)
            if (child is HandleButtonView) {
                if (editIndex==child.editIndex){
                    val keyDrawable: Drawable?
                    val pressDrawable: Drawable?
                    when (child.keyType) {

                        // These are the same default/press pairs that addButtonView assigns, so
                        // the previous key returns to its creation look.
                        1, 4-> {
                            keyDrawable = ContextCompat.getDrawable(activity, R.mipmap.img_handle_rocker_default)
                            pressDrawable = ContextCompat.getDrawable(activity, R.mipmap.img_handle_rocker_press)
                        }
                        5->{
                            keyDrawable = ContextCompat.getDrawable(activity, R.mipmap.img_virtual_handle_button_select)
                            pressDrawable = ContextCompat.getDrawable(activity, R.mipmap.img_virtual_handle_button_select_press)
                        }
                        6->{
                            keyDrawable = ContextCompat.getDrawable(activity, R.mipmap.img_virtual_handle_button_start)
                            pressDrawable = ContextCompat.getDrawable(activity, R.mipmap.img_virtual_handle_button_start_press)
                        }
                        else -> {
                            keyDrawable = null
                            pressDrawable = null
                        }
                    }
                    if (keyDrawable != null && pressDrawable != null) {
                        child.keyDefaultDrawable = keyDrawable
                        child.keyPressDrawable = pressDrawable
                        child.background = keyDrawable!!
                    }
                }
            }else if (child is HandleStickView){
                if (editIndex==child.editIndex){
                    // Restores the stick's base and rocker bitmaps; only the non-zero rockType
                    // branch sets a direction mode here.
                    if (child.rockType==0){
                        child.setBaseBitmaps(ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default), ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default))
                        child.setRockerBitmap(ImageUtils.getBitmap(R.mipmap.img_handle_rocker_default_1))
                    }else{
                        child.setBaseBitmaps(ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default), ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default))
                        child.setRockerBitmap(ImageUtils.getBitmap(R.mipmap.img_handle_rocker_default_1))
                        child.setDirectionMode(HandleStickView.DirectionMode.R)
                    }
                    child.setBackgroundResource(R.mipmap.img_handle_rocker_area_default)
                }
            }else if (child is HandleDirectionalPadView){
                if (editIndex==child.editIndex){
                    child.setBackgroundResource(R.mipmap.img_handle_direction_default_bg)
                }
            }
        }
        // Recorded only after the restore loop, then the selected view is handed to the editing
        // callback.
        editIndex=keyView.editIndex
        singleKeyEditingListener.onKeyEdit(keyView)
    }

    /**
     * Loads the key's values into the pending fields, sets up both seek bars and the mode buttons,
     * and binds fresh listeners on every open. Each listener captures this keyView, so OK and
     * close act on the key the dialog was opened for.
     */
    override fun showKeyEditDialog(keyView: CustomHandleKeyView) {
        size = keyView.size
        // Wrapped in the copy constructor so that in-place changes to the key's own params during
        // resizing leave this snapshot untouched.
        layoutParams= keyView.layoutParams as FrameLayout.LayoutParams
        layoutParams = FrameLayout.LayoutParams(layoutParams)

        // Both dimensions come from screenWidth, so the base box is square. For example, with
        // screenWidth 2400 a button gets 8% = 192 px and a stick or pad gets 15% = 360 px.
        if (keyView is HandleButtonView) {
            keyHeightPercent = 8
            keyWidthPercent = 8
        } else {
            keyHeightPercent = 15
            keyWidthPercent = 15
        }
        val keyHeightNumber =
            (keyHeightPercent / 100.0 * VirtualKeyEditView.screenWidth).toInt()
        val keyWidthNumber =
            (keyWidthPercent / 100.0 * VirtualKeyEditView.screenWidth).toInt()
        longPress = keyView.isLongPress
        continuous = keyView.isContinuous
        // Sticks (2) and pads (3) hide the press-mode and description rows; every other type shows
        // them.
        if(keyView.keyType==2||keyView.keyType==3){
            tvContinuity.visibility=View.GONE
            tvOnce.visibility=View.GONE
            virtualLayoutName.visibility=View.GONE
            virtualLayoutModel.visibility=View.GONE
        }else{
            tvContinuity.visibility=View.VISIBLE
            tvOnce.visibility=View.VISIBLE
            virtualLayoutName.visibility=View.VISIBLE
            virtualLayoutModel.visibility=View.VISIBLE
        }
        continuousFrequency = keyView.continuousFrequency
        tvFrequency.text = continuousFrequency.toString()
        keyboardDescriptionInput.setText(keyView.keyboardDescription)
        // Progress 0..29 maps to a frequency of 0.1..3.0
        frequencySeekBar.max=29
        // Inverse of the mapping used on release. For example, frequency 1.0 gives 1.0 × 10 − 1 =
        // 9.
        frequencySeekBar.progress=(continuousFrequency*10-1).toInt()
        frequencySeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Progress p becomes (p + 1) / 10, so progress 14 gives 1.5. It is formatted with one
            // decimal under Locale.ROOT so the text always uses a dot and toFloat can parse it on
            // any device locale.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                continuousFrequency = (seekBar.progress + 1) / 10f
                val decimalFormat = DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.ROOT))
                continuousFrequency =
                    decimalFormat.format(continuousFrequency.toDouble()).toFloat()
                tvFrequency.setText(continuousFrequency.toString() + "")
            }
        })
        // The frequency row is shown only for continuous mode. The highlighted mode is continuous
        // first, then long press, otherwise single press.
        if (continuous) layoutFrequency.visibility = View.VISIBLE
        else layoutFrequency.visibility = View.GONE
        if (continuous) {
                tvContinuity.setTextColor(androidx.core.content.ContextCompat.getColor(activity,R.color.color_f9dd4a))
                tvLong.setTextColor(androidx.core.content.ContextCompat.getColor(activity,android.R.color.white))
                tvOnce.setTextColor(androidx.core.content.ContextCompat.getColor(activity,android.R.color.white))
        } else if (longPress) {
                tvLong.setTextColor(androidx.core.content.ContextCompat.getColor(activity,R.color.color_f9dd4a))
                tvOnce.setTextColor(androidx.core.content.ContextCompat.getColor(activity,android.R.color.white))
                tvContinuity.setTextColor(androidx.core.content.ContextCompat.getColor(activity,android.R.color.white))
        } else {
            tvOnce.setTextColor(androidx.core.content.ContextCompat.getColor(activity,R.color.color_f9dd4a))
            tvLong.setTextColor(androidx.core.content.ContextCompat.getColor(activity,android.R.color.white))
            tvContinuity.setTextColor(androidx.core.content.ContextCompat.getColor(activity,android.R.color.white))
        }
        // Shows the key's raw size value, not a seek bar index.
        tvSize.text = size.toString()
        sizeSeekBar.max=4
        // Selectable key sizes, indexed by the size seek bar's progress
        val seekBarData: ArrayList<Int> = arrayListOf(1, 2, 4, 6, 8)
        // Size 4 is at index 2, so the bar opens at progress 2. A size not in the list leaves the
        // progress from the previous opening.
        seekBarData.indexOf(size).let {
            if (it != -1)
                sizeSeekBar.progress = it
        }
        sizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // On release, the size at the bar's index is applied live through
            // keyEditor.resizeKeyView, using the base pixel dimensions computed when the dialog
            // opened; keyView.size itself changes only on OK.
            override fun onStopTrackingTouch(seekBar: SeekBar) {

                size = seekBarData.get(seekBar.progress)
                keyEditor.resizeKeyView(
                   tvSize,
                    keyView,
                    keyHeightNumber,
                    keyWidthNumber,
                    size
                )

            }
        })
        // Closing restores the params copied on open, and a stick's radius from its stored size.
        // Mode, frequency and description edits are dropped because only OK stores them.
        dialog.findViewById<View>(R.id.virtual_iv_close).setOnClickListener {
            keyView.layoutParams=layoutParams
            if (keyView is HandleStickView) keyView.setRockerRadius(keyView.size)
            dialog.visibility = View.GONE
        }
        // The three mode buttons keep longPress and continuous mutually exclusive, move the
        // highlight colour, and show the frequency row only for continuous.
        tvOnce.setOnClickListener {
            longPress = false
            continuous = false
            tvOnce.setTextColor(androidx.core.content.ContextCompat.getColor(activity,R.color.color_f9dd4a))
            tvLong.setTextColor(androidx.core.content.ContextCompat.getColor(activity,android.R.color.white))
            tvContinuity.setTextColor(androidx.core.content.ContextCompat.getColor(activity,android.R.color.white))

            layoutFrequency.visibility = View.GONE
        }
        tvLong.setOnClickListener {
            longPress = true
            continuous = false
            tvLong.setTextColor(androidx.core.content.ContextCompat.getColor(activity,R.color.color_f9dd4a))
            tvOnce.setTextColor(androidx.core.content.ContextCompat.getColor(activity,android.R.color.white))
            tvContinuity.setTextColor(androidx.core.content.ContextCompat.getColor(activity,android.R.color.white))

            layoutFrequency.visibility = View.GONE
        }
        tvContinuity.setOnClickListener {
            continuous = true
            longPress = false
            tvContinuity.setTextColor(androidx.core.content.ContextCompat.getColor(activity,R.color.color_f9dd4a))
            tvLong.setTextColor(androidx.core.content.ContextCompat.getColor(activity,android.R.color.white))
            tvOnce.setTextColor(androidx.core.content.ContextCompat.getColor(activity,android.R.color.white))

            layoutFrequency.visibility = View.VISIBLE
        }
        // Commits the pending mode, size and frequency to the key. The description is replaced
        // only when the trimmed input is non-empty and differs, so clearing the field keeps the
        // old text.
        dialog.findViewById<View>(R.id.virtual_tv_ok).setOnClickListener {
            keyView.isLongPress=longPress
            keyView.size=size
            keyView.isContinuous= continuous
            keyView.continuousFrequency=continuousFrequency
            val s = keyboardDescriptionInput.text.trim().toString()

            if (s.length > 0 && s!=keyView.keyboardDescription)
            {
                keyView.keyboardDescription=s
            }
            dialog.visibility = View.GONE
        }
        dialog.visibility = View.VISIBLE
    }
    /**
     * Forwards to touchListener; nothing happens while it is unset.
     */
    override fun dispatchTouchEvent(event: MotionEvent?) {
        touchListener?.dispatchTouchEvent(event)
    }

    /**
     * Creates a new button view and copies the source's fields into it. Width and height are
     * percentages of activityWidth, so 8 with a width of 2400 gives 192 px. When inHandle is true,
     * the margins are percentages (left of the width, top of the height), so 10 becomes 240 px at
     * width 2400. Otherwise the margins are copied as they are and the view goes to
     * customContainer.
     */
    fun addButtonView(inHandle:Boolean, customRoundView: HandleButtonView, index: Int) {
        val customRoundView2 = HandleButtonView(activity)
        customRoundView2.keyCode=customRoundView.keyCode
        customRoundView2.keyType=customRoundView.keyType
        customRoundView2.rockType=customRoundView.rockType
        customRoundView2.leftMargin=customRoundView.leftMargin
        customRoundView2.topMargin=customRoundView.topMargin
        customRoundView2.mCanTouchMove=customRoundView.mCanTouchMove
        customRoundView2.keyboardDescription=customRoundView.keyboardDescription
        customRoundView2.isFling=customRoundView.isFling
        customRoundView2.isLongPress=customRoundView.isLongPress
        customRoundView2.size=customRoundView.size
        customRoundView2.viewheight=customRoundView.viewheight
        customRoundView2.viewWidth=customRoundView.viewWidth
        customRoundView2.isContinuous=customRoundView.isContinuous
        customRoundView2.continuousFrequency=customRoundView.continuousFrequency
        customRoundView2.setTextColor(ContextCompat.getColor(activity, R.color.color_50_white))
        // Set to true by each of the three add methods and to false by showVirtualHandle.
        VirtualHandleController.isEnabled = true
        customRoundView2.setOnCusKeyViewClickListener(this)
        var keyDrawable: Drawable? = null
        var pressDrawable: Drawable? = null
        val layoutParams = FrameLayout.LayoutParams(-2, -2)

        layoutParams.width=(customRoundView.viewWidth / 100f * activityWidth).toInt()
        layoutParams.height=(customRoundView.viewheight / 100f * activityWidth).toInt()

        when (customRoundView2.keyType) {

            1, 4-> {
                keyDrawable = ContextCompat.getDrawable(activity, R.mipmap.img_handle_rocker_default)
                pressDrawable = ContextCompat.getDrawable(activity, R.mipmap.img_handle_rocker_press)
            }
            5->{
                customRoundView2.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                customRoundView2.setPadding(0, 0, ConvertUtils.dp2px(10f), 0)
                keyDrawable = ContextCompat.getDrawable(activity, R.mipmap.img_virtual_handle_button_select)
                pressDrawable = ContextCompat.getDrawable(activity, R.mipmap.img_virtual_handle_button_select_press)
            }
            6->{
                customRoundView2.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                customRoundView2.setPadding(0, 0, ConvertUtils.dp2px(10f), 0)
                keyDrawable = ContextCompat.getDrawable(activity, R.mipmap.img_virtual_handle_button_start)
                pressDrawable = ContextCompat.getDrawable(activity, R.mipmap.img_virtual_handle_button_start_press)
            }
            else -> {
                keyDrawable = null
                pressDrawable = null
            }
        }
        // The view is attached only when both drawables resolved, so a key type outside 1, 4, 5
        // and 6 is built but never added.
        if (keyDrawable != null && pressDrawable != null) {
            customRoundView2.keyDefaultDrawable = keyDrawable
            customRoundView2.keyPressDrawable = pressDrawable

            if (inHandle) {
                handleContainer?.visibility = View.VISIBLE
                layoutParams.leftMargin = (customRoundView.leftMargin / 100f * activityWidth).toInt()
                layoutParams.topMargin = (customRoundView.topMargin / 100f * activityHeight).toInt()
                customRoundView2.layoutParams=layoutParams
                handleContainer?.addView(customRoundView2)

            }else{
                layoutParams.leftMargin = customRoundView.leftMargin
                layoutParams.topMargin = customRoundView.topMargin
                // Adding the loop index keeps ids distinct for keys created within the same
                // millisecond during rebuildKeysFromHandle.
                customRoundView2.editIndex=System.currentTimeMillis()+index
                customRoundView2.layoutParams=layoutParams
                customContainer.addView(customRoundView2)
            }

        }


    }

    /**
     * Copies every staged child into customContainer as an editable key, then clears the staging
     * container. Children of other view types are skipped. The copies take the source's leftMargin
     * and topMargin fields unchanged.
     */
    fun rebuildKeysFromHandle(){
        for (index in 0 until handleContainer!!.childCount) {
            when(val v=handleContainer!!.getChildAt(index)){
                is HandleButtonView ->{
                    addButtonView(false,v,index)
                }
                is HandleStickView ->{
                    addStickView(false,v,index)
                }
                is HandleDirectionalPadView ->{
                    addDirectionalPadView(false,v,index)
                }
            }
        }
        clearHandleContainer()
    }

    /**
     * Same cloning and placement as addButtonView, but without drawables, so a pad is always
     * attached. Its stored height is taken from the source's width.
     */
    fun addDirectionalPadView(inHandle:Boolean, customRoundView: HandleDirectionalPadView, index: Int) {
        val customRoundView2 = HandleDirectionalPadView(activity)
        customRoundView2.keyCode=customRoundView.keyCode
        customRoundView2.keyType=customRoundView.keyType
        customRoundView2.rockType=customRoundView.rockType
        customRoundView2.leftMargin=customRoundView.leftMargin
        customRoundView2.topMargin=customRoundView.topMargin
        customRoundView2.mCanTouchMove=customRoundView.mCanTouchMove
        customRoundView2.isFling=customRoundView.isFling
        customRoundView2.isLongPress=customRoundView.isLongPress
        customRoundView2.size=customRoundView.size
        customRoundView2.viewheight=customRoundView.viewWidth
        customRoundView2.viewWidth=customRoundView.viewWidth
        customRoundView2.isContinuous=customRoundView.isContinuous
        customRoundView2.continuousFrequency=customRoundView.continuousFrequency
        VirtualHandleController.isEnabled = true
        customRoundView2.setOnCusKeyViewClickListener(this)
        val layoutParams = FrameLayout.LayoutParams(-2, -2)


        layoutParams.width=(customRoundView.viewWidth / 100f * activityWidth).toInt()
        layoutParams.height=(customRoundView.viewheight / 100f * activityWidth).toInt()

        if (inHandle) {
            handleContainer?.visibility = View.VISIBLE
            layoutParams.leftMargin = (customRoundView.leftMargin / 100f * activityWidth).toInt()
            layoutParams.topMargin = (customRoundView.topMargin / 100f * activityHeight).toInt()
            customRoundView2.layoutParams=layoutParams
            handleContainer?.addView(customRoundView2)

        }else{
            layoutParams.leftMargin = customRoundView.leftMargin
            layoutParams.topMargin = customRoundView.topMargin
            customRoundView2.editIndex=System.currentTimeMillis()+index
            customRoundView2.layoutParams=layoutParams
            customContainer.addView(customRoundView2)
        }
    }

    /**
     * Used after rebuildKeysFromHandle has copied the staged keys out.
     */
    fun clearHandleContainer(){
        handleContainer?.removeAllViews()
        handleContainer?.visibility = View.GONE
    }
    /**
     * Same cloning and placement as addButtonView. The rocker radius comes from the copied size,
     * and a non-zero rockType switches the direction mode to R before the view is attached.
     */
    fun addStickView(inHandle:Boolean, customRoundView: HandleStickView, index: Int) {
        val customRoundView2 = HandleStickView(activity)
        customRoundView2.keyCode=customRoundView.keyCode
        customRoundView2.keyType=customRoundView.keyType
        customRoundView2.rockType=customRoundView.rockType
        customRoundView2.leftMargin=customRoundView.leftMargin
        customRoundView2.topMargin=customRoundView.topMargin
        customRoundView2.mCanTouchMove=customRoundView.mCanTouchMove
        customRoundView2.isFling=customRoundView.isFling
        customRoundView2.isLongPress=customRoundView.isLongPress
        customRoundView2.size=customRoundView.size
        customRoundView2.viewheight=customRoundView.viewWidth
        customRoundView2.viewWidth=customRoundView.viewWidth
        customRoundView2.isContinuous=customRoundView.isContinuous
        customRoundView2.continuousFrequency=customRoundView.continuousFrequency
        customRoundView2.setTextColor(ContextCompat.getColor(activity, R.color.color_50_white))
        VirtualHandleController.isEnabled = true
        customRoundView2.setOnCusKeyViewClickListener(this)
        val layoutParams = FrameLayout.LayoutParams(-2, -2)

        layoutParams.width=(customRoundView.viewWidth / 100f * activityWidth).toInt()
        layoutParams.height=(customRoundView.viewheight / 100f * activityWidth).toInt()

        if (customRoundView2.rockType==0){
            customRoundView2.setRockerRadius(customRoundView2.size)
            customRoundView2.setBaseBitmaps(ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default),ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default))
            customRoundView2.setRockerBitmap(ImageUtils.getBitmap(R.mipmap.img_handle_rocker_default_1))
        }else{
            customRoundView2.setRockerRadius(customRoundView2.size)
            customRoundView2.setBaseBitmaps(ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default),ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default))
            customRoundView2.setRockerBitmap(ImageUtils.getBitmap(R.mipmap.img_handle_rocker_default_1))
            customRoundView2.setDirectionMode(HandleStickView.DirectionMode.R)
        }
        if (inHandle) {
            handleContainer?.visibility = View.VISIBLE
            layoutParams.leftMargin = (customRoundView.leftMargin / 100f * activityWidth).toInt()
            layoutParams.topMargin = (customRoundView.topMargin / 100f * activityHeight).toInt()
            customRoundView2.layoutParams=layoutParams
            handleContainer?.addView(customRoundView2)

        }else{
            layoutParams.leftMargin = customRoundView.leftMargin
            layoutParams.topMargin = customRoundView.topMargin
            customRoundView2.layoutParams=layoutParams
            customRoundView2.editIndex=System.currentTimeMillis()+index
            customContainer.addView(customRoundView2)
        }


    }

    /**
     * Forwards mouse movement reported by the handle view to touchListener.
     */
    override fun onMouseMove(x: Float, y: Float) {
        touchListener?.onMouseMove(x,y)
    }




    /**
     * Progress is a percentage turned into alpha, so 50 gives 0.5. It applies only when a layout
     * is loaded, the play container is visible and its first child is a HandleView; otherwise it
     * does nothing.
     */
    fun updateContainerHandleProgress(progress: Int) {
        if (keyList.isNotEmpty()) {
                if (vkeyContainer.visibility == View.VISIBLE) {
                    if (vkeyContainer.childCount > 0) {
                        (vkeyContainer.getChildAt(0)as? HandleView)?.setButtonsAlpha(progress*0.01f)
                    }
                }
            }
        }
    /**
     * Enters edit mode. It hides the play toolbar and menu, empties both containers, shows the
     * edit container (plus configCons on a cloud PC) and lets keyEditor add editable views for the
     * layout.
     */
    fun showCustomKeys(it: Int,paramList: List<JVkeyBean>) {
        App.pageIndex=it
        keyEditor.clearSelection(customCancel)
        // Copy first: paramList may be keyList itself
        val keys = ArrayList(paramList)
        keyList.clear()
        keyList.addAll(keys)

        cons.visibility=View.GONE
        menuConsStateIcon.visibility=View.GONE
        menu.visibility=View.GONE
        clearContainers()
        customButton.visibility=View.VISIBLE
        customContainer.visibility = View.VISIBLE
        if (cloudPc) {
            configCons.visibility=View.VISIBLE
        }else {
            configCons.visibility=View.GONE
        }
        rootView.visibility=View.VISIBLE
        keyEditor.addCustomKeys(paramList, activityWidth, activityHeight, customContainer, activity, this)
    }
    /**
     * Tears down the shown layout and reports onKeysCleared only when a layout is loaded; the
     * keyboard reset through refreshKeys runs either way.
     */
    fun resetEditState(){
        if (keyList.isNotEmpty()) {
            clearContainers()
            cons.visibility=View.GONE
            menuConsStateIcon.visibility=View.GONE
            rootView.visibility=View.GONE
            customContainer.removeAllViews()
            customContainer.visibility = View.GONE
            keyList.clear()
            handleOperationListener.onKeysCleared()
        }

        refreshKeys()
    }
    /**
     * Returns keyList itself rather than a copy, so callers see later clear and addAll calls.
     */
    fun getKeyList():List<JVkeyBean>{
       return keyList
    }
    /**
     * keyEditor reads the key views from customContainer and reports the result through
     * handleOperationListener.
     */
    fun saveKeys() {
        keyEditor.exportLayout(
            handleOperationListener,
            customContainer,
            activityWidth,
            activityHeight
        )

    }

    /**
     * Switches to play mode. It turns editing off, stores operation mode 1, replaces keyList, and
     * hides the edit containers. It then adds the handle view that keyEditor builds from the beans
     * to vkeyContainer, registering this panel as its mouse listener.
     */
    fun showVirtualHandle(it: Int, paramList: List<JVkeyBean>) {
        LogUtils.d("showVirtualHandleView: "+paramList.size)
        VirtualHandleController.isEnabled = false
        VirtualKeyEditView.setEditingKey(false)
        SPStaticUtils.put("equipment_Operation_Mode", 1)
        App.pageIndex=it
        // Copy first: paramList may be keyList itself
        val keys = ArrayList(paramList)
        keyList.clear()
        keyList.addAll(keys)
        clearContainers()
        configCons.visibility = View.GONE
        customContainer.visibility = View.GONE
        customChooseContainer.visibility = View.GONE
        rootView.visibility=View.VISIBLE
        val view1 =  keyEditor.createHandleLayout(activityWidth, activityHeight, activity, paramList)
        // first is the view added to the container and second is set as its content.
        view1.first.setContentView(view1.second)
        view1.first.mouseOperationListener = this
        menu.visibility = View.GONE
        // The containers are emptied once more immediately before the new handle view is added, so
        // only this view is in vkeyContainer.
        clearContainers()
        vkeyContainer.addView(view1.first)
        vkeyContainer.visibility = View.VISIBLE

        if (cloudPc) {
            cons.visibility=View.VISIBLE
        }else {
            cons.visibility=View.GONE
        }
        menuConsStateIcon.visibility=View.VISIBLE
        // consContent is made visible and then hidden again, so play mode starts with the toolbar
        // collapsed and the open icon showing.
        consContent.visibility=View.VISIBLE
        rootView.visibility=View.VISIBLE
        consContent.visibility=View.GONE
        menuConsStateIcon.setBackgroundResource(R.mipmap.img_edit_cons_open)
        // The hide/show button's onClick compares against this exact literal, so a fresh play view
        // always offers to hide next.
        tvOut.text = "隐藏"
        // Reapplies the stored transparency percentage, defaulting to 50 when none is saved.
        updateContainerHandleProgress( SPStaticUtils.getInt("change_keyboard_transparency",50))
    }


    /**
     * With nothing staged it shows a toast; otherwise it discards the staged views without copying
     * them. A missing handleContainer does nothing.
     */
    fun checkHandleContainer(){
            handleContainer?.childCount?.let {
                if (it == 0) {
                    ToastUtils.showShort("当前未新增控件!")
                } else {
                    handleContainer?.removeAllViews()
                    handleContainer?.visibility = View.GONE
                }
            }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.virtual_custom_vkey_cancel -> showCancelDialog()
            R.id.virtual_custom_vkey_save -> saveKeys()
            R.id.virtual_iv_custom_vkey_choose_container_close -> {
                keyEditor.clearSelection(customCancel);
                customChooseContainer.visibility = View.GONE
            }
            // Toggles the first ConstraintLayout among the icon's siblings and swaps the icon to
            // match; the open icon shows while that layout is hidden.
            R.id.virtual_menu_edit_open_state->{
                val parent = menuEditOpenState.parent as LinearLayout
                for (i in 0 until parent.childCount) {
                    val v = parent.getChildAt(i)
                    if (v is ConstraintLayout) {
                        if (v.visibility == View.VISIBLE) {
                            v.visibility = View.GONE
                            menuEditOpenState.setImageResource(R.mipmap.img_edit_cons_open)
                        } else {
                            menuEditOpenState.setImageResource(R.mipmap.img_edit_cons_close)
                            v.visibility = View.VISIBLE
                        }
                        break
                    }
                }
            }
            // Toggles the cons content and swaps the icon's background between its open and closed
            // images.
            R.id.virtual_menu_layout_vkey_cons_state -> {
                if (consContent.visibility == View.VISIBLE) {
                    consContent.visibility = View.GONE
                    menuConsStateIcon.setBackgroundResource(R.mipmap.img_edit_cons_open)
                } else {
                    menuConsStateIcon.setBackgroundResource(R.mipmap.img_edit_cons_close)
                    consContent.visibility = View.VISIBLE
                }
            }
            // Leaves play mode and rebuilds the current layout as editable keys. Passing keyList
            // is supported because showCustomKeys copies it before clearing.
            R.id.virtual_tv_edit_keyboard -> {
                clearContainers()
                cons.visibility=View.GONE
                menuConsStateIcon.visibility=View.GONE
                rootView.visibility=View.GONE
                customContainer.removeAllViews()
                customContainer.visibility = View.GONE
                showCustomKeys(App.pageIndex,keyList)
                SPStaticUtils.put("key_board_status", true)
            }
            // Clears the current layout, then asks the listener to change keyboards.
            R.id.virtual_tv_vkey_change -> {
                resetEditState()
                handleOperationListener.onKeyChange()
            }
            // Toggles on the label text. Hiding empties the containers but keeps keyList, so
            // showing can rebuild the same layout. Either way the toolbar content is collapsed
            // afterwards.
            R.id.virtual_tv_vkey_out ->{
                val text = tvOut.text.toString()
                if ("隐藏" == text) {
                    clearContainers()
                    customContainer.removeAllViews()
                    customContainer.visibility = View.GONE
                    handleOperationListener.onKeysCleared()
                    tvOut.text = "显示"
                } else if ("显示" == text) {
                    tvOut.text = "隐藏"
                    showVirtualHandle(App.pageIndex,keyList)
                }
                consContent.visibility = View.GONE
                menuConsStateIcon.setBackgroundResource(R.mipmap.img_edit_cons_open)
            }
        }
    }
    /**
     * onKeyViewSelected passes each newly selected key view to onKeyEdit.
     */
    interface KeyEditingCallback {
        fun onKeyEdit(view: CustomHandleKeyView)
    }
    companion object {
    }
}
