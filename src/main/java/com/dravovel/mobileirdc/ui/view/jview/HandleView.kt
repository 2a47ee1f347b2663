/*
 * Turns multi-touch input on an on-screen gamepad layout into gamepad messages posted on the event
 * bus. Touches on empty space either drive a mouse listener or create a temporary floating stick.
 * dispatchTouchEvent sends every event to handlePointerEvent, which hit-tests the stick, button
 * and pad children collected by setContentView and records each finger as a TouchPointer in
 * activePointers, so later move and up events reach the same control. When App.pageIndex is 12289,
 * each change is posted as its own key, axis or flag message. Otherwise pressed bits, direction
 * bits, triggers and stick axes are kept in fields, and flushKeyState posts all of them together
 * after every change. Continuous buttons repeat through RepeatRunnable on a Handler, and
 * resetState zeroes the held state and drops that handler's pending callbacks.
 */
package com.dravovel.mobileirdc.ui.view.jview

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.collection.ArrayMap
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.VibrateUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.manage.CloudMessageBuilder
import com.dravovel.mobileirdc.data.model.entity.TouchPointer
import com.dravovel.mobileirdc.ui.view.virtualHandle.HandleButtonView
import com.dravovel.mobileirdc.ui.view.virtualHandle.HandleDirectionalPadView
import com.dravovel.mobileirdc.ui.view.virtualHandle.HandleDirectionalPadView.Direction
import com.dravovel.mobileirdc.ui.view.virtualHandle.HandleStickView
import com.dravovel.mobileirdc.ui.view.virtualHandle.HandleStickView.DirectionMode
import data.db.CurrentConnectConfigCopy
import eventbus.EventBusManager

/**
 * Acts as the listener for every pad and stick it touches. It registers itself on each control
 * when a pointer lands on it, so the callbacks below run only for controls driven by this view's
 * own touch routing.
 */
