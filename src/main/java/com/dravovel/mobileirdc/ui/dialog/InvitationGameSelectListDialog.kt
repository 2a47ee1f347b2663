package com.dravovel.mobileirdc.ui.dialog

import com.dravovel.mobileirdc.data.model.bean.GameOperationInfo

/** The game list of the invitation editor: only its selection callback is named, and nothing shows it. */
class InvitationGameSelectListDialog {
    interface OnGameSelectListener {
        fun onGameSelected(bean: GameOperationInfo)
    }
}
