/*
 * Shows a game's bounce title and text in a centered popup and runs onConfirm when the user
 * confirms. show() builds, shows and returns the dialog, so a caller can attach a dismiss listener
 * afterwards. The dismiss listener is called from onDismiss, which runs after a confirm as well as
 * after any other close, so it cannot tell whether the user confirmed.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/** A game's own notice (its bounce title and text), shown before play; confirming goes on. */
class GameDetailPromptDialog(
    context: Context,
    private val game: SpareadGame,
    private val onConfirm: () -> Unit
) : CenterPopupView(context) {

    interface OnDismissListener {
        fun onDismiss()
    }

    /**
     * This stays null until setOnDismissListener is called. Only one listener is kept, and a later
     * call replaces the earlier one.
     */
    private var dismissListener: OnDismissListener? = null

    fun setOnDismissListener(listener: OnDismissListener) {
        dismissListener = listener
    }

    override fun getImplLayoutId() = R.layout.dialog_game_detail_prompt

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.game_prompt_title).text = game.bounceTitle
        findViewById<TextView>(R.id.game_prompt_text).text = game.bounceText
        findViewById<View>(R.id.game_prompt_confirm).setOnClickListener {
            dismiss()
            onConfirm()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        dismissListener?.onDismiss()
    }

    companion object {
        fun show(context: Context, game: SpareadGame, onConfirm: () -> Unit) =
            GameDetailPromptDialog(context, game, onConfirm).also { XPopup.Builder(context).asCustom(it).show() }
    }
}
