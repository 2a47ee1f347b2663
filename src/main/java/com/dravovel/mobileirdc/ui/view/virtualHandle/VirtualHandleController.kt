/*
 * Turns a saved list of JVkeyBean entries into on-screen gamepad buttons, sticks and a D-pad, and
 * converts their touch events into messages posted through EventBusManager under
 * "VirtualHandleKeyMessage". There are two send paths, chosen by App.pageIndex. When it is 12289,
 * every key change or stick move is posted as its own key or axis message. Otherwise, button and
 * D-pad bits, triggers and stick axes are kept in fields, and sendKeyState posts the whole pad
 * state after each change. Continuous buttons repeat through RepeatRunnable on handler, and
 * long-press buttons act as toggles; repeatTasks and pressedViews track what the next key-up must
 * undo. For editing, addCustomKeys places movable copies of the keys, resizeKeyView scales them,
 * and exportLayout writes their positions back to JSON as percentages of the screen.
 */
package com.dravovel.mobileirdc.ui.view.virtualHandle

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.VibrateUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.manage.CloudMessageBuilder
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean
import com.dravovel.mobileirdc.ui.view.jview.HandleView
import com.dravovel.mobileirdc.ui.view.virtualHandle.HandleStickView.DirectionMode
import eventbus.EventBusManager

/**
 * Holds the state of one virtual gamepad and turns touches on its views into posted messages.
 * isClodPc is read only by exportLayout, where it picks which export callback receives the JSON.
 */
class VirtualHandleController(private val isClodPc: Boolean) {

    // 轴和扳机值（volatile 保证多线程可见性）
    @Volatile
    private var leftTrigger = 0
    /**
     * Trigger values are sent with every combined state. The buttons with keyCode 31 and 33 set
     * them to 255 on press and 0 on release, and resetKeyboard zeroes them without sending
     * anything.
     */
    @Volatile
    private var rightTrigger = 0
    /**
     * Stick axes hold the last values mapped in onStickMove, scaled so the edge of the stick range
     * is 32767, with Y positive upward. They fall back to 0 when the stick is released.
     */
    @Volatile
    private var leftStickY = 0
    @Volatile
    private var leftStickX = 0
    @Volatile
    private var rightStickX = 0
    @Volatile
    private var rightStickY = 0

    /**
     * Holds only the RepeatRunnable created last. The task for each button lives in repeatTasks,
     * which is what key-up uses to cancel it.
     */
    private lateinit var repeatRunnable: RepeatRunnable

    companion object VirtualHandleCompanion {
        var isEnabled = false
        /**
         * Values stored in keyStates: PRESSED while the current D-pad direction holds a key,
         * RELEASING for a key the previous direction held, and CLEARED once onPadReleased has sent
         * its release.
         */
        const val STATE_CLEARED = 1
        const val STATE_PRESSED = 2
        const val STATE_RELEASING = 3

    }

    /**
     * Set by createHandleLayout to the root view it builds.
     */
    var handleView: HandleView? = null
    /**
     * Maps each D-pad key (1 up, 2 down, 4 left, 8 right) to its STATE_ value and is used only
     * when App.pageIndex is 12289. Entries are never removed; they only change state.
     */
    private val keyStates = ArrayMap<Int, Int>()
    /**
     * Button bit masks currently held outside the 12289 mode. pressKey keeps each mask at most
     * once, and sendKeyState ORs them together.
     */
    private val pressedKeys: MutableList<Int> = ArrayList()
    /**
     * D-pad bit masks for the current direction outside the 12289 mode. applyDirection empties and
     * refills it on each change, so it holds only one direction's bits at a time.
     */
    private val directionKeys: MutableList<Int> = ArrayList()
    /**
     * Posts the continuous-press cycles and their delayed releases. Every use dereferences it with
     * !!, so it must stay non-null once set.
     */
    private var handler: Handler? = ThreadUtils.getMainHandler()
    /**
     * Pending repeat task per button keyCode (the layout code, not the mapped scan code). A second
     * key-up or a new key-down uses it to cancel the task already posted for that button.
     */
    private var repeatTasks = HashMap<Int, RepeatRunnable>()
    /**
     * Maps a mapped scan code to the long-press button holding it. An entry is added on key-down
     * and dropped when the second key-up ends the toggle.
     */
    private val pressedViews = android.util.ArrayMap<Int?, View>()

