/*
 * A centered popup dialog that, when its content is initialized, saves the current time in shared
 * preferences, sets its text typefaces, widens the close icon's tap area and wires two click
 * targets. Each target notifies the listener and then dismisses the dialog. Views are fetched
 * through an id-to-view map that is created on first use. The listener is set only by the
 * two-argument constructor, and the click handlers read it.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.view.NoPaddingTextView
import com.lxj.xpopup.core.CenterPopupView

class PlayNightDialog : CenterPopupView {
    /**
     * Created lazily by getCachedView and emptied by clearViewCache.
     */
    private var viewCache: HashMap<Int, View?>? = null

    constructor(context: Context) : super(context)

    /**
     * Set only by the two-argument constructor; both click handlers in setupViews read it.
     */
    private lateinit var playNightDialog: PlayNightDialogListener

    constructor(context: Context, playNightDialog: PlayNightDialogListener) : this(context) {
        this.playNightDialog = playNightDialog
    }


    private fun setupViews() {

        val periodTypeFace = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)

        val textTitle = getCachedView(R.id.text_title) as NoPaddingTextView
        textTitle.typeface = periodTypeFace

        val textTime = getCachedView(R.id.text_time) as NoPaddingTextView
        textTime.typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)

        val textVipTitle = getCachedView(R.id.text_vip_title) as NoPaddingTextView
        textVipTitle.typeface =  Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)

        val buttonLayout = getCachedView(R.id.text_button_layout_night) as TextView
        buttonLayout.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.NORMAL)

        getCachedView(R.id.image_close)!!.let { buttonLayoutCloseView ->
            (buttonLayoutCloseView as ImageView).let {
                // Widens the close icon's touch area by 20 on each side, so a tap just outside the
                // icon still counts.
                ClickUtils.expandClickArea(it, 20)
            }
        }

        (getCachedView(R.id.button_layout_night) as ConstraintLayout).setOnClickListener {
            // The listener is told about the click before the dialog is dismissed.
            playNightDialog.onNightButtonClick()
            dismiss()
        }

        (getCachedView(R.id.image_close) as ImageView).setOnClickListener {
            playNightDialog.onCloseClick()
            dismiss()
        }

    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Remember when the dialog was last shown
        SPStaticUtils.put("last_show_play_night_dialog_time", System.currentTimeMillis())
        setupViews()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_play_night
    }

    /**
     * After clearing, each later getCachedView call looks its view up again with findViewById.
     */
    fun clearViewCache() {
        viewCache?.clear()
    }

    interface PlayNightDialogListener {
        fun onNightButtonClick()
        fun onCloseClick()
    }

    fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // The first request for an id misses the map, calls findViewById and stores the result. A
        // stored null counts as a miss, so that id is looked up again next time.
        var v = viewCache!![id]
        if (v == null) {
            v = findViewById(id)
            viewCache!![id] = v
        }
        return v
    }
}