class HandleView : RelativeLayout, HandleDirectionalPadView.DirectionalPadListener,
    HandleStickView.OnHandleStickOperateListener {
    /**
     * Most recently created continuous-button task. It is assigned in onButtonDown before it is
     * read, and repeatTasks keeps the per-button copy that onButtonUp later cancels.
     */
    private lateinit var repeatTask: RepeatRunnable
    private val stickViews: MutableList<HandleStickView> = ArrayList<HandleStickView>()
    private val buttonViews: MutableList<HandleButtonView> = ArrayList<HandleButtonView>()
    private val directionalPadViews: MutableList<HandleDirectionalPadView> = ArrayList()
    /**
     * Repeat tasks keyed by the button's raw keyCode rather than the mapped code. onButtonUp looks
     * them up with the same raw value to stop the repetition.
     */
    private var repeatTasks: HashMap<Int, RepeatRunnable> = HashMap()
    /**
     * Latched long-press buttons keyed by their mapped code, which is null if mapScanCodeToButton
     * returns null. An entry is added on the latching down and removed on the unlatching up.
     */
    private val pressedViews = android.util.ArrayMap<Int?, View>()
    /**
     * The last axis pair sent by applyStickMove, shared by both sticks. A move with the same pair
     * is not sent again, and resetStick sets both back to 0.
     */
    private var lastDirectionX = 0
    private var lastDirectionY = 0
    /**
     * Filled lazily by findCachedView; entries persist until clearViewCache is called.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Handles ACTION_CANCEL. An empty-area pointer is processed only when its id matches the
     * cancelled one, while every pointer bound to a control is released whatever its id.
     * Afterwards the mouse counter, the empty-touch flag and the pointer list are all reset.
     */
    private fun cancelPointer(event: MotionEvent, pointerId: Int, x: Float, y: Float) {
        for (pointer in activePointers) {
            if (pointer.pointId == pointerId || pointer.view != null) {
                if (pointer.view == null) {
                    lastTouchX = x
                    lastTouchY = y
                    emptyTouchActive = false
                    mouseOperationListener?.onTouch(event)
                } else {
                    if (pointer.view is HandleStickView) {
                        val rocker: HandleStickView = pointer.view as HandleStickView
                        rocker.onRockerUp()
                        val childCount = this.childCount
                        for (i in 0 until childCount) {
                            if (this.getChildAt(i) is HandleStickView) {
                                val view = this.getChildAt(i) as HandleStickView
                                if (view.isFling) {
                                    removeView(view)
                                }
                            }
                        }
                    } else if (pointer.view is HandleButtonView) {
                        // Cancel releases every pointer held on a control and then clears
                        // activePointers.
                        onButtonUp(App.pageIndex, (pointer.view as HandleButtonView).keyCode, pointer.view as HandleButtonView)
                    } else if (pointer.view is HandleDirectionalPadView) {
                        (pointer.view as HandleDirectionalPadView).onTouchUp()
                    }
                }
            }
        }
        pointerCount = 0
        emptyTouchActive = false
        activePointers.clear()
    }

    /**
     * Number of empty-area (mouse) pointers currently down. Each empty-area down adds one,
     * onSecondaryPointerUp subtracts one without going below zero, and onPointerUp and
     * cancelPointer reset it to 0. handlePointerMove moves the mouse only while it equals 1.
     */
    private var pointerCount = 0

    /**
     * Holds the button for its period and the code already mapped by onButtonDown. If pressKey or
     * a post throws, the exception is swallowed and the task is not reposted, so the repetition
     * stops.
     */
    inner class RepeatRunnable(private val button: HandleButtonView, private val keyCode: Int) : Runnable {
        override fun run() {
            try {
                pressKey(keyCode)
                // The key is held for 20 ms and the task reposts itself after the rest of the
                // period, so one cycle lasts continuousFrequency seconds. With 0.5 the hold is 20
                // ms and the delay is 480 ms. The release is posted, so the handler's thread is not blocked.
                val delay = this.button.continuousFrequency * 1000L - 20L
                handler!!.postDelayed({ releaseKey(keyCode) }, 20L)
                handler!!.postDelayed(this, maxOf(delay.toLong(), 0L) + 20L)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Values stored in keyStates. PRESS marks a direction bit that is held, RELEASE marks one that
     * was just let go, and TAP marks one whose release onPadReleased has already sent.
     */
    companion object {
        private val TAG = HandleView::class.java.simpleName
        const val MODE_TAP: Int = 1
        const val MODE_PRESS: Int = 2
        const val MODE_RELEASE: Int = 3
    }


    /**
     * JvmOverloads produces the one-, two- and three-argument constructors that Java code and
     * layout inflation call.
     */
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    /**
     * Routes ACTION_MOVE to the controls and the mouse listener. Each finger in the event is
     * matched to its recorded TouchPointer by id, because an index can shift when other fingers
     * lift, and findPointerIndex converts the id back for this event. It always reports the event
     * as consumed.
     */
    private fun handlePointerMove(event: MotionEvent): Boolean {
        // This local shadows the field of the same name. The loop bound is the event's finger
        // count, while this.pointerCount below is the empty-area counter.
        val pointerCount: Int = event.pointerCount
        for (i in 0 until pointerCount) {
            val pointerId = event.getPointerId(i)
            for (pointer: TouchPointer in activePointers) {
                if (pointer.pointId != -1 && pointerId == pointer.pointId) {
                    val tempX: Float = event.getX(event.findPointerIndex(pointer.pointId))
                    val tempY: Float = event.getY(event.findPointerIndex(pointer.pointId))
                    if (pointer.view != null) {
                        if (pointer.view is HandleStickView) {
                            val handleStickView: HandleStickView = pointer.view as HandleStickView
                            // The offset is measured from the control's x/y in its parent. For
                            // example, a stick at x 300 touched at x 340 receives dx 40.
                            val dx: Float = tempX - (pointer.view!!.x)
                            val dy: Float = tempY - (pointer.view!!.y)
                            handleStickView.onRockerMove(dx, dy)
                        }
                        if (pointer.view is HandleDirectionalPadView) {
                            val handleStickView: HandleDirectionalPadView = pointer.view as HandleDirectionalPadView
                            val dx: Float = tempX - (pointer.view!!.x)
                            val dy: Float = tempY - (pointer.view!!.y)
                            handleStickView.onTouchMove(dx, dy)
                        }
                    } else if (!(Math.abs(tempX - pointer.downX) > 10 || Math.abs(tempY - pointer.downY) > 10)) {
                        continue
                    } else if (emptyTouchActive && this.pointerCount == 1) {
                        mouseOperationListener?.onTouch(event)
                    } else {
                        // Otherwise a single mouse finger sends a relative delta. If the last
                        // position was (200,150) and the finger is at (215,140), onPointerMove
                        // gets (15,-10) and the last position advances.
                        val deltaX: Float = (tempX - lastTouchX)
                        val deltaY: Float = (tempY - lastTouchY)
                        if (this.pointerCount == 1) {
                            mouseOperationListener?.onPointerMove(deltaX, deltaY)
                            lastTouchX = tempX
                            lastTouchY = tempY
                        }
                    }
                }
            }
        }
        return true
    }

    private var lastTouchX = 0f
    private var lastTouchY = 0f

    /**
     * Handles the first finger. The hit tests run in a fixed order: sticks, then buttons, then
     * pads, and the first control containing the point takes the pointer. Only a miss on all three
     * falls through to the mouse or floating-stick handling.
     */
    private fun onPointerDown(event: MotionEvent, pointerIndex: Int, pointerId: Int, x: Float, y: Float): Boolean {
        for (stickView: HandleStickView in stickViews) {
            if (isPointInside(stickView, x, y)) {
                stickView.setOnHandleStickOperateListener(this)
                stickView.onRockerDown(x - stickView.x, y - stickView.y)
                val pointer = TouchPointer()
                pointer.downX = x
                pointer.downY = y
                pointer.pointId = pointerId
                pointer.pointIndex = pointerIndex
                pointer.view = stickView
                activePointers.add(pointer)
                return true
            }
        }
        for (buttonView: HandleButtonView in buttonViews) {
            if (isPointInside(buttonView, x, y)) {
                onButtonDown(buttonView, buttonView.keyCode)
                val pointer = TouchPointer()
                pointer.downX = x
                pointer.downY = y
                pointer.pointId = pointerId
                pointer.pointIndex = pointerIndex
                pointer.view = buttonView
                activePointers.add(pointer)
                return true
            }
        }
        for (buttonView: HandleDirectionalPadView in directionalPadViews) {
            if (isPointInside(buttonView, x, y)) {
                buttonView.setOnHandleDirectionalPadOperateListener(this)
                buttonView.onTouchDown(x - buttonView.x, y - buttonView.y)
                val pointer = TouchPointer()
                pointer.downX = x
                pointer.downY = y
                pointer.pointId = pointerId
                pointer.pointIndex = pointerIndex
                pointer.view = buttonView
                activePointers.add(pointer)
                return true
            }
        }
        val pointer = TouchPointer()
        pointer.downX = x
        pointer.downY = y
        pointer.pointId = pointerId
        pointer.pointIndex = pointerIndex
        val currentConnectConfig = currentConnectConfig
        // The preferences are read and the database is queried on every empty-area touch. A
        // floating stick is created only when "mouse_show" is false, a current config exists and
        // is active, and "mouse_mode_switch" is 1. Every other combination is treated as a mouse
        // touch.
        val openSen = SPStaticUtils.getBoolean("mouse_show", true)
        val mode = SPStaticUtils.getInt("mouse_mode_switch", 1)
        if (!openSen && currentConnectConfig != null && currentConnectConfig.isActiveState && mode == 1) {
            val rocker: HandleStickView = createStickAt(x, y)
            addView(rocker)
            pointer.view = rocker
        } else {
            // emptyTouchActive marks that the gesture began on empty space. This lets later
            // secondary fingers and moves forward raw events to the listener.
            pointerCount++
            lastTouchX = x
            lastTouchY = y
            pointer.view = null
            emptyTouchActive = true
            mouseOperationListener?.onTouch(event)
        }
        activePointers.add(pointer)
        return true
    }

    private var emptyTouchActive = false

    var mouseOperationListener: TouchEventListener? = null

    /**
     * Same hit testing as onPointerDown, for fingers after the first. The difference is on empty
     * space: emptyTouchActive is never set here, and the event is forwarded only if the first
     * finger already set it.
     */
    private fun onSecondaryPointerDown(
        event: MotionEvent,
        pointerIndex: Int,
        pointerId: Int,
        x: Float,
        y: Float
    ) {
        for (stickView: HandleStickView in stickViews) {
            if (isPointInside(stickView, x, y)) {
                stickView.setOnHandleStickOperateListener(this)
                stickView.onRockerDown(x - stickView.x, y - stickView.y)
                val pointer = TouchPointer()
                pointer.downX = x
                pointer.downY = y
                pointer.pointId = pointerId
                pointer.pointIndex = pointerIndex
                pointer.view = stickView
                activePointers.add(pointer)
                return
            }
        }
        for (buttonView: HandleButtonView in buttonViews) {
            if (isPointInside(buttonView, x, y)) {
                onButtonDown(buttonView, buttonView.keyCode)
                val pointer = TouchPointer()
                pointer.downX = x
                pointer.downY = y
                pointer.pointId = pointerId
                pointer.pointIndex = pointerIndex
                pointer.view = buttonView
                activePointers.add(pointer)
                return
            }
        }
        for (buttonView: HandleDirectionalPadView in directionalPadViews) {
            if (isPointInside(buttonView, x, y)) {
                buttonView.setOnHandleDirectionalPadOperateListener(this)
                buttonView.onTouchDown(x - buttonView.x, y - buttonView.y)
                val pointer = TouchPointer()
                pointer.downX = x
                pointer.downY = y
                pointer.pointId = pointerId
                pointer.pointIndex = pointerIndex
                pointer.view = buttonView
                activePointers.add(pointer)
                return
            }
        }
        val pointer = TouchPointer()
        pointer.downX = x
        pointer.downY = y
        pointer.pointIndex = pointerIndex
        pointer.pointId = pointerId
        val currentConnectConfig = currentConnectConfig
        val openSen = SPStaticUtils.getBoolean("mouse_show", true)
        val mode = SPStaticUtils.getInt("mouse_mode_switch", 1)
        if (!openSen && currentConnectConfig != null && currentConnectConfig.isActiveState && mode == 1) {
            val rocker: HandleStickView = createStickAt(x, y)
            addView(rocker)
            pointer.view = rocker
        } else {
            pointerCount++
            lastTouchX = x
            lastTouchY = y
            pointer.view = null
            if (emptyTouchActive) {
                mouseOperationListener?.onTouch(event)
            }
        }
        activePointers.add(pointer)
    }

    /**
     * Handles a finger lifting while others stay down. Only the matching entry is removed from
     * activePointers, and the other fingers keep their bindings.
     */
    private fun onSecondaryPointerUp(event: MotionEvent, pointerId: Int, x: Float, y: Float) {
        val iterator: MutableIterator<TouchPointer> = activePointers.iterator()
        while (iterator.hasNext()) {
            val pointer: TouchPointer = iterator.next()
            if (pointerId == pointer.pointId) {
                if (pointer.view == null) {
                    if (pointerCount > 0) {
                        pointerCount--
                    }
                    // When one mouse finger remains, the listener gets the event so it can return
                    // from a multi-finger gesture to single-finger handling.
                    if (pointerCount == 1) {
                        mouseOperationListener?.onTouch(event)
                    }
                } else if (pointer.view is HandleStickView) {
                    val rocker: HandleStickView = pointer.view as HandleStickView
                    rocker.onRockerUp()
                    // Floating sticks are the children flagged isFling by createStickAt. Lifting a
                    // stick finger removes every such child, including floating sticks held by
                    // other fingers.
                    val childCount = this.childCount
                    for (i in 0 until childCount) {
                        if (this.getChildAt(i) is HandleStickView) {
                            val view = this.getChildAt(i) as HandleStickView
                            if (view.isFling) {
                                removeView(view)
                            }
                        }
                    }
                } else if (pointer.view is HandleButtonView) {
                    onButtonUp(App.pageIndex, (pointer.view as HandleButtonView).keyCode, pointer.view as HandleButtonView)
                } else if (pointer.view is HandleDirectionalPadView) {
                    (pointer.view as HandleDirectionalPadView).onTouchUp()
                }
                iterator.remove()
            }
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * getOrPut stores a view only when findViewById finds one. The non-local return skips caching
     * on a miss, so a later call looks the id up again.
     */
    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { super.findViewById(id) ?: return null }
    }

    /**
     * Per-direction-bit state used when App.pageIndex is 12289, holding one of the MODE_
     * constants. Entries are never removed, only moved between states.
     */
    private val keyStates = ArrayMap<Int, Int>()


    /**
     * When App.pageIndex is 12289, a single key-down message is posted. Otherwise the code is
     * added to pressedKeys and the full state is flushed only if it was not already held, so a
     * duplicate press sends nothing.
     */
    private fun pressKey(keyCode: Int) {
        if (App.pageIndex == 12289) {
            EventBusManager.postMessage(
                "VirtualHandleKeyMessage",
                CloudMessageBuilder.buildGamepadKeyMessage(keyCode, true)
            )
        } else {
            if (!pressedKeys.contains(keyCode)) {
                pressedKeys.add(keyCode)
                flushKeyState()
            }
        }
    }

    /**
     * Button codes currently held, without duplicates. Their values are ORed into the key mask by
     * flushKeyState.
     */
    private val pressedKeys: MutableList<Int> = ArrayList()

    /**
     * Handles ACTION_UP, the last finger lifting. The matching pointer's control is released, or
     * the mouse state is reset and the event forwarded. Then every pointer entry and the
     * empty-touch flag are cleared whether or not an id matched.
     */
    private fun onPointerUp(paramMotionEvent: MotionEvent, pointerId: Int, x: Float, y: Float): Boolean {
        val iterator: MutableIterator<TouchPointer> = activePointers.iterator()
        while (iterator.hasNext()) {
            val pointer: TouchPointer = iterator.next()
            if (pointerId == pointer.pointId) {
                if (pointer.view == null) {
                    pointerCount = 0
                    lastTouchX = x
                    lastTouchY = y
                    mouseOperationListener?.onTouch(paramMotionEvent)
                } else {
                    if (pointer.view is HandleStickView) {
                        val rocker: HandleStickView = pointer.view as HandleStickView
                        rocker.onRockerUp()
                        val childCount = this.childCount
                        for (i in 0 until childCount) {
                            if (this.getChildAt(i) is HandleStickView) {
                                val view = this.getChildAt(i) as HandleStickView
                                if (view.isFling) {
                                    removeView(view)
                                }
                            }
                        }
                    }
                    if (pointer.view is HandleButtonView) {
                        onButtonUp(App.pageIndex, (pointer.view as HandleButtonView).keyCode, pointer.view as HandleButtonView)
                    }
                    if (pointer.view is HandleDirectionalPadView) {
                        (pointer.view as HandleDirectionalPadView).onTouchUp()
                    }
                }
            }
        }
        emptyTouchActive = false
        activePointers.clear()
        return true
    }

    /**
     * Direction bits of the current pad direction when App.pageIndex is not 12289. The list is
     * rebuilt on each updateDirectionKeys call.
     */
    private val directionKeys: MutableList<Int> = ArrayList()


    /**
     * First every pressed entry is demoted to RELEASE, then the new direction's bits are marked.
     * Up is 1, down 2, left 4 and right 8, and diagonals combine two bits. For example, going from
     * UP_LEFT to UP leaves 1 at PRESS and 4 at RELEASE. CENTER marks nothing, so all bits end up
     * released.
     */
    private fun updateDirectionKeys(direction: Direction) {
        for ((key, value) in keyStates.entries) {
            if (value == MODE_PRESS) {
                keyStates[key] = MODE_RELEASE
            }
        }
        directionKeys.clear()
        when (direction) {
            Direction.DIRECTION_UP -> if (App.pageIndex == 12289) {
                keyStates[1] = MODE_PRESS
            } else {
                directionKeys.add(1)
            }

            Direction.DIRECTION_LEFT -> if (App.pageIndex == 12289) {
                keyStates[4] = MODE_PRESS
            } else {
                directionKeys.add(4)
            }

            Direction.DIRECTION_RIGHT -> if (App.pageIndex == 12289) {
                keyStates[8] = MODE_PRESS
            } else {
                directionKeys.add(8)
            }

            Direction.DIRECTION_DOWN -> if (App.pageIndex == 12289) {
                keyStates[2] = MODE_PRESS
            } else {
                directionKeys.add(2)
            }

            Direction.DIRECTION_UP_LEFT -> if (App.pageIndex == 12289) {
                keyStates[1] = MODE_PRESS
                keyStates[4] = MODE_PRESS
            } else {
                directionKeys.add(1)
                directionKeys.add(4)
            }

            Direction.DIRECTION_UP_RIGHT -> if (App.pageIndex == 12289) {
                keyStates[1] = MODE_PRESS
                keyStates[8] = MODE_PRESS
            } else {
                directionKeys.add(1)
                directionKeys.add(8)
            }

            Direction.DIRECTION_DOWN_LEFT -> if (App.pageIndex == 12289) {
                keyStates[2] = MODE_PRESS
                keyStates[4] = MODE_PRESS
            } else {
                directionKeys.add(2)
                directionKeys.add(4)
            }

            Direction.DIRECTION_DOWN_RIGHT -> if (App.pageIndex == 12289) {
                keyStates[2] = MODE_PRESS
                keyStates[8] = MODE_PRESS
            } else {
                directionKeys.add(2)
                directionKeys.add(8)
            }

            else -> {}
        }
        // In this mode every PRESS entry is sent as a press and every RELEASE entry as a release.
        // Entries left at RELEASE are sent again as releases on each later direction change until
        // a press or onPadReleased changes them.
        if (App.pageIndex == 12289) {
            for ((key, value) in keyStates.entries) {
                if (value == MODE_PRESS) {
                    EventBusManager.postMessage(
                        "VirtualHandleKeyMessage",
                        CloudMessageBuilder.buildGamepadKeyMessage(key, true)
                    )
                } else if (value == MODE_RELEASE) {
                    EventBusManager.postMessage(
                        "VirtualHandleKeyMessage",
                        CloudMessageBuilder.buildGamepadKeyMessage(key, false)
                    )
                }
            }
        } else {
            // Otherwise the rebuilt directionKeys go out together with all other held state. In
            // the UP_LEFT example the mask gains 1 | 4 = 5.
            flushKeyState()
        }
    }

    /**
     * Vibrates for 50 ms when the "vibration_switch" preference is on (default true), then applies
     * the new direction.
     */
    override fun onDirectionChanged(direction: Direction) {
        if (SPStaticUtils.getBoolean("vibration_switch", true)) {
            VibrateUtils.vibrate(50L)
        }
        updateDirectionKeys(direction)
    }

    override fun onPadPressed() {
    }

    /**
     * The stick's start position feeds updateStickOffset, which changes the lastDirection pair
     * that applyStickMove compares against.
     */
    override fun onStickStart(ax: Int, ay: Int, directionMode: DirectionMode) {
        updateStickOffset(ax.toFloat(), ay.toFloat())
    }

    override fun onStickEnd(directionMode: DirectionMode) {
        resetStick(directionMode)
    }

    /**
     * When App.pageIndex is 12289, the held bits are released and set to TAP, so later direction
     * changes do not send them again. Otherwise centring clears the direction bits and flushes.
     */
    override fun onPadReleased() {
        if (App.pageIndex == 12289) {
            for ((key, value) in keyStates.entries) {
                if (value == MODE_PRESS) {
                    EventBusManager.postMessage(
                        "VirtualHandleKeyMessage",
                        CloudMessageBuilder.buildGamepadKeyMessage(key, false)
                    )
                    keyStates[key] = MODE_TAP
                }
            }
        } else {
            updateDirectionKeys(Direction.DIRECTION_CENTER)
        }
    }

    override fun onStickMove(
        x: Int,
        y: Int,
        saX: Int,
        saY: Int,
        ba: Int,
        bb: Int,
        directionMode: DirectionMode,
    ) {
        applyStickMove(x, y, saX, saY, ba, bb, directionMode)
    }

    /**
     * Trigger values set by onButtonDown and onButtonUp: 255 while key 33 (right) or 31 (left) is
     * held, 0 after release.
     */
    private var rightTrigger: Int = 0

    /**
     * Each setter stores its value and flushes at once, so every change sends the complete control
     * state rather than a single field.
     */
    private fun setRightTrigger(rightTrigger: Int) {
        this.rightTrigger = rightTrigger
        flushKeyState()
    }

    private var leftTrigger: Int = 0

    private fun setLeftTrigger(leftTrigger: Int) {
        this.leftTrigger = leftTrigger
        flushKeyState()
    }

    private var leftStickX: Int = 0
    private var leftStickY: Int = 0

    private fun setLeftStick(jx: Int, jy: Int) {
        this.leftStickX = jx
        this.leftStickY = jy
        flushKeyState()
    }

    private var rightStickY: Int = 0
    private var rightStickX: Int = 0

    private fun setRightStick(jx: Int, jy: Int) {
        this.rightStickX = jx
        this.rightStickY = jy
        flushKeyState()
    }

    /**
     * Scans only the direct children of the given group; controls nested deeper are not collected
     * or hit-tested. Each collected control starts at the alpha from getDefaultAlpha.
     */
    private fun collectChildViews(paramViewGroup: ViewGroup) {
        val childCount: Int = paramViewGroup.childCount
        for (i in 0 until childCount) {
            if (paramViewGroup.getChildAt(i) is HandleButtonView) {
                val view = paramViewGroup.getChildAt(i) as HandleButtonView
                view.alpha = getDefaultAlpha()
                buttonViews.add(view)
            } else if (paramViewGroup.getChildAt(i) is HandleStickView) {
                val view = paramViewGroup.getChildAt(i) as HandleStickView
                view.alpha = getDefaultAlpha()
                stickViews.add(view)
            } else if (paramViewGroup.getChildAt(i) is HandleDirectionalPadView) {
                val view = paramViewGroup.getChildAt(i) as HandleDirectionalPadView
                view.alpha = getDefaultAlpha()
                directionalPadViews.add(view)
            }
        }
    }

    // Creates an invisible floating stick centred on the touch point; left half of the view drives the left stick.
    private fun createStickAt(x: Float, y: Float): HandleStickView {
        val stickParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The stick is square, sized from the view's width and centred on the touch point. With a
        // width of 1000, the side is 204 px and the left margin is x - 102.
        stickParams.width = (this.width * 0.20495728).toInt()
        stickParams.height = (this.width * 0.20495728).toInt()
        stickParams.leftMargin = x.toInt() - (stickParams.width / 2)
        stickParams.topMargin = y.toInt() - (stickParams.width / 2)
        val handleStickView = HandleStickView(context).apply {
            isFling = true
            isContinuous = false
            mCanTouchMove = false
            continuousFrequency = 0.1f
            keyType = 2
            isLongPress = false
            setRockerRadius(6)
            size = 6
            setBaseBitmaps(
                ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default),
                ImageUtils.getBitmap(R.mipmap.img_handle_rocker_area_default)
            )
            setRockerBitmap(ImageUtils.getBitmap(R.mipmap.img_handle_rocker_default_1))
            // The stick side is chosen from the touch position. A stick in the left half gets
            // keyCode 18 and direction mode L, and drives the left axis. Any other position gets
            // keyCode 19 and mode R.
            if (isInLeftHalf(this@HandleView, x, y)) {
                keyCode = 18
                rockType = 0
                this.setDirectionMode(HandleStickView.DirectionMode.L)
            } else {
                keyCode = 19
                rockType = 1
                this.setDirectionMode(HandleStickView.DirectionMode.R)
            }
            setOnHandleStickOperateListener(this@HandleView)
            layoutParams = stickParams
            if (SPStaticUtils.getBoolean("vibration_switch", true)) {
                VibrateUtils.vibrate(50L)
            }
            // Alpha 0 keeps the floating stick invisible. It is not added to stickViews, so
            // setButtonsAlpha and the down hit tests never see it, and it is removed when its
            // finger lifts.
            alpha = 0.0f
        }
        return handleStickView
    }

    // Maps a button's scan code to its gamepad button bit; -1 when the code has no mapping.
    private fun scanCodeToKeyCode(keyCode: Int): Int {
        // Each mapped value is a single bit, so several held buttons combine by OR in
        // flushKeyState. For example, codes 30 and 26 give 256 | 16 = 272.
        val insideKeyCode: Int = when (keyCode) {
            30 -> {
                256
            }

            32 -> {
                512
            }

            20 -> {
                128
            }

            21 -> {
                64
            }

            22 -> {
                16384
            }

            23 -> {
                32768
            }

            24 -> {
                8192
            }

            25 -> {
                4096
            }

            26 -> {
                16
            }

            27 -> {
                32
            }

            else -> {
                -1
            }
        }
        return insideKeyCode
    }

    /**
     * Builds one mask from extraKeyCode, every held button bit and every direction bit, then posts
     * it with both triggers and all four stick axes. For example, held buttons 256 and 16 plus
     * direction 1 give 273.
     */
    private fun flushKeyState(extraKeyCode: Int = 0) {
        // Locking on this serialises flushes from the touch thread with those from RepeatRunnable
        // on the handler's thread.
        synchronized(this) {
            var keyCode = extraKeyCode
            for (key in pressedKeys) {
                keyCode = (keyCode or key)
            }
            for (key in directionKeys) {
                keyCode = (keyCode or key)
            }
            EventBusManager.postMessage(
                "VirtualHandleKeyMessage",
                CloudMessageBuilder.buildGamePadControlMessage(
                    keyCode,
                    leftTrigger,
                    rightTrigger,
                    leftStickX,
                    leftStickY,
                    rightStickX,
                    rightStickY
                )
            )
        }
    }

    /**
     * Handles a button press. The button's scan code is mapped for the current mode, and the
     * button is then routed as continuous, as a trigger or as an ordinary key.
     */
    private fun onButtonDown(buttonView: HandleButtonView, keyCode: Int) {
        // A long-press or continuous button that is already latched ignores a new down. The
        // release that follows in onButtonUp unlatches it.
        if (buttonView.isLongPress && buttonView.isPressDown) {
            return
        }
        if (buttonView.isContinuous && buttonView.isPressDown) {
            return
        }
        buttonView.setBackground(buttonView.keyPressDrawable)
        // When App.pageIndex is 12289, the scan code is mapped by CloudMessageBuilder. Otherwise
        // scanCodeToKeyCode gives a bit value, or -1 for an unlisted code.
        val insideCode: Int? = if (App.pageIndex == 12289) {
            CloudMessageBuilder.mapScanCodeToButton(keyCode)
        } else {
            this.scanCodeToKeyCode(keyCode)
        }
        // A continuous button does not press directly. Its RepeatRunnable starts after 100 ms and
        // does the press/release cycles, and the return skips the trigger and vibration steps
        // below.
        if (buttonView.isContinuous) {
            repeatTask = RepeatRunnable(buttonView, insideCode!!)
            // A Handler created here binds to the looper of the calling thread.
            if (handler == null) {
                handler = Handler()
            }
            handler!!.postDelayed(repeatTask, 100L)
            // The map keeps the repeat task of every latched continuous button; a task already
            // stored under this key is stopped before it is replaced.
            repeatTasks[buttonView.keyCode]?.let { handler!!.removeCallbacks(it) }
            repeatTasks[buttonView.keyCode] = repeatTask
            return
        }
        // A long-press button is remembered in pressedViews until its second release.
        if (buttonView.isLongPress) {
            pressedViews[insideCode] = buttonView
        }
        // Codes 33 and 31 act as right and left triggers. They send a flag when App.pageIndex is
        // 12289 and set the trigger to full (255) otherwise. Every other code goes through
        // pressKey.
        when (keyCode) {
            33 -> {
                if (App.pageIndex == 12289) {
                    EventBusManager.postFlag("button_r2_key_down")
                } else {
                    setRightTrigger(255)
                }
            }

            31 -> {
                if (App.pageIndex == 12289) {
                    EventBusManager.postFlag("button_L2_Key_Down")
                } else {
                    setLeftTrigger(255)
                }
            }

            else -> {
                buttonView.setBackground(buttonView.keyPressDrawable)
                pressKey(insideCode!!)
            }
        }
        if (SPStaticUtils.getBoolean("vibration_switch", true)) {
            VibrateUtils.vibrate(50L)
        }
    }

    /**
     * The first argument is the page index, the second the button's scan code and the third the
     * button itself. The code is mapped the same way as in onButtonDown, so the release targets
     * the same bit that was pressed.
     */
    private fun onButtonUp(paramInt: Int, paramInt2: Int, paramJKeyView: HandleButtonView) {
        val insideCode: Int? = if (paramInt == 12289) {
            CloudMessageBuilder.mapScanCodeToButton(paramInt2)
        } else {
            scanCodeToKeyCode(paramInt2)
        }
        // Long-press and continuous buttons toggle: the first release latches them, the next one releases them.
        if (paramJKeyView.isLongPress) {
            if (!paramJKeyView.isPressDown) {
                paramJKeyView.isPressDown = true
                return
            }
            paramJKeyView.isPressDown = false
            pressedViews.remove(insideCode!!)
        }
        if (paramJKeyView.isContinuous) {
            if (!paramJKeyView.isPressDown) {
                paramJKeyView.isPressDown = true
                return
            }
            paramJKeyView.isPressDown = false
            // The lookup uses the raw scan code, matching the key onButtonDown stored the task
            // under. A release posted by the task may still run afterwards, and releaseKey then
            // finds nothing to remove in the bitmask mode.
            val task = this.repeatTasks[paramInt2]
            if (task != null) {
                handler!!.removeCallbacks(task)
                repeatTasks.remove(paramInt2)
            }
        }
        paramJKeyView.setBackground(paramJKeyView.keyDefaultDrawable)
        // The same trigger split as on press: flags when App.pageIndex is 12289, otherwise
        // triggers back to 0. Every other code is released through releaseKey.
        when (paramInt2) {
            33 -> {
                if (paramInt == 12289) {
                    EventBusManager.postFlag("button_R2_Key_Up")
                } else {
                    setRightTrigger(0)
                }
            }

            31 -> {
                if (paramInt == 12289) {
                    EventBusManager.postFlag("button_L2_Key_Up")
                } else {
                    setLeftTrigger(0)
                }
            }

            else -> {
                paramJKeyView.setBackground(paramJKeyView.keyDefaultDrawable)
                releaseKey(insideCode!!)
            }
        }
    }

    /**
     * Dispatches on the masked action. The index, id and coordinates come from actionIndex, which
     * names the finger that went down or up. For ACTION_MOVE they are not used, since
     * handlePointerMove reads every finger itself.
     */
    private fun handlePointerEvent(paramMotionEvent: MotionEvent): Boolean {
        val i = paramMotionEvent.actionMasked
        val pointerIndex: Int = paramMotionEvent.actionIndex
        val pointerId: Int = paramMotionEvent.getPointerId(pointerIndex)
        val tempX: Float = paramMotionEvent.getX(pointerIndex)
        val tempY: Float = paramMotionEvent.getY(pointerIndex)
        return when (i) {
            MotionEvent.ACTION_DOWN -> onPointerDown(paramMotionEvent, pointerIndex, pointerId, tempX, tempY)
            MotionEvent.ACTION_POINTER_DOWN -> {
                onSecondaryPointerDown(paramMotionEvent, pointerIndex, pointerId, tempX, tempY)
                true
            }

            MotionEvent.ACTION_UP -> onPointerUp(paramMotionEvent, pointerId, tempX, tempY)
            MotionEvent.ACTION_POINTER_UP -> {
                onSecondaryPointerUp(paramMotionEvent, pointerId, tempX, tempY)
                true
            }

            MotionEvent.ACTION_MOVE -> handlePointerMove(paramMotionEvent)
            MotionEvent.ACTION_CANCEL -> {
                cancelPointer(paramMotionEvent, pointerId, tempX, tempY)
                true
            }

            else -> true
        }
    }

    /**
     * super is never called, so children receive no touch events through normal dispatch. Controls
     * are driven only by the direct calls made from the handlers above.
     */
    override fun dispatchTouchEvent(paramMotionEvent: MotionEvent): Boolean {
        return this.handlePointerEvent(paramMotionEvent)
    }


    /**
     * The three control lists are cleared before the new group's children are collected. The group
     * itself is then added as a child of this view.
     */
    fun setContentView(paramViewGroup: ViewGroup) {
        this.stickViews.clear()
        this.buttonViews.clear()
        this.directionalPadViews.clear()
        this.collectChildViews(paramViewGroup)
        addView(paramViewGroup)
    }

    /**
     * Sends a zero axis for the side that was released: separate axis messages when App.pageIndex
     * is 12289, otherwise a flushed state with that stick at (0,0). The shared last pair is zeroed
     * too, so the next non-zero move is always sent.
     */
    private fun resetStick(directionMode: HandleStickView.DirectionMode) {
        if (App.pageIndex == 12289) {
            if (directionMode == HandleStickView.DirectionMode.R) {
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
            if (directionMode == HandleStickView.DirectionMode.R) {
                setRightStick(0, 0)
            } else {
                setLeftStick(0, 0)
            }
        }
        lastDirectionX = 0
        lastDirectionY = 0
    }

    // Scales the stick position relative to its centre to the -32767..32767 axis range (y grows upwards).
    private fun applyStickMove(
        x: Int,
        y: Int,
        saX: Int,
        saY: Int,
        baX: Int,
        baY: Int,
        directionMode: HandleStickView.DirectionMode,
    ) {
        // i and j are the midpoints between the ba and sa coordinates, taken as the stick centre.
        // With baX 0 and saX 200, i is 100.
        val i = baX + (saX - baX) / 2
        val j = baY + (saY - baY) / 2
        // Integer arithmetic scales the offset from the centre. With i 100 and saX 200, an x of
        // 150 gives 50 * 32767 / 100 = 16383. With j 100 and saY 200, a y of 50 gives axisY 16383,
        // because the sign is flipped.
        val axisX = (x - i) * 32767 / (saX - i)
        val axisY = -(y - j) * 32767 / (saY - j)
        // An update is sent when either axis value differs from the last one sent. The values
        // sent are then remembered for the next comparison.
        if (lastDirectionX != axisX || lastDirectionY != axisY) {
            if (App.pageIndex == 12289) {
                if (directionMode == HandleStickView.DirectionMode.R) {
                    EventBusManager.postMessage(
                        "VirtualHandleKeyMessage",
                        CloudMessageBuilder.buildAxisRightMessage(axisX, axisY)
                    )
                } else {
                    EventBusManager.postMessage(
                        "VirtualHandleKeyMessage",
                        CloudMessageBuilder.buildAxisLeftMessage(axisX, axisY)
                    )
                }
            } else {
                if (directionMode == HandleStickView.DirectionMode.R) {
                    setRightStick(axisX, axisY)
                } else {
                    setLeftStick(axisX, axisY)
                }
            }
            lastDirectionX = axisX
            lastDirectionY = axisY
        }
    }

    /**
     * Replaces the shared last pair with the start position minus the previous pair. From (0,0), a
     * start at (40,-20) stores (40,-20). It also vibrates when "vibration_switch" is on.
     */
    private fun updateStickOffset(x: Float, y: Float) {
        val i = (x - lastDirectionX).toInt()
        if (SPStaticUtils.getBoolean("vibration_switch", true)) {
            VibrateUtils.vibrate(50L)
        }
        lastDirectionX = i
        lastDirectionY = (y - lastDirectionY).toInt()
    }

    /**
     * Compares the point with the left half of the view's on-screen rectangle, edges included. A
     * view at screen x 0 that is 1000 wide accepts x from 0 to 500.
     */
    private fun isInLeftHalf(view: View, x: Float, y: Float): Boolean {
        val IArray = IntArray(2)
        view.getLocationOnScreen(IArray)
        val i = IArray[0]
        val j = IArray[1]
        return (x >= i.toFloat()) && (x <= (i + view.width / 2).toFloat()) && (y >= j.toFloat()) && (y <= (j + view.height).toFloat())
    }

    /**
     * Uses the view's left/top in its own parent and its measured size, edges included. A null
     * view never matches.
     */
    private fun isPointInside(tryView: View?, x: Float, y: Float): Boolean {
        if (tryView == null) {
            return false
        }
        val viewLeft = tryView.left
        val viewTop = tryView.top
        val viewWidth = tryView.measuredWidth
        val viewHeight = tryView.measuredHeight
        return y >= viewTop && y <= (viewHeight + viewTop) && x >= viewLeft && x <= (viewWidth + viewLeft)
    }

    /**
     * When App.pageIndex is 12289, a key-up message is posted. Otherwise the code is removed and
     * the state flushed only if it was held, so releasing an unheld key sends nothing.
     */
    private fun releaseKey(keyCode: Int) {
        if (App.pageIndex == 12289) {
            EventBusManager.postMessage(
                "VirtualHandleKeyMessage",
                CloudMessageBuilder.buildGamepadKeyMessage(keyCode, false)
            )
        } else {
            if (pressedKeys.contains(keyCode)) {
                pressedKeys.remove(keyCode)
                flushKeyState()
            }
        }
    }

    /**
     * Each access queries the database. onPointerDown and onSecondaryPointerDown copy the result
     * to a local so one touch reads it once.
     */
    private val currentConnectConfig: CurrentConnectConfigCopy?
        get() {
            val db = AppDatabase.getInstance()
            return db.getDao().getCurrentConnectConfig()
        }

    /**
     * One entry per finger that is down, holding its id, down point and bound control (null for
     * empty space). Up and cancel handling remove the entries.
     */
    private val activePointers: ArrayList<TouchPointer> = ArrayList()

    /**
     * Reads a percentage preference, default 50, and converts it to alpha, so 50 gives 0.5.
     */
    private fun getDefaultAlpha(): Float {
        return SPStaticUtils.getInt("change_keyboard_transparency", 50) / 100f
    }

    /**
     * Applies the alpha to every collected control. Floating sticks are not in these lists and
     * stay invisible.
     */
    fun setButtonsAlpha(alpha: Float) {
        if (stickViews.isNotEmpty()) {
            for (stickView: HandleStickView in stickViews) {
                stickView.alpha = alpha
            }
        }
        if (buttonViews.isNotEmpty()) {
            for (buttonView: HandleButtonView in buttonViews) {
                buttonView.alpha = alpha
            }
        }
        if (directionalPadViews.isNotEmpty()) {
            for (directionalPadView: HandleDirectionalPadView in directionalPadViews) {
                directionalPadView.alpha = alpha
            }
        }
    }

    /**
     * Starts as the main-thread handler. onButtonDown creates a new one only if this is null.
     */
    private var handler: Handler? = ThreadUtils.getMainHandler()

    /**
     * Only local state changes here: nothing is sent, so the zeroed buttons, triggers and axes
     * reach the remote side at the next flushKeyState. Direction bits, keyStates and button
     * latches are left as they are.
     */
    fun resetState() {
        pressedKeys.clear()
        leftTrigger = 0
        rightTrigger = 0
        leftStickX = 0
        leftStickY = 0
        rightStickX = 0
        rightStickY = 0
        repeatTasks.clear()
        if (handler != null) {
            handler?.removeCallbacksAndMessages(null)
        }
    }
}