    /**
     * Moves the D-pad from the direction it held to the new one. With App.pageIndex 12289 it
     * updates keyStates and posts one key message per key: going from UP to UP_RIGHT, key 1 goes
     * PRESSED, then RELEASING, then PRESSED again, and key 8 becomes PRESSED, so both are posted
     * as pressed and nothing is released. Otherwise it rebuilds directionKeys (UP_RIGHT gives
     * 0x0001 and 0x0008) and sends the full state. DIRECTION_CENTER presses nothing, which
     * releases every key.
     */
    private fun applyDirection(direction: HandleDirectionalPadView.Direction) {
        // 第一步：将所有正在按下的键标记为待释放
        for ((key, value) in keyStates) {
            if (value == STATE_PRESSED) {
                // Marking instead of removing lets the sending step below tell which keys must be
                // posted as released. A key the new direction presses again is simply switched
                // back to PRESSED.
                keyStates[key] = STATE_RELEASING
            }
        }

        // 第二步：清空方向键列表
        directionKeys.clear()

        // 第三步：执行按键逻辑
        when (direction) {
            // With App.pageIndex 12289 the direction keys are entries 1, 2, 4 and 8 in keyStates.
            // Otherwise the same values are used as bit masks in directionKeys.
            HandleDirectionalPadView.Direction.DIRECTION_UP -> if (App.pageIndex == 12289) {
                keyStates[1] = STATE_PRESSED
            } else directionKeys.add(0x0001)

            HandleDirectionalPadView.Direction.DIRECTION_LEFT -> if (App.pageIndex == 12289) {
                keyStates[4] = STATE_PRESSED
            } else directionKeys.add(0x0004)

            HandleDirectionalPadView.Direction.DIRECTION_RIGHT -> if (App.pageIndex == 12289) {
                keyStates[8] = STATE_PRESSED
            } else directionKeys.add(0x0008)

            HandleDirectionalPadView.Direction.DIRECTION_DOWN -> if (App.pageIndex == 12289) {
                keyStates[2] = STATE_PRESSED
            } else directionKeys.add(0x0002)

            // Diagonals press both component keys. UP_LEFT holds 1 and 4, which sendKeyState
            // combines into 0x0005.
            HandleDirectionalPadView.Direction.DIRECTION_UP_LEFT -> if (App.pageIndex == 12289) {
                keyStates[1] = STATE_PRESSED
                keyStates[4] = STATE_PRESSED
            } else {
                directionKeys.add(0x0001)
                directionKeys.add(0x0004)
            }

            HandleDirectionalPadView.Direction.DIRECTION_UP_RIGHT -> if (App.pageIndex == 12289) {
                keyStates[1] = STATE_PRESSED
                keyStates[8] = STATE_PRESSED
            } else {
                directionKeys.add(0x0001)
                directionKeys.add(0x0008)
            }

            HandleDirectionalPadView.Direction.DIRECTION_DOWN_LEFT -> if (App.pageIndex == 12289) {
                keyStates[2] = STATE_PRESSED
                keyStates[4] = STATE_PRESSED
            } else {
                directionKeys.add(0x0002)
                directionKeys.add(0x0004)
            }

            HandleDirectionalPadView.Direction.DIRECTION_DOWN_RIGHT -> if (App.pageIndex == 12289) {
                keyStates[2] = STATE_PRESSED
                keyStates[8] = STATE_PRESSED
            } else {
                directionKeys.add(0x0002)
                directionKeys.add(0x0008)
            }

            else -> {}
        }

        // 第四步：发送状态
        if (App.pageIndex == 12289) {
            // 发送每个键的状态
            for ((key, state) in keyStates) {
                // Every entry is visited, so a key left in RELEASING has its release posted again
                // on each later direction change until some direction presses it again. CLEARED
                // entries send nothing.
                when (state) {
                    STATE_PRESSED -> // 发送按下
                        EventBusManager.postMessage(
                            "VirtualHandleKeyMessage",
                            CloudMessageBuilder.buildGamepadKeyMessage(key, true)
                        )

                    STATE_RELEASING -> // 发送释放
                        EventBusManager.postMessage(
                            "VirtualHandleKeyMessage",
                            CloudMessageBuilder.buildGamepadKeyMessage(key, false)
                        )
                }
            }
        } else {
            // The argument 0 adds no extra bits, so the mask comes entirely from pressedKeys and
            // directionKeys.
            sendKeyState(0)
        }
    }


    /**
     * With App.pageIndex 12289, each call posts a press message without checking whether the key
     * is already down. Otherwise a repeated press of a held mask is ignored, and a new one
     * triggers a full state send.
     */
    private fun pressKey(scanCode: Int) {
        if (App.pageIndex == 12289) {
            EventBusManager.postMessage(
                "VirtualHandleKeyMessage",
                CloudMessageBuilder.buildGamepadKeyMessage(scanCode, true)
            )
        } else {
            if (!pressedKeys.contains(scanCode)) {
                pressedKeys.add(scanCode)
                sendKeyState(0)
            }
        }
    }

    /**
     * Mirrors pressKey. In the 12289 mode it posts a release; otherwise it removes the mask and
     * resends the state only if the mask was held, so releasing a key that is not down sends
     * nothing.
     */
    private fun releaseKey(scanCode: Int) {
        if (App.pageIndex == 12289) {
            EventBusManager.postMessage(
                "VirtualHandleKeyMessage",
                CloudMessageBuilder.buildGamepadKeyMessage(scanCode, false)
            )
        } else {
            if (pressedKeys.contains(scanCode)) {
                // Integer.valueOf makes the removal go by the mask's value rather than by list
                // position.
                pressedKeys.remove(Integer.valueOf(scanCode))
                sendKeyState(0)
            }
        }
    }

    // 扳机设置
    fun setLeftTrigger(value: Int) {
        // Each setter sends the complete state at once, so every stick move or trigger change
        // produces one control message.
        leftTrigger = value
        sendKeyState(0)
    }

    // 摇杆设置
    fun setLeftStick(x: Int, y: Int) {
        leftStickX = x
        leftStickY = y
        sendKeyState(0)
    }

    /**
     * Values are stored unchanged; callers pass axis values that are already mapped, or 0 to
     * center the stick.
     */
    fun setRightStick(x: Int, y: Int) {
        rightStickX = x
        rightStickY = y
        sendKeyState(0)
    }


    fun setRightTrigger(value: Int) {
        rightTrigger = value
        sendKeyState(0)
    }

    // 核心发送方法（原子性访问）
    @Synchronized
    private fun sendKeyState(buttonKey: Int) {
        // Builds the button mask by ORing buttonKey with every held button bit and direction bit:
        // with 0x1000 held and the D-pad pointing up, the mask is 0x1001. Triggers and both sticks
        // go in the same message, so each call reports the whole pad, not only what changed.
        // @Synchronized lets only one thread at a time build and post a state from this
        // controller.
        var key = buttonKey
        for (scanCode in pressedKeys) key = key or scanCode
        for (scanCode in directionKeys) key = key or scanCode
        EventBusManager.postMessage(
            "VirtualHandleKeyMessage",
            CloudMessageBuilder.buildGamePadControlMessage(
                key, leftTrigger, rightTrigger,
                leftStickX, leftStickY,
                rightStickX, rightStickY
            )
        )

    }

