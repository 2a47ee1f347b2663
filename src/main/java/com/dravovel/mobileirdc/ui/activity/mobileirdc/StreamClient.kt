/*
 * Keeps the keyboard, modifier, joystick and mouse-button state of a remote-desktop session in one
 * shared instance, and turns each change into an encoded message for the listener. Key and mouse
 * updates are serialized to JSON and queued on TaskPool channels that are created on first use.
 * The string each task passes to onSuccess is posted to a Handler, which parses it, rebuilds the
 * message with CloudMessageBuilder, Base64-encodes it and hands the bytes to onData.
 * sendMouseState skips the queue and emits directly. Events produced while the listener is null
 * are dropped, so setListener must come first.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import android.os.Handler
import android.os.Message
import com.dravovel.mobileirdc.app.manage.CloudMessageBuilder
import com.dravovel.mobileirdc.app.utils.AppUtils
import app.net.task.JsonListener
import app.net.task.JsonTask
import app.net.task.TaskPool
import org.json.JSONArray
import org.json.JSONObject

class StreamClient private constructor() {
    private var mouseChannel: TaskPool? = null
    private var keyChannel: TaskPool? = null
    private var listener: RemoteDesktopManageListener? = null

    /**
     * Held non-modifier key codes in press order; updateKeys caps the list at six by dropping the
     * oldest, which matches the key_0..key_5 slots the handler fills.
     */
    private val pressedKeys = mutableListOf<Byte>()
    private val modifierKeys = mutableListOf<Byte>()
    /**
     * Holds the codes last set by setRockerKeys, so they can be taken back out of pressedKeys on
     * the next joystick update or release.
     */
    private val rockerKeys = mutableListOf<Byte>()  // 摇杆专用按键

    /**
     * A Handler built with only a callback binds to the Looper of the thread that first calls
     * getInstance, so onData for queued events runs there; returning false lets
     * Handler.handleMessage run as well.
     */
    private val handler: Handler = Handler { msg ->
        when (msg.what) {
            MSG_KEYBOARD -> {
                //{"id":1742574371145,"keyIsPress":1,"keyCode":[45],"specialKyeCode":0}
                val jsonObject = JSONObject(msg.obj as String)
                jsonObject.getInt(ID_KEY)
                val keyCodes = jsonObject.get(KEY_CODE) as JSONArray
                val modifier = jsonObject.getInt(SPECIAL_KEY_CODE)
                val keys = JSONObject()
                keys.put("ctrl_key", modifier)
                // optInt yields 0 past the array's end, so unused slots become 0: keyCode [45]
                // gives key_0=45 and key_1..key_5=0.
                for (i in 0..5) {
                    keys.put("key_$i", keyCodes.optInt(i).toByte())
                }
                val keyBase64 = CloudMessageBuilder.buildKeyEventMessage(keys)
                listener?.onData(CloudMessageBuilder.encodeMessageBase64(keyBase64).toByteArray())
            }

            MSG_MOUSE -> {
                val jsonObject = JSONObject(msg.obj as String)
                val mouseType = jsonObject.getInt(MOUSE_LEFT_KEY)
                val keyIsPress = jsonObject.getInt(KEY_IS_PRESS)
                val pointX = jsonObject.getInt(POINT_X)
                val pointY = jsonObject.getInt(POINT_Y)

                // Only button codes 0, 1 and 2 update a flag; any other value sends the position
                // with the buttons unchanged. The flags persist, so later moves still report a
                // held button.
                when (mouseType) {
                    0 -> mouseKey0Pressed = keyIsPress == 1
                    1 -> mouseKey1Pressed = keyIsPress == 1
                    2 -> mouseKey2Pressed = keyIsPress == 1
                }

                val mouseBase64= CloudMessageBuilder.buildMouseAbsEvent2Message(
                    mouseKey1Pressed, mouseKey0Pressed, mouseKey2Pressed,  // 实际需要根据触控状态设置
                    pointX, pointY,
                    false,
                    false
                )
                listener?.onData(CloudMessageBuilder.encodeMessageBase64(mouseBase64).toByteArray())
            }
        }

        false
    }

    @Synchronized
    fun updateKey(id: Long, keyIsPress: Int, keyCode: Byte, specialKyeCode: Byte) {
        updateKeys(id, keyIsPress, byteArrayOf(keyCode), byteArrayOf(specialKyeCode))
    }

    @Synchronized
    fun updateKeys(id: Long, keyIsPress: Int, keyCode: ByteArray?, specialKyeCode: ByteArray?) {
        // Created on the first key update or joystick key change.
        if (keyChannel == null) {
            keyChannel = TaskPool(1)
            keyChannel?.startWorkers()
        }

        // needSend stays -1 when no codes are passed, becomes 0 when every code is already in the
        // requested state, and becomes 1 once either list changes; only 1 sends.
        var needSend: Int = -1        // 区分摇杆按键, 是否需要发送按键事件
        if (keyIsPress == 1) {
            keyCode?.let {
                // 按下按键：添加到列表尾部，已满 6 个时移除头部
                for (key in keyCode) {
                    if (!pressedKeys.contains(key)) {
                        // Example: holding [4,5,6,7,8,9] and pressing 10 leaves [5,6,7,8,9,10];
                        // modifiers have no such limit.
                        if (pressedKeys.size == 6){
                            pressedKeys.removeAt(0)
                        }
                        pressedKeys.add(key)
                        needSend = 1
                    } else if (needSend == -1) {
                        needSend = 0
                    }
                }
            }

            specialKyeCode?.let {
                for (key in specialKyeCode) {
                    if (!modifierKeys.contains(key)) {
                        modifierKeys.add(key)
                        needSend = 1
                    } else if (needSend == -1) {
                        needSend = 0
                    }
                }
            }

        } else {
            keyCode?.let {
                // 松开按键：从列表中移除
                for (key in it) {
                    if (pressedKeys.contains(key)) {
                        // remove with a Byte argument removes that element rather than an index.
                        pressedKeys.remove(key)
                        needSend = 1
                    } else if (needSend == -1) {
                        needSend = 0
                    }
                }
            }

            specialKyeCode?.let {
                for (key in specialKyeCode) {
                    if (modifierKeys.contains(key)) {
                        modifierKeys.remove(key)
                        needSend = 1
                    } else if (needSend == -1) {
                        needSend = 0
                    }
                }
            }

        }

        // 检查特殊组合键，命中时清空所有按键
        if (filterEnabled){
            // Any match empties both lists, but the emptied state is only transmitted if this call
            // also changed a key, since the send below depends on needSend.
            if (AppUtils.containsSpecialKey(modifierKeys)) {
                pressedKeys.clear()
                modifierKeys.clear()
            }

            if (AppUtils.isKeyComboWithAlt(pressedKeys, modifierKeys)) {
                pressedKeys.clear()
                modifierKeys.clear()
            }

            if (AppUtils.isKeyComboWithMenu(pressedKeys, modifierKeys)) {
                pressedKeys.clear()
                modifierKeys.clear()
            }

            if (AppUtils.isTripleKeyCombo(pressedKeys, modifierKeys)) {
                pressedKeys.clear()
                modifierKeys.clear()
            }
        }


        // 按键有变化时发送按键事件
        if (needSend == 1){
            sendKeyEvent(id, keyIsPress)
        }
    }

    /**
     * Queues the button and absolute position as JSON and returns before anything is sent; the
     * handler later records the button state and emits the mouse message.
     */
    @Synchronized
    fun sendMouseEvent(
        id: Long,
        mouseLeftKey: Int,    // 0 1 2
        keyIsPress: Int,
        pointX: Int,
        pointY: Int
    ) {
        if (mouseChannel == null) {
            mouseChannel = TaskPool(1)
            mouseChannel?.startWorkers()
        }

        val json = JSONObject()
        json.put(ID_KEY, id)
        json.put(MOUSE_LEFT_KEY, mouseLeftKey)
        json.put(KEY_IS_PRESS, keyIsPress)
        json.put(POINT_X, pointX)
        json.put(POINT_Y, pointY)

        val messageTask = JsonTask(json.toString(), object : JsonListener {
            override fun onSuccess(json: String) {
                val message = Message()
                message.what = MSG_MOUSE
                message.obj = json
                handler.sendMessage(message)
            }
        })

        mouseChannel?.enqueue(messageTask)
    }

    // 接收摇杆按键
    fun setRockerKeys(rockerKeyCodeArray: ByteArray) {
        // 移除旧的摇杆按键
        pressedKeys.removeAll(rockerKeys)
        rockerKeys.clear()

        // 添加新的摇杆按键
        pressedKeys.addAll(rockerKeyCodeArray.toList())
        rockerKeys.addAll(rockerKeyCodeArray.toList())

        if (keyChannel == null) {
            keyChannel = TaskPool(1)
            keyChannel?.startWorkers()
        }

        // 发送键盘事件
        sendKeyEvent(System.currentTimeMillis(), 1)
    }

    /**
     * filterEnabled gates the combination check in updateKeys.
     */
    fun setFilterFlags(enabled: Boolean, extraEnabled: Boolean){
        this.filterEnabled = enabled
        this.filterExtraEnabled = extraEnabled
    }

    /**
     * These flags feed sendMouseState and are overwritten by the next queued mouse event for the
     * same button.
     */
    fun setMouseKey1Pressed(mouseKey1Pressed: Boolean){
        this.mouseKey1Pressed = mouseKey1Pressed
    }

    fun setMouseKey0Pressed(mouseKey0Pressed: Boolean){
        this.mouseKey0Pressed = mouseKey0Pressed
    }

    fun setMouseKey2Pressed(mouseKey2Pressed: Boolean){
        this.mouseKey2Pressed = mouseKey2Pressed
    }

    private var filterEnabled = false
    private var filterExtraEnabled = false

    private var mouseKey1Pressed = false
    private var mouseKey0Pressed = false
    private var mouseKey2Pressed = false

    /**
     * Emits the current button flags with the given position and wheel flags at once on the
     * caller's thread, without using the channel or the handler.
     */
    fun sendMouseState(x:Int, y:Int, isWheelUp: Boolean = false, isWheelDown: Boolean = false){
        val base64 = CloudMessageBuilder.buildMouseAbsEvent2Message(
            mouseKey1Pressed, mouseKey0Pressed, mouseKey2Pressed,  // 实际需要根据触控状态设置
            x, y,
            isWheelUp,
            isWheelDown
        )

        listener?.onData(CloudMessageBuilder.encodeMessageBase64(base64).toByteArray())
    }

    private fun sendKeyEvent(id: Long, keyIsPress: Int) {
        // 合并所有修饰键
        val ctrlKey = modifierKeys
            .fold(0) { acc, key -> acc or key.toInt()}
            .toByte()

        val json = JSONObject()
        json.put(ID_KEY, id)
        json.put(KEY_IS_PRESS, keyIsPress)
        json.put(KEY_CODE, JSONArray(pressedKeys))
        json.put(SPECIAL_KEY_CODE, ctrlKey)
        val data = json.toString()

        val jsonListener = object : JsonListener{
            override fun onSuccess(jsonStr: String) {
                val message = Message()
                message.what = MSG_KEYBOARD
                message.obj = jsonStr
                handler.sendMessage(message)
            }

        }
        val jsonTask = JsonTask(data, jsonListener)
        // If no key channel exists yet, the safe call skips the enqueue and nothing is sent.
        keyChannel?.enqueue(jsonTask)
    }

    /**
     * Drops the listener and any handler messages not yet delivered, so events still in flight
     * produce no output.
     */
    fun release() {
        this.listener = null
        mouseChannel?.stopWorkers()
        mouseChannel = null
        handler.removeCallbacksAndMessages(null)
    }

    fun clearKeys() {
        pressedKeys.clear()
        modifierKeys.clear()
        // Sends the now empty key state as a release.
        sendKeyEvent(System.currentTimeMillis(), 0)
    }

    fun releaseRockerKeys() {
        // 从所有键中移除摇杆按键
        pressedKeys.removeAll(rockerKeys)
        rockerKeys.clear()

        // With null arrays needSend stays -1, so this call only runs the combination filter
        // (creating the key channel if missing) and sends nothing itself.
        updateKeys(System.currentTimeMillis(), 0, null, null) // 触发组合键检查
        // This explicit release carries whatever state the filter left.
        sendKeyEvent(System.currentTimeMillis(), 0)
    }


    interface RemoteDesktopManageListener {
        fun onMessage(message: String)

        /**
         * Receives the Base64 text of each encoded message as UTF-8 bytes.
         */
        fun onData(data: ByteArray)
    }

    fun setListener(listener: RemoteDesktopManageListener) {
        this.listener = listener
    }

    companion object {
        /**
         * These names are written by the send paths and read back in the handler, so both sides
         * must use the same keys.
         */
        const val ID_KEY = "id"
        const val KEY_IS_PRESS = "keyIsPress"
        const val KEY_CODE = "keyCode"
        const val SPECIAL_KEY_CODE = "specialKyeCode"
        const val MOUSE_LEFT_KEY = "mouseLeftKey"
        const val POINT_X = "pointX"
        const val POINT_Y = "pointY"
        const val MSG_KEYBOARD = 998
        const val MSG_MOUSE = 999
        const val MAX_KEY_COUNT = 10

        private var instance: StreamClient? = null

        /**
         * Creates the shared instance on first call; the lock makes concurrent first calls get the
         * same object.
         */
        @Synchronized
        fun getInstance(): StreamClient {
            if (instance == null) {
                instance = StreamClient()
            }

            return instance!!
        }
    }
}
