package com.dravovel.mobileirdc.ui.dialog

/**
 * A voice-room member's info card: only its listener type is named, by the
 * dialog_voice_room_look_user_info binding, and nothing shows the dialog.
 */
class VoiceRoomLookUserInfoDialog {
    interface ActionListener {
        fun onContentClick()
    }
}