    /**
     * Key-up handler for one button; the scan code comes from CloudMessageBuilder in the 12289
     * mode and from mapScanCode otherwise. Long-press and continuous buttons act as toggles
     * through isPressDown. The first key-up only sets the flag and returns, leaving the key held
     * or repeating. The second key-up clears the flag, cancels the repeat or forgets the
     * long-press view, and falls through to the release below.
     */
    private fun handleButtonEvent(pageIndex: Int, keyCode: Int, roundView: HandleButtonView) {
        val scanCode = if (pageIndex == 12289) {
            CloudMessageBuilder.mapScanCodeToButton(keyCode)
        } else {
            mapScanCode(keyCode)
        }
        // 长按设置
        if (roundView.isLongPress) {
            if (!roundView.isPressDown) {
                roundView.isPressDown = true
                return
            } else {
                roundView.isPressDown = false
                // The !! requires the mapping to give a non-null code for a long-press button.
                if (pressedViews.containsKey(scanCode!!)) {
                    pressedViews.remove(scanCode)
                }
            }
        }
        // 连续按指定频率设置
        if (roundView.isContinuous) {
            LogUtils.d("roundView.isPressDown: " + roundView.isPressDown)
            if (!roundView.isPressDown) {
                roundView.isPressDown = true
                return
            } else {
                roundView.isPressDown = false
                val mainHandler = handler!!
                // The lookup uses keyCode, the same key under which onKeyDown stored the task.
                val task = repeatTasks[keyCode]
                if (task != null) {
                    // 移除连续点击效果
                    mainHandler.removeCallbacks(task)
                    if (repeatTasks.containsKey(keyCode)) {
                        repeatTasks.remove(keyCode)
                    }
                }
            }
        }
        roundView.setBackground(roundView.keyDefaultDrawable)
        // Codes 31 and 33 are triggers. They are released as a flag in the 12289 mode or by
        // zeroing the trigger value; every other code goes through releaseKey with its mapped scan
        // code.
        when (keyCode) {
            31 -> {
                if (pageIndex == 12289) {
                    EventBusManager.postFlag("button_L2_Key_Up")
                } else {
                    setLeftTrigger(0)
                }
            }

            33 -> {
                if (pageIndex == 12289) {
                    EventBusManager.postFlag("button_R2_Key_Up")
                } else {
                    setRightTrigger(0)
                }
            }

            else -> {
                roundView.setBackground(roundView.keyDefaultDrawable)
                releaseKey(scanCode!!)
            }
        }
    }

    /**
     * Returns a listener bound to one button view, so key events always use that view's drawables,
     * flags and keyCode. Key-up is handed to handleButtonEvent with the current App.pageIndex.
     */
    private fun buttonListener(roundView: HandleButtonView) =
        object : HandleButtonView.HandleButtonListener {

            override fun onKeyDown(keyCode: Int) {
                // A long-press or continuous button that is toggled on ignores the next
                // touch-down. Only its key-up, which turns the toggle off, has an effect.
                if (roundView.isLongPress && roundView.isPressDown) {
                    return
                }
                if (roundView.isContinuous && roundView.isPressDown) {
                    return
                }
                roundView.setBackground(roundView.keyPressDrawable)
                val scanCode =
                    if (App.pageIndex == 12289) {
                        CloudMessageBuilder.mapScanCodeToButton(keyCode)
                    } else {
                        mapScanCode(keyCode)
                    }

                // 连续按设置
                if (roundView.isContinuous) {
                    // The first run comes 100 ms after touch-down, and after that RepeatRunnable
                    // reposts itself on its own period. Continuous buttons skip the trigger
                    // handling and vibration below.
                    repeatRunnable = RepeatRunnable(roundView, scanCode!!)
                    // The no-argument Handler binds to the looper of the thread calling here.
                    if (handler == null) {
                        handler = Handler()
                    }
                    handler!!.postDelayed(repeatRunnable, 100)
                    // The new task is posted first and the old one is looked up afterwards. They
                    // are distinct objects, so removing the old one leaves the new one queued.
                    repeatTasks[roundView.keyCode]?.let { handler!!.removeCallbacks(it) }
                    LogUtils.d("map put roundView.keyCode: " + roundView.keyCode)
                    repeatTasks.put(roundView.keyCode, repeatRunnable)
                } else {
                    // 长按设置
                    if (roundView.isLongPress) {
                        // Recorded so the second key-up can drop this entry when the long-press
                        // toggle ends.
                        pressedViews[scanCode] = roundView
                    }
                    when (keyCode) {
                        // Triggers are pressed fully: set to 255 outside the 12289 mode, or
                        // signalled by a posted flag in it.
                        31 -> {
                            if (App.pageIndex == 12289) {
                                EventBusManager.postFlag(
                                    "button_L2_Key_Down"
                                )
                            } else {
                                setLeftTrigger(255)
                            }
                        }

                        33 -> {
                            if (App.pageIndex == 12289) {
                                EventBusManager.postFlag(
                                    "button_r2_key_down"
                                )
                            } else {
                                setRightTrigger(255)
                            }
                        }

                        else -> {
                            roundView.setBackground(roundView.keyPressDrawable)
                            pressKey(scanCode!!)
                        }
                    }
                    // Vibration is on unless the "vibration_switch" preference has been stored as
                    // false; a missing value counts as on.
                    if (SPStaticUtils.getBoolean("vibration_switch", true)) {
                        VibrateUtils.vibrate(50)
                    }
                }
            }

