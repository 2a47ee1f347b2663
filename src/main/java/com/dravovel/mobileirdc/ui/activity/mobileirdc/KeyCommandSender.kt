/*
 * Turns rocker key codes into bytes through the WebRTC key mapping and passes them to the stream
 * client; releaseAll has the client release the rocker keys.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.dravovel.mobileirdc.common.utils.KeyCommandMappingByWebrtc
import com.dravovel.mobileirdc.ui.view.jview.VirtualKeyEditView

internal class KeyCommandSender : VirtualKeyEditView.RockerKeyListener {

    override fun pressKey(keyCommandCode: Int) {
        val v = KeyCommandMappingByWebrtc.mKeyCommand[keyCommandCode] as Byte
        StreamClient.getInstance().setRockerKeys(byteArrayOf(v))
    }

    override fun pressKeys(vararg keyCommandCodes: Int) {
        var value = ByteArray(0)
        keyCommandCodes.forEach {
            val v = KeyCommandMappingByWebrtc.mKeyCommand[it] as Byte
            // Each += builds a new array, so bytes keep argument order; passing no codes sends an
            // empty array.
            value += v
        }
        StreamClient.getInstance().setRockerKeys(value)
    }

    override fun releaseAll() {
        StreamClient.getInstance().releaseRockerKeys()
    }

}