            override fun onKeyUp(keyCode: Int) {
                LogUtils.d("onUp: $keyCode")
                handleButtonEvent(App.pageIndex, keyCode, roundView)
            }
        }

    /**
     * Maps a layout keyCode to the single-bit mask that sendKeyState ORs in; for example, 20 gives
     * 0x0080 and 30 gives 0x0100. Codes 31 and 33 have no mask because they drive the triggers,
     * and any code not listed gives -1.
     */
    fun mapScanCode(scanCode: Int): Int {
        when (scanCode) {
            20 -> return 0x0080
            21 -> return 0x0040
            22 -> return 0x4000
            23 -> return 0x8000
            24 -> return 0x2000
            25 -> return 0x1000
            26 -> return 0x0010
            27 -> return 0x0020
            30 -> return 0x0100
            32 -> return 0x0200
            else -> return -1
        }
    }

    // 创建自定义键盘布局
    fun createHandleLayout(
        mActivityWidth: Int,
        mActivityHeight: Int,
        mActivity: Activity,
        paramList: List<JVkeyBean>
    ): Pair<HandleView, ViewGroup> {
        // Builds the playable layout from the saved key list and returns the new HandleView
        // together with the container holding the keys. Views created here get operate listeners
        // that send gamepad input.
        val handleView = HandleView(mActivity)
        this.handleView = handleView
        val rootParams =
            RelativeLayout.LayoutParams(mActivityWidth, mActivityHeight)
        handleView.setLayoutParams(rootParams)

        // 加载布局
        val layoutInflater = LayoutInflater.from(mActivity)
        // attachToRoot is false, so the container takes its layout params from handleView but is
        // not added to it here; the caller places both.
        val container =
            layoutInflater.inflate(R.layout.layout_vkey_custom, handleView, false) as ViewGroup

        // 创建所有操作键
        for (handleJvKeyBean in paramList) {
            val params =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Saved positions are percentages: the left margin is a share of the width, the top
            // margin a share of the height, and both width and height are shares of the width, so
            // a key's proportions don't depend on screen height. On a 2400×1080 screen, leftMargin
            // 10 gives 240 px and height 5 gives 120 px.
            params.leftMargin = (handleJvKeyBean.leftMargin / 100f * mActivityWidth).toInt()
            params.topMargin = (handleJvKeyBean.topMargin / 100f * mActivityHeight).toInt()
            params.width = (handleJvKeyBean.width / 100f * mActivityWidth).toInt()
            params.height = (handleJvKeyBean.height / 100f * mActivityWidth).toInt()
            // Key types 1, 4, 5 and 6 become buttons, type 2 a stick and type 3 a D-pad; any other
            // type is skipped.
            if (handleJvKeyBean.keyType == 1 || handleJvKeyBean.keyType == 4 || handleJvKeyBean.keyType == 5 || handleJvKeyBean.keyType == 6) {
                val handleButtonView = HandleButtonView(mActivity)
                handleButtonView.keyCode = handleJvKeyBean.scanCode
                handleButtonView.keyType = handleJvKeyBean.keyType
                // Set to false here and to true in addCustomKeys, which builds the editing version
                // of this layout.
                handleButtonView.mCanTouchMove = false
                handleButtonView.rockType = handleJvKeyBean.rockType
                handleButtonView.keyboardDescription = handleJvKeyBean.keyboardDescription
                handleButtonView.isFling = handleJvKeyBean.isFling
                handleButtonView.size = handleJvKeyBean.size
                handleButtonView.isContinuous = handleJvKeyBean.isContinuous
                handleButtonView.isLongPress = handleJvKeyBean.isLongPress
                handleButtonView.continuousFrequency = handleJvKeyBean.continuousFrequency
                handleButtonView.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                var keyDefaultDrawable: Drawable? = null
                var keyPressDrawable: Drawable? = null
                when (handleJvKeyBean.keyType) {
                    // Types 1 and 4 use the round rocker images. Types 5 and 6 use their own
                    // images, with text aligned right and padded 10 dp from the edge.
                    1, 4 -> {
                        keyDefaultDrawable = ContextCompat.getDrawable(
                            mActivity,
                            R.mipmap.img_handle_rocker_default
                        )
                        keyPressDrawable =
                            ContextCompat.getDrawable(mActivity, R.mipmap.img_handle_rocker_press)
                    }

                    5 -> {
                        handleButtonView.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                        handleButtonView.setPadding(0, 0, ConvertUtils.dp2px(10f), 0)
                        keyDefaultDrawable = ContextCompat.getDrawable(
                            mActivity,
                            R.mipmap.img_virtual_handle_button_select
                        )
                        keyPressDrawable = ContextCompat.getDrawable(
                            mActivity,
                            R.mipmap.img_virtual_handle_button_select_press
                        )
                    }

                    6 -> {
                        handleButtonView.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                        handleButtonView.setPadding(0, 0, ConvertUtils.dp2px(10f), 0)
                        keyDefaultDrawable = ContextCompat.getDrawable(
                            mActivity,
                            R.mipmap.img_virtual_handle_button_start
                        )
                        keyPressDrawable = ContextCompat.getDrawable(
                            mActivity,
                            R.mipmap.img_virtual_handle_button_start_press
                        )
                    }
                }
                handleButtonView.setOnHandleButtonOperateListener(buttonListener(handleButtonView))
                // A button whose images could not be loaded is left out of the container.
                if (keyDefaultDrawable != null && keyPressDrawable != null) {
                    handleButtonView.keyDefaultDrawable = keyDefaultDrawable
                    handleButtonView.keyPressDrawable = keyPressDrawable
                    handleButtonView.setLayoutParams(params)
                    container.addView(handleButtonView)
                }
            } else if (handleJvKeyBean.keyType == 2) {
                val handleStickView = HandleStickView(mActivity)
                handleStickView.keyCode = handleJvKeyBean.scanCode
                handleStickView.isFling = handleJvKeyBean.isFling
                handleStickView.isContinuous = handleJvKeyBean.isContinuous
                handleStickView.mCanTouchMove = false
                handleStickView.continuousFrequency = handleJvKeyBean.continuousFrequency
                handleStickView.keyType = handleJvKeyBean.keyType
                handleStickView.isLongPress = handleJvKeyBean.isLongPress
                handleStickView.setRockerRadius(handleJvKeyBean.size)
                handleStickView.size = handleJvKeyBean.size
                handleStickView.rockType = handleJvKeyBean.rockType
                handleStickView.setOnHandleStickOperateListener(object :
                    HandleStickView.OnHandleStickOperateListener {
                    // Last axis values sent for this stick, kept per listener so each stick
                    // compares only with its own output.
                    private var lastX = 0
                    private var lastY = 0

                    override fun onStickStart(
                        x0: Int,
                        y0: Int,
                        directionMode: DirectionMode
                    ) {
                        // Reset so the first move after touch-down is sent even if it maps to the
                        // values sent before.
                        this.lastX = 0
                        this.lastY = 0
                        if (SPStaticUtils.getBoolean(
                                "vibration_switch",
                                true
                            )
                        ) {
                            VibrateUtils.vibrate(50)
                        }
                    }

                    override fun onStickMove(
                        x: Int,
                        y: Int,
                        rMax: Int,
                        rMin: Int,
                        ovalX0: Int,
                        ovalY0: Int,
                        directionMode: DirectionMode
                    ) {
                        // 原点相对HandleStickView原点的坐标
                        val originX = ovalX0 + (rMax - ovalX0) / 2
                        // The center sits halfway between ovalX0 and rMax horizontally and between
                        // ovalY0 and rMin vertically; with ovalX0 0 and rMax 200 it is 100.
                        val originY = ovalY0 + (rMin - ovalY0) / 2
                        // 相对距离 0点在上方，数值向下，X轴正方向偏移
                        var relativeX = x - originX
                        // With origin 100 and rMax 200, x 150 gives relativeX 50 and mapX = 50 *
                        // 32767 / 100 = 16383 in integer arithmetic. y 50 with origin 100 gives
                        // relativeY 50 after the flip below, so pushing up yields a positive mapY.
                        var relativeY = y - originY
                        // y轴反向映射
                        relativeY = -relativeY
                        // 根据0点往左右两点距离最大值映射到对应距离
                        val mapX = relativeX * 32767 / (rMax - originX)
                        // 根据0点往上下两点距离最大值映射到对应距离
                        val mapY = relativeY * 32767 / (rMin - originY)
                        // A value is sent only when either axis differs from the last values sent.
                        if (lastX != mapX || lastY != mapY) {
                            // With App.pageIndex 12289 the axes are sent as their own message.
                            // Otherwise they are stored and sent together with buttons and
                            // triggers by sendKeyState.
                            if (App.pageIndex == 12289) {
                                // DirectionMode.R, set when rockType is not 0, routes to the right
                                // stick; any other mode counts as left.
                                if (directionMode == DirectionMode.R) {
                                    // 向对端发送右摇杆值
                                    EventBusManager.postMessage(
                                        "VirtualHandleKeyMessage",
                                        CloudMessageBuilder
                                            .buildAxisRightMessage(mapX, mapY)
                                    )
                                } else {
                                    // 向对端发送左摇杆值
                                    EventBusManager.postMessage(
                                        "VirtualHandleKeyMessage",
                                        CloudMessageBuilder
                                            .buildAxisLeftMessage(mapX, mapY)
                                    )
                                }
                            } else {
                                if (directionMode == DirectionMode.R) {
                                    setRightStick(x = mapX, y = mapY)
                                } else {
                                    setLeftStick(x = mapX, y = mapY)
                                }
                            }
                            // Updated only after a send, so an unchanged position produces no
                            // traffic.
                            lastX = mapX
                            lastY = mapY
                        }
                    }

                    // Releasing a stick centers it: zero axes are sent or stored, and lastX and
                    // lastY are reset so the next move is compared with zero.
                    override fun onStickEnd(directionMode: DirectionMode) {
                        if (App.pageIndex == 12289) {
                            if (directionMode == DirectionMode.R) {
                                EventBusManager.postMessage(
                                    "VirtualHandleKeyMessage",
                                    CloudMessageBuilder.buildAxisRightMessage(0, 0)
                                )
                            } else {
                                EventBusManager.postMessage(
                                    "VirtualHandleKeyMessage",
                                    CloudMessageBuilder.buildAxisLeftMessage(0, 0)
                                )
                            }
                        } else {
                            if (directionMode == DirectionMode.R) {
                                setRightStick(0, 0)
                            } else {
                                setLeftStick(0, 0)
                            }
                        }
                        this.lastX = 0
                        this.lastY = 0
                    }
                })
                // rockType 0 gives a left stick and any other value a right stick; both use the
                // same images.
                if (handleJvKeyBean.rockType == 0) {
                    handleStickView.setBaseBitmaps(
                        ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default),
                        ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default)
                    )
                    handleStickView.setRockerBitmap(
                        ImageUtils.getBitmap(R.mipmap.img_handle_rocker_default_1)
                    )
                    handleStickView.setDirectionMode(DirectionMode.L)
                } else {
                    handleStickView.setBaseBitmaps(
                        ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default),
                        ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default)
                    )
                    handleStickView.setRockerBitmap(
                        ImageUtils.getBitmap(R.mipmap.img_handle_rocker_default_1)
                    )
                    handleStickView.setDirectionMode(DirectionMode.R)
                }
                handleStickView.setLayoutParams(params)
                container.addView(handleStickView)
            } else if (handleJvKeyBean.keyType == 3) {
                val handleDirectionalPadView = HandleDirectionalPadView(mActivity)
                handleDirectionalPadView.keyCode = handleJvKeyBean.scanCode
                handleDirectionalPadView.keyType = handleJvKeyBean.keyType
                handleDirectionalPadView.rockType = handleJvKeyBean.rockType
                handleDirectionalPadView.mCanTouchMove = false
                handleDirectionalPadView.size = handleJvKeyBean.size
                handleDirectionalPadView.isFling = handleJvKeyBean.isFling
                handleDirectionalPadView.isLongPress = handleJvKeyBean.isLongPress
                handleDirectionalPadView.isContinuous = handleJvKeyBean.isContinuous
                handleDirectionalPadView.continuousFrequency = handleJvKeyBean.continuousFrequency
                handleDirectionalPadView.setLayoutParams(params)
                handleDirectionalPadView.setOnHandleDirectionalPadOperateListener(object :
                    HandleDirectionalPadView.DirectionalPadListener {
                    override fun onDirectionChanged(direction: HandleDirectionalPadView.Direction) {
                        if (SPStaticUtils.getBoolean(
                                "vibration_switch",
                                true
                            )
                        ) {
                            VibrateUtils.vibrate(50)
                        }
                        // Vibration comes first, then applyDirection sends the new direction's
                        // keys.
                        applyDirection(direction)
                    }

                    // Touch-down alone sends nothing; keys go out only when a direction change is
                    // reported.
                    override fun onPadPressed() {
                    }

                    override fun onPadReleased() {
                        // In the 12289 mode, each PRESSED key is released and marked CLEARED,
                        // while keys already RELEASING are left as they are. In the other mode,
                        // centering clears directionKeys and sends the state.
                        if (App.pageIndex == 12289) {
                            // 遍历所有按键状态，释放已按下的键
                            for ((key, value) in keyStates) {
                                if (value == STATE_PRESSED) {
                                    // 发送释放
                                    EventBusManager.postMessage(
                                        "VirtualHandleKeyMessage",
                                        CloudMessageBuilder.buildGamepadKeyMessage(key, false)
                                    )
                                    // 更新状态
                                    keyStates[key] = STATE_CLEARED
                                }
                            }
                        } else {
                            applyDirection(HandleDirectionalPadView.Direction.DIRECTION_CENTER)
                        }
                    }
                })
                container.addView(handleDirectionalPadView)
            }
        }

        // This is the same HandleView created at the start of this method and stored in
        // handleView.
        return Pair(this.handleView!!, container)
    }

    // 添加自定义操作键
    fun addCustomKeys(
        paramList: List<JVkeyBean>,
        width: Int,
        height: Int,
        customContainer: FrameLayout,
        mActivity: Activity,
        paramOnCusKeyViewClickListener: CusKeyViewClickListener
    ) {
        // Builds the editable version of a layout into customContainer, using the same percentage
        // geometry as createHandleLayout. The views are movable and report clicks to the given
        // listener, but they get no operate listeners, so touching them sends no gamepad messages.
        val size = paramList.size
        for (i in 0 until size) {
            val jVkeyBean = paramList[i]
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.leftMargin = (jVkeyBean.leftMargin / 100f * width).toInt()
            params.topMargin = (jVkeyBean.topMargin / 100f * height).toInt()
            params.width = (jVkeyBean.width / 100f * width).toInt()
            params.height = (jVkeyBean.height / 100f * width).toInt()
            if (jVkeyBean.keyType == 1 || jVkeyBean.keyType == 4 || jVkeyBean.keyType == 5 || jVkeyBean.keyType == 6) {
                val handleButtonView = HandleButtonView(mActivity)
                handleButtonView.keyCode = jVkeyBean.scanCode
                handleButtonView.keyType = jVkeyBean.keyType
                handleButtonView.rockType = jVkeyBean.rockType
                handleButtonView.mCanTouchMove = true
                handleButtonView.keyboardDescription = jVkeyBean.keyboardDescription
                handleButtonView.isFling = jVkeyBean.isFling
                handleButtonView.isLongPress = jVkeyBean.isLongPress
                handleButtonView.size = jVkeyBean.size
                handleButtonView.isContinuous = jVkeyBean.isContinuous
                handleButtonView.continuousFrequency = jVkeyBean.continuousFrequency
                handleButtonView.setOnCusKeyViewClickListener(paramOnCusKeyViewClickListener)
                handleButtonView.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.color_50_white
                    )
                )
                // The creation time plus the list position, so keys added in one call get distinct
                // values.
                handleButtonView.editIndex = System.currentTimeMillis() + i
                var keyDefaultDrawable: Drawable? = null
                var keyPressDrawable: Drawable? = null
                when (jVkeyBean.keyType) {
                    1, 4 -> {
                        keyDefaultDrawable = ContextCompat.getDrawable(
                            mActivity,
                            R.mipmap.img_handle_rocker_default
                        )
                        keyPressDrawable =
                            ContextCompat.getDrawable(mActivity, R.mipmap.img_handle_rocker_press)
                    }

                    5 -> {
                        handleButtonView.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                        handleButtonView.setPadding(0, 0, ConvertUtils.dp2px(10f), 0)
                        keyDefaultDrawable = ContextCompat.getDrawable(
                            mActivity,
                            R.mipmap.img_virtual_handle_button_select
                        )
                        keyPressDrawable = ContextCompat.getDrawable(
                            mActivity,
                            R.mipmap.img_virtual_handle_button_select_press
                        )
                    }

                    6 -> {
                        handleButtonView.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                        handleButtonView.setPadding(0, 0, ConvertUtils.dp2px(10f), 0)
                        keyDefaultDrawable = ContextCompat.getDrawable(
                            mActivity,
                            R.mipmap.img_virtual_handle_button_start
                        )
                        keyPressDrawable = ContextCompat.getDrawable(
                            mActivity,
                            R.mipmap.img_virtual_handle_button_start_press
                        )
                    }
                }
                if (keyDefaultDrawable != null && keyPressDrawable != null) {
                    handleButtonView.keyDefaultDrawable = keyDefaultDrawable
                    handleButtonView.keyPressDrawable = keyPressDrawable
                    handleButtonView.setLayoutParams(params)
                    customContainer.addView(handleButtonView)
                }
            } else if (jVkeyBean.keyType == 2) {
                val handleStickView = HandleStickView(mActivity)
                handleStickView.keyCode = jVkeyBean.scanCode
                handleStickView.isFling = jVkeyBean.isFling
                handleStickView.mCanTouchMove = true
                handleStickView.isContinuous = jVkeyBean.isContinuous
                handleStickView.isLongPress = jVkeyBean.isLongPress
                handleStickView.size = jVkeyBean.size
                handleStickView.continuousFrequency = jVkeyBean.continuousFrequency
                handleStickView.keyType = jVkeyBean.keyType
                handleStickView.editIndex = System.currentTimeMillis() + i
                handleStickView.setOnCusKeyViewClickListener(paramOnCusKeyViewClickListener)
                handleStickView.rockType = jVkeyBean.rockType
                // Only a non-zero rockType sets a direction mode here; with rockType 0 the view
                // keeps the mode it starts with.
                if (jVkeyBean.rockType == 0) {
                    handleStickView.setRockerRadius(jVkeyBean.size)
                    handleStickView.setBaseBitmaps(
                        ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default),
                        ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default)
                    )
                    handleStickView.setRockerBitmap(
                        ImageUtils.getBitmap(R.mipmap.img_handle_rocker_default_1)
                    )
                } else {
                    handleStickView.setRockerRadius(jVkeyBean.size)
                    handleStickView.setBaseBitmaps(
                        ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default),
                        ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default)
                    )
                    handleStickView.setRockerBitmap(
                        ImageUtils.getBitmap(R.mipmap.img_handle_rocker_default_1)
                    )
                    handleStickView.setDirectionMode(DirectionMode.R)
                }
                handleStickView.setLayoutParams(params)
                customContainer.addView(handleStickView)
            } else if (jVkeyBean.keyType == 3) {
                val handleDirectionalPadView = HandleDirectionalPadView(mActivity)
                handleDirectionalPadView.setOnCusKeyViewClickListener(paramOnCusKeyViewClickListener)
                handleDirectionalPadView.keyCode = jVkeyBean.scanCode
                handleDirectionalPadView.keyType = jVkeyBean.keyType
                handleDirectionalPadView.mCanTouchMove = true
                handleDirectionalPadView.size = jVkeyBean.size
                handleDirectionalPadView.isLongPress = jVkeyBean.isLongPress
                handleDirectionalPadView.rockType = jVkeyBean.rockType
                handleDirectionalPadView.isFling = jVkeyBean.isFling
                handleDirectionalPadView.isContinuous = jVkeyBean.isContinuous
                handleDirectionalPadView.continuousFrequency = jVkeyBean.continuousFrequency
                handleDirectionalPadView.editIndex = System.currentTimeMillis() + i
                handleDirectionalPadView.setLayoutParams(params)
                customContainer.addView(handleDirectionalPadView)
            }
        }
    }

    /**
     * Clears held buttons and zeroes triggers and sticks without sending anything, so the cleared
     * state goes out only with the next send. directionKeys and keyStates are not touched.
     */
    fun resetKeyboard() {
        pressedKeys.clear()
        // 强制重置摇杆和扳机状态
        leftTrigger = 0
        rightTrigger = 0
        leftStickX = 0
        leftStickY = 0
        rightStickX = 0
        rightStickY = 0
        // After the map is cleared, every callback and message posted through handler is removed,
        // which stops pending repeat presses and their 20 ms releases. handler must be non-null
        // here.
        repeatTasks.clear()
        handler!!.removeCallbacksAndMessages(null)
    }

    // 取消选中状态
    fun clearSelection(mLastClickVKeyConsImageView: View) {
        // Unselects only the direct children of a ViewGroup, then re-enables the view itself.
        if (mLastClickVKeyConsImageView is ViewGroup) {
            for (i in 0 until mLastClickVKeyConsImageView.childCount) {
                val v = mLastClickVKeyConsImageView.getChildAt(i)
                v.isSelected = false
            }
        }
        mLastClickVKeyConsImageView.isEnabled = true
    }

    // 导出布局
    fun exportLayout(
        handleOperationListener: HandleOperationListener,
        customContainer: FrameLayout,
        width: Int,
        height: Int
    ) {
        // An empty container exports nothing and calls neither callback.
        val childCount = customContainer.childCount
        if (childCount == 0) return
        val jVkeyBeans = ArrayList<JVkeyBean>()
        for (i in 0 until childCount) {
            val v: View = customContainer.getChildAt(i)

            // Every child must be a CustomHandleKeyView; any other view makes this cast throw.
            val cusKeyView = v as CustomHandleKeyView
            val keyMap = JVkeyBean()
            // This is the inverse of the layout math: a key at left 240 px on a 2400 px width
            // saves leftMargin 10. Height is divided by the width, matching how it was multiplied
            // by the width when the view was built.
            keyMap.leftMargin = (cusKeyView.left * 1f / width) * 100f
            keyMap.topMargin = (cusKeyView.top * 1f / height) * 100f
            keyMap.width = (cusKeyView.width * 1f / width) * 100f
            keyMap.height = (cusKeyView.height * 1f / width) * 100f
            keyMap.scanCode = cusKeyView.keyCode
            keyMap.rockType = cusKeyView.rockType
            keyMap.keyType = cusKeyView.keyType
            keyMap.size = cusKeyView.size
            keyMap.isLongPress = cusKeyView.isLongPress
            keyMap.isFling = cusKeyView.isFling
            keyMap.isContinuous = cusKeyView.isContinuous
            keyMap.continuousFrequency = cusKeyView.continuousFrequency
            // Empty descriptions are not copied, so the bean keeps its own default.
            if (!TextUtils.isEmpty(cusKeyView.keyboardDescription)) {
                keyMap.keyboardDescription = cusKeyView.keyboardDescription
            }
            jVkeyBeans.add(keyMap)
        }
        // KeyBeanListToken gives Gson the full List<JVkeyBean> type.
        val json = Gson().toJson(jVkeyBeans, KeyBeanListToken().type)
        if (isClodPc) {
            handleOperationListener.onExportedForClodPc(json)
        } else {
            handleOperationListener.onExported(json)
        }
    }

    fun resizeKeyView(
        tvSize: TextView,
        paramCustomKeyView: AppCompatTextView,
        baseWidth: Int,
        baseHeight: Int,
        size: Int
    ) {
        // For every view kind, both branches reduce to base * (0.5 + size / 10): size 2 gives 0.7
        // of the base, size 5 the base itself and size 8 gives 1.3 of it. The branches differ only
        // in the sign of scale. The view's layout params must be FrameLayout.LayoutParams.
        tvSize.text = size.toString()
        val layoutParams = paramCustomKeyView.layoutParams as FrameLayout.LayoutParams
        when (paramCustomKeyView) {
            is HandleButtonView -> {
                when (paramCustomKeyView.keyType) {
                    // Types 5 and 6 are wide keys: their height is one third of the scaled base
                    // height.
                    5, 6 -> if (size < 4) {
                        val scale = 0.5f - size / 10f
                        layoutParams.width = (baseWidth - baseWidth * scale).toInt()
                        layoutParams.height = ((baseHeight - baseHeight * scale).toInt()) / 3
                    } else {
                        val scale = size / 10f - 0.5f
                        layoutParams.width = (baseWidth + baseWidth * scale).toInt()
                        layoutParams.height = ((baseHeight + baseHeight * scale).toInt()) / 3
                    }

                    else -> if (size < 4) {
                        val scale = 0.5f - size / 10f
                        layoutParams.width = (baseWidth - baseWidth * scale).toInt()
                        layoutParams.height = (baseHeight - baseHeight * scale).toInt()
                    } else {
                        val scale = size / 10f - 0.5f
                        layoutParams.width = (baseWidth + baseWidth * scale).toInt()
                        layoutParams.height = (baseHeight + baseHeight * scale).toInt()
                    }
                }
            }

            is HandleStickView -> {
                if (size < 4) {
                    val scale = 0.5f - size / 10f
                    layoutParams.width = (baseWidth - baseWidth * scale).toInt()
                    layoutParams.height = (baseHeight - baseHeight * scale).toInt()
                } else {
                    val scale = size / 10f - 0.5f
                    layoutParams.width = (baseWidth + baseWidth * scale).toInt()
                    layoutParams.height = (baseHeight + baseHeight * scale).toInt()
                }
                // The stick's rocker radius follows the same size step as its bounds.
                paramCustomKeyView.setRockerRadius(size)
            }

            else -> if (size < 4) {
                val scale = 0.5f - size / 10f
                layoutParams.width = (baseWidth - baseWidth * scale).toInt()
                layoutParams.height = (baseHeight - baseHeight * scale).toInt()
            } else {
                val scale = size / 10f - 0.5f
                layoutParams.width = (baseWidth + baseWidth * scale).toInt()
                layoutParams.height = (baseHeight + baseHeight * scale).toInt()
            }
        }
        // Setting the params again makes the view lay out at its new size.
        paramCustomKeyView.setLayoutParams(layoutParams)
    }

    /**
     * Subclassing TypeToken keeps the generic argument List<JVkeyBean> available at runtime for
     * Gson.
     */
    private class KeyBeanListToken : TypeToken<List<JVkeyBean>>() {

    }

    /**
     * Inner so run can call pressKey, releaseKey and the controller's handler. One instance is
     * created per continuous key-down and stored in repeatTasks under the button's keyCode.
     */
    inner class RepeatRunnable(
        private val roundView: HandleButtonView,
        private val scanCode: Int
    ) :
        Runnable {
        /**
         * One cycle presses the key, posts its release 20 ms later and reposts itself
         * continuousFrequency seconds after the press, so a frequency of 1 gives one press every
         * second and the handler's thread is never blocked.
         */
        override fun run() {
            // An exception thrown before the repost ends this cycle, so repeats stop without
            // notice.
            try {
                pressKey(scanCode)
                // A frequency of 0.5 gives 480 ms. maxOf clamps negative values, so a frequency of
                // zero or below still repeats with a 20 ms period.
                val sleepTime = (roundView.continuousFrequency * 1000L - 20f).toLong()
                handler!!.postDelayed({ releaseKey(scanCode) }, 20) // 按下 20 毫秒后松开
                handler!!.postDelayed(
                    this,
                    maxOf(sleepTime, 0L) + 20
                ) // 按连续频率再次执行
            } catch (ignored: Exception) {
            }
        }

    }


}
