/*
 * Turns the touches on a full-screen overlay into key, mouse and rocker input for the rest of the
 * app. setContentView adds a layout of controls and gathers its rocker, round-key and wheel views
 * into lists. dispatchTouchEvent then takes every touch and hit-tests each new finger against
 * those lists in that order; a finger that hits none becomes a mouse finger. Fingers are kept in
 * activePointers by pointer id until they lift or the gesture is cancelled. Key presses become
 * scan codes for mouseListener or keyListener, both called without null checks, so they must be
 * set before touches arrive. Repeat keys run on the shared main handler, and macro keys step
 * through a scheduled executor.
 */
package com.dravovel.mobileirdc.ui.view.jview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.common.config.CallBackMode;
import com.dravovel.mobileirdc.common.config.Direction;
import com.dravovel.mobileirdc.common.config.DirectionMode;
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean;
import com.dravovel.mobileirdc.data.model.entity.TouchPointer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Also acts as the click listener of every wheel it hit-tests, so a wheel's release comes back
 * through onWheelKeyDown and onWheelKeyUp at the end of this class.
 */
public class JVKeyView extends RelativeLayout implements WheelClickListener {
    private static final String logTag = JVKeyView.class.getSimpleName();
    /**
     * Read only while controls are collected, so a new value affects only views gathered by later
     * setContentView calls.
     */
    public static float keyAlpha = 0.8f;
    /**
     * Static, so all instances share it. Repeat-key tasks, their delayed key-ups and paired-key
     * releases are all posted here, and releaseAllKeys clears every callback on it at once.
     */
    private static Handler mainHandler = new Handler();
    private Context context;
    private ViewGroup contentView;
    /**
     * Receives every finger that lands on no control, plus the mouse-coded scan codes in the send
     * methods.
     */
    MouseListener mouseListener;
    /**
     * Anchor for relative mouse motion: set on each mouse finger down and advanced after every
     * delta sent in handleMove.
     */
    private float mouseLastX;
    private float mouseLastY;
    /**
     * Separate anchor for fling keys, set when a fling key is pressed, so dragging on that key
     * moves the mouse without disturbing mouseLastX and mouseLastY.
     */
    private float lastTouchX;
    private float lastTouchY;

    /**
     * Keyed by the view's scan code, so pressing a second continuous key with the same code
     * overwrites the first entry, and releaseKey can no longer find the earlier task.
     */
    private Map<Integer, Runnable> repeatTasks = new HashMap<>();

    /**
     * True only after the first finger of a gesture starts a mouse touch. handleMove then forwards
     * raw events instead of deltas.
     */
    private boolean mouseMode = false;
    /**
     * Count of fingers currently on empty space; mouse deltas are sent only while it is exactly 1.
     */
    private int mousePointCount;

    public JVKeyView(Context context) {
        super(context);
        this.context = context;
    }

    public JVKeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public JVKeyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Gets the key-down and key-up calls for every scan code that the send methods do not map to a
     * mouse action.
     */
    public KeyCodeListener keyListener;
    /**
     * Latched long-press keys, keyed by scan code. An entry is added when the key is pressed and
     * removed on the release that clears its latch.
     */
    private Map<Integer, View> pressedKeys = new ArrayMap<>();

    /**
     * Searched first on each down, so a rocker that overlaps a key takes the touch.
     */
    public List<RockerView> rockerViews = new ArrayList<>();
    RockerListener rockerListener;
    public List<RoundView> roundViews = new ArrayList<>();

    public List<WheelKeyView> wheelKeyViews = new ArrayList<>();
    /**
     * One entry per tracked finger; a null view marks a mouse finger. Entries are matched by
     * pointer id because pointer indices shift as other fingers lift.
     */
    private ArrayList<TouchPointer> activePointers = new ArrayList<>();
    /**
     * Replaced by reference with the pressed macro key's bean list, so the macro reads that key's
     * list directly.
     */
    public ArrayList<JVkeyBean> macroBeans = new ArrayList<>();


    /**
     * Pixel dead zone around a finger's down point. Example: down at (100,100), a move to
     * (108,105) is ignored for the mouse, but (111,100) counts as movement.
     */
    private static final int followRange = 10;

    /**
     * 当前连点器 index
     */
    private volatile int macroIndex;


    /**
     * The lists are cleared before collection, so they hold only controls from this tree.
     */
    public void setContentView(ViewGroup view) {
        contentView = view;

        roundViews.clear();
        rockerViews.clear();
        wheelKeyViews.clear();
        // 遍历 View
        collectKeyViews(contentView);
        addView(contentView);

    }


    /**
     * Latest non-first finger down position, recorded on every pointer-down.
     */
    private float pointerDownX = 0;
    private float pointerDownY = 0;
    /**
     * 宏按键：依次发送按下，全部发送完后统一抬起
     */
    private final Handler macroHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int scancode = msg.what;
            MotionEvent motionEvent = (MotionEvent) msg.obj;
            sendKeyDown(scancode, motionEvent);

            // macroIndex is advanced by the executor thread just before it posts a message, and it
            // is volatile so this main-thread check sees that write. When it equals the list size,
            // the down just sent was the last one. Every key in the list is then released in list
            // order and the executor is stopped. Example: with three beans, downs go out at about
            // 0, 20 and 40 ms, followed by three ups.
            if (macroIndex == macroBeans.size()) {
                for (int i = 0; i < macroBeans.size(); i++) {
                    JVkeyBean bean = macroBeans.get(i);
                    sendKeyUp(bean.getScanCode(), motionEvent);
                }
                stopMacro();
            }
        }
    };

    /**
     * Never calls super, so child views get no normal touch dispatch. Every control reacts only
     * through the hit tests below, and every stream is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return handleTouchEvent(ev);
    }

    private boolean handleTouchEvent(MotionEvent ev) {
        // The action index matters for DOWN, POINTER_DOWN and POINTER_UP. For MOVE it is 0, so
        // handleMove reads every pointer itself rather than these coordinates.
        int action = ev.getActionMasked();
        int pointIndex = ev.getActionIndex();
        int pointId = ev.getPointerId(pointIndex);
        float pointDownX = ev.getX(pointIndex);
        float pointDownY = ev.getY(pointIndex);
        // Pointer-up, pointer-down and cancel fall through to the shared return of true.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                return handleDown(ev, action, pointIndex, pointId, pointDownX, pointDownY);
            case MotionEvent.ACTION_MOVE:
                return handleMove(ev, action, pointIndex, pointId, pointDownX, pointDownY);
            case MotionEvent.ACTION_UP:
                return handleUp(ev, action, pointIndex, pointId, pointDownX, pointDownY);
            case MotionEvent.ACTION_POINTER_UP:
                handlePointerUp(ev, action, pointIndex, pointId, pointDownX, pointDownY);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                handlePointerDown(ev, action, pointIndex, pointId, pointDownX, pointDownY);
                break;
            case MotionEvent.ACTION_CANCEL:
                handleCancel(ev, action, pointIndex, pointId, pointDownX, pointDownY);
                break;
        }
        return true;
    }

    /**
     * ACTION_CANCEL
     */
    private void handleCancel(MotionEvent ev, int action, int pointIndex, int pointId,
                              float pointDownX, float pointDownY) {
        // Every active entry is acted on: mouse entries forward the event, keys are released,
        // rockers and wheels are reset. The pointer list and mouse finger count are then cleared.
        Log.e(logTag, "ACTION_CANCEL " + pointDownX + " " + pointDownY);
        for (TouchPointer v : activePointers) {
            if (v.view == null) {
                Log.e("testEvent", "ACTION_CANCEL 鼠标 " + pointDownX + " " + pointDownY);
                mouseLastX = pointDownX;
                mouseLastY = pointDownY;
                mouseMode = false;
                // The cancel event itself is forwarded, so the mouse side can end its own gesture.
                mouseListener.onMouseEvent(ev);
            } else if (v.view instanceof KeyView) {
                KeyView kv = (KeyView) v.view;
                Log.e("testEvent", "ACTION_CANCEL Key " + kv.getText() + " " + pointDownX + " " + pointDownY);
                releaseKey(kv, kv.getScanCode(), ev);
            } else if (v.view instanceof RockerView) {
                Log.e("testEvent", "ACTION_CANCEL Rock " + pointDownX + " " + pointDownY);
                ((RockerView) v.view).touchUp();
            } else if (v.view instanceof WheelKeyView) {
                ((WheelKeyView) v.view).resetSelection();
                ((WheelKeyView) v.view).setCenterPressed(false);
            }
        }
        mouseMode = false;
        mousePointCount = 0;
        activePointers.clear();
    }


    /**
     * 正在移动
     */
    private boolean handleMove(MotionEvent ev, int action, int pointIndex, int pointId,
                               float pointDownX, float pointDownY) {
        // Every pointer in the event is paired with its activePointers entry by id. Mouse, key and
        // rocker entries are handled in one chain; wheel entries are handled in a second check
        // that follows it.
        boolean isHandled = false;
        int count = ev.getPointerCount();
        for (int i = 0; i < count; i++) {
            int id = ev.getPointerId(i);
            int size = activePointers.size();
            Log.i(logTag, "pointerIndex = " + i + ", pointerId = " + id + ", mViewPoints = " + size);
            int point = ev.getPointerId(i);
            for (TouchPointer vp : activePointers) {
                int pointId1 = vp.pointId;
                // Entries with id -1 are never matched.
                if (pointId1 != -1 && point == pointId1) {
                    // Converts the stored id to this event's current index, since indices renumber
                    // when other fingers lift.
                    float pointX = ev.getX(ev.findPointerIndex(pointId1));
                    float pointY = ev.getY(ev.findPointerIndex(vp.pointId));
                    if (vp.view == null) {
                        boolean move = Math.abs(pointX - vp.downX) > followRange ||
                                Math.abs(pointY - vp.downY) > followRange;
                        if (move) {
                            // Two paths. With one mouse finger in mouseMode, the raw event is
                            // forwarded. Otherwise a truncated delta is sent, which in practice
                            // happens when the first finger held a control and a later finger is
                            // the only mouse finger. Example: last (200,300), now (215.7,290.2),
                            // delta (15,-9).
                            if (mouseMode && mousePointCount == 1) {
                                mouseListener.onMouseEvent(ev);
                            } else {
                                Log.d(logTag, "ACTION_MOVE 鼠标  mouseLastX: " + mouseLastX + " mouseLastY: " + mouseLastY);
                                Log.d(logTag, "ACTION_MOVE 鼠标 " + pointX + " " + pointY);
                                int deltaX = (int) (pointX - mouseLastX);
                                int deltaY = (int) (pointY - mouseLastY);
                                // 限制子触点响应鼠标移动
                                if (mousePointCount == 1) {
                                    mouseListener.onMouseMove(deltaX, deltaY);
                                    mouseLastX = pointX;
                                    mouseLastY = pointY;
                                }
                            }
                        }
                        continue;
                    } else if (vp.view instanceof KeyView) {
                        KeyView kv = (KeyView) vp.view;
                        if (Math.abs(pointX - vp.downX) > followRange ||
                                Math.abs(pointY - vp.downY) > followRange) {
                            Log.d(logTag, "ACTION_MOVE Key " + kv.getText() + " " + pointX + " " + pointY);
                        }
                        // A fling key's finger drags the mouse with deltas from the anchor set
                        // when the key was pressed, regardless of the dead zone.
                        if (kv.isFling()) {
                            int deltaX = (int) (pointX - lastTouchX);
                            int deltaY = (int) (pointY - lastTouchY);
                            mouseListener.onMouseMove(deltaX, deltaY);
                            lastTouchX = pointX;
                            lastTouchY = pointY;
                        }
                        continue;
                    } else if (vp.view instanceof RockerView) {
                        RockerView rkv = (RockerView) vp.view;
                        Log.d(logTag, "ACTION_MOVE Rock " + vp.pointId + ":" + point);
                        Log.d(logTag, "ACTION_MOVE Rock " + pointX + " " + pointY);
                        // Converts to rocker-local coordinates by subtracting the view's position,
                        // the same conversion used at touchDown.
                        rkv.touchMove(pointX - vp.view.getX(), pointY - vp.view.getY());
                    }else {
                        Log.d(logTag, "---------差不多----------");
                    }
                    // For a wheel, the region under the finger is tested in wheel-local
                    // coordinates. Leaving every region (area -1) clears the stored area and shows
                    // the centre pressed. Entering a new region redraws and stores it, and
                    // handleUp reads it on release.
                    if (vp.view instanceof WheelKeyView) {
                        WheelKeyView rkv = (WheelKeyView) vp.view;
                        Log.d(logTag, "ACTION_MOVE Rock " + vp.pointId + ":" + point);
                        Log.d(logTag, "ACTION_MOVE Rock " + pointX + " " + pointY);
                        int area = rkv.hitTestArea(pointX - vp.view.getX(), pointY - vp.view.getY(), rkv.getMRegionList());
                        if (area == -1) {
                            if (rkv.getMLastArea() > -1) {
                                rkv.setMLastArea(-1);
                                rkv.setCenterPressed(true);
                            }
                        } else if (area != rkv.getMLastArea()) {
                            rkv.invalidate();
                            rkv.setMLastArea(area);

                        }
                    }else {
                        Log.d(logTag, "---------差不多----------");
                    }
                }
            }
        }
        // Always reports the move as handled.
        isHandled = true;
        return isHandled;
    }


    /**
     * 触屏被按下，第一根手指
     */
    private boolean handleDown(MotionEvent ev, int action, int pointIndex, int pointId,
                               float pointDownX, float pointDownY) {
        boolean isHandled = false;

        for (RockerView s : rockerViews) {
            // Rockers and round keys use the rectangle test in hitTest; wheels use their own shape
            // test in local coordinates.
            if (hitTest(s, pointDownX, pointDownY)) {
                String string = String.valueOf(s);
                Log.i(logTag, "ACTION_DOWN 找到的是 : Rock : " + string);
                s.touchDown(pointDownX - s.getX(), pointDownY - s.getY());
                TouchPointer vp = new TouchPointer();
                vp.downX = pointDownX;
                vp.downY = pointDownY;
                vp.pointId = pointId;
                vp.pointIndex = pointIndex;
                vp.view = s;
                activePointers.add(vp);
                isHandled = true;
                return isHandled;
            }
        }

        for (RoundView s : roundViews) {
            if (hitTest(s, pointDownX, pointDownY)) {
                String string = s.getText().toString();
                Log.e(logTag, "ACTION_DOWN 找到的是 : Key : " + string);
                // Vibration, the pressed background and the plain, repeat, latch or macro path are
                // all handled in pressRoundKey.
                pressRoundKey(s, s.getScanCode(), ev);

                if (s.isFling()) {
                    lastTouchX = pointDownX;
                    lastTouchY = pointDownY;
                }

                TouchPointer vp = new TouchPointer();
                vp.downX = pointDownX;
                vp.downY = pointDownY;
                vp.pointId = pointId;
                vp.pointIndex = pointIndex;
                vp.view = s;
                activePointers.add(vp);

                isHandled = true;
                return isHandled;
            }
        }
        for (WheelKeyView s : wheelKeyViews) {
            if (s.isInsideWheel(pointDownX - s.getX(), pointDownY - s.getY())) {
                String string = String.valueOf(s);
                Log.i(logTag, "ACTION_DOWN 找到的是 : wheelKeyView : " + string);
                // Makes this view the wheel's listener, so handleUp's getMOnWheelClickListener
                // calls land in this class.
                s.setMOnWheelClickListener(this);
                s.setCenterPressed(true);
                // Vibration is on unless the stored preference says otherwise, because the default
                // passed is true.
                if (SPStaticUtils.getBoolean("vibration_switch", true)) {
                    VibrateUtils.vibrate(50L);
                }
                TouchPointer vp = new TouchPointer();
                vp.downX = pointDownX;
                vp.downY = pointDownY;
                vp.pointId = pointId;
                vp.pointIndex = pointIndex;
                vp.view = s;
                activePointers.add(vp);
                isHandled = true;
                return isHandled;
            }
        }

        // Still false whenever it is reached, because each hit returns early, so an unmatched
        // first finger always becomes a mouse finger.
        if (!isHandled) {
            // 鼠标操作
            mousePointCount++;
            mouseLastX = pointDownX;
            mouseLastY = pointDownY;
            TouchPointer vp = new TouchPointer();
            vp.downX = pointDownX;
            vp.downY = pointDownY;
            vp.pointId = pointId;
            vp.pointIndex = pointIndex;
            vp.view = null;
            activePointers.add(vp);
            // The raw down is forwarded before mouseMode is set, so the single-finger move path
            // that follows sends raw events.
            mouseListener.onMouseEvent(ev);
            mouseMode = true;
        }
        return true;
    }

    /**
     * 检测是否响应触屏事件
     */
    private boolean hitTest(View v, float x, float y) {
        if (v == null) return false;
        boolean b;
        final int l = v.getLeft();
        final int t = v.getTop();
        final int width = v.getMeasuredWidth();
        final int height = v.getMeasuredHeight();
        b = y >= t && y <= t + height && x >= l && x <= l + width;
        return b;
    }

    /**
     * ACTION_POINT_DOWN 第二根手指被按下
     * 第二、三、四、五等等手指被按下
     */
    private void handlePointerDown(MotionEvent ev, int action, int pointIndex, int pointId,
                                   float pointDownX, float pointDownY) {
        Log.d(logTag, "---------actionPointDown----------");
        pointerDownX = pointDownX;
        pointerDownY = pointDownY;
        Log.e(logTag, "ACTION_POINTER_DOWN: 搜索坐标：" + pointDownX + "  " + pointDownY);
        for (RockerView s : rockerViews) {
            if (hitTest(s, pointDownX, pointDownY)) {
                String string = String.valueOf(s);
                Log.e(logTag, "ACTION_POINTER_DOWN 找到的是 : Rock : " + string);
                s.touchDown(pointDownX - s.getX(), pointDownY - s.getY());
                TouchPointer vp = new TouchPointer();
                vp.downX = pointDownX;
                vp.downY = pointDownY;
                vp.pointIndex = pointIndex;
                vp.pointId = pointId;
                vp.view = s;
                activePointers.add(vp);
                return;
            }
        }

        for (RoundView s : roundViews) {
            if (hitTest(s, pointDownX, pointDownY)) {
                String string = String.valueOf(s);
                Log.e(logTag, "ACTION_POINTER_DOWN 找到的是 : Key : " + string);
                pressRoundKey(s, s.getScanCode(), ev);
                if (s.isFling()) {
                    lastTouchX = pointDownX;
                    lastTouchY = pointDownY;
                }
                TouchPointer vp = new TouchPointer();
                vp.downX = pointDownX;
                vp.downY = pointDownY;
                vp.pointId = pointId;
                vp.pointIndex = pointIndex;
                vp.view = s;
                activePointers.add(vp);
                return;
            }
        }
        for (WheelKeyView s : wheelKeyViews) {
            if (s.isInsideWheel(pointDownX - s.getX(), pointDownY - s.getY())) {
                String string = String.valueOf(s);
                Log.i(logTag, "ACTION_DOWN 找到的是 : wheelKeyView : " + string);
                s.setMOnWheelClickListener(this);
                s.setCenterPressed(true);
                if (SPStaticUtils.getBoolean("vibration_switch", true)) {
                    VibrateUtils.vibrate(50L);
                }
                TouchPointer vp = new TouchPointer();
                vp.downX = pointDownX;
                vp.downY = pointDownY;
                vp.pointId = pointId;
                vp.pointIndex = pointIndex;
                vp.view = s;
                activePointers.add(vp);
                return;
            }
        }

        // 如果以上都没有命中，那就是鼠标操作。
        mousePointCount++;
        Log.e(logTag, "ACTION_POINTER_DOWN: 鼠标 mousePointCount: " + mousePointCount);

        if (mouseMode) {
            mouseListener.onMouseEvent(ev);
        }
        mouseLastX = pointDownX;
        mouseLastY = pointDownY;
        TouchPointer vp = new TouchPointer();
        vp.downX = pointDownX;
        vp.downY = pointDownY;
        vp.pointId = pointId;
        vp.pointIndex = pointIndex;
        vp.view = null;
        activePointers.add(vp);
    }

    /**
     * ACTION_POINT_UP 手指逐次离开屏幕
     */
    private void handlePointerUp(MotionEvent ev, int action, int pointIndex, int pointId,
                                 float pointDownX, float pointDownY) {
        // The iterator's remove is used so the lifted finger's entry can be dropped while the list
        // is being walked.
        Iterator<TouchPointer> iter = activePointers.iterator();
        while (iter.hasNext()) {
            TouchPointer v = iter.next();
            if (pointId == v.pointId) {
                if (v.view == null) {
                    // 鼠标操作
                    if (mousePointCount > 0) {
                        mousePointCount--;
                    }
                    if (mousePointCount == 1) {
                        mouseListener.onMouseEvent(ev);
                    }
                    Log.e(logTag, "ACTION_POINTER_UP 鼠标 " + pointDownX + " " + pointDownY);
                } else if (v.view instanceof KeyView) {
                    KeyView kv = (KeyView) v.view;
                    Log.e(logTag, "ACTION_POINTER_UP Key " + kv.getText() + " " + pointDownX + "  "
                            + pointDownY + "  scanCode" + kv.getScanCode());
                    releaseKey(kv, kv.getScanCode(), ev);
                } else if (v.view instanceof RockerView) {
                    Log.e(logTag, "ACTION_POINTER_UP Rock " + pointDownX + " " + pointDownY);
                    ((RockerView) v.view).touchUp();
                } else if (v.view instanceof WheelKeyView) {
                    WheelKeyView kv = (WheelKeyView) v.view;
                    Log.e(logTag, "ACTION_UP Rock " + pointDownX + " " + pointDownY);
                    kv.resetSelection();
                    kv.setCenterPressed(false);
                }

                iter.remove();
            }
        }
    }

    /**
     * 成对出现的按键（-40 与 -41），按下其中一个时，
     * 延时释放另一个正在按下的按键
     */
    private void releasePairedKeys(final int scanCode) {
        // Runs 10 ms later on the shared handler. Only a round key holding the opposite code and
        // still marked pressDown is released, with a null event passed on to sendKeyUp.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (RoundView roundView : roundViews) {
                    if ((scanCode == -40 && roundView.getScanCode() == -41) ||
                            (scanCode == -41 && roundView.getScanCode() == -40)) {
                        if (roundView.isPressDown()) {
                            releaseKey(roundView,
                                    roundView.getScanCode(), null);
                        }
                    }
                }

            }
        }, 10);
    }

    /**
     * The last finger has lifted. Only the entry with this pointer id is acted on, then the whole
     * list is cleared, the mouse count zeroed and mouseMode turned off.
     */
    private boolean handleUp(MotionEvent ev, int action, int pointIndex, int pointId,
                             float pointDownX, float pointDownY) {
        boolean isHandled = false;
        mousePointCount = 0;
        Iterator<TouchPointer> iter = activePointers.iterator();
        while (iter.hasNext()) {
            TouchPointer v = iter.next();
            if (pointId == v.pointId) {
                if (v.view == null) {
                    // 鼠标操作
                    Log.e(logTag, "ACTION_UP 鼠标 " + pointDownX + " " + pointDownY);
                    mouseLastX = pointDownX;
                    mouseLastY = pointDownY;
                    mouseListener.onMouseEvent(ev);
                } else if (v.view instanceof KeyView) {
                    KeyView k = (KeyView) v.view;
                    Log.e(logTag, "ACTION_UP Key " + k.getText() + " " + pointDownX + " " + pointDownY);
                    releaseKey(k, k.getScanCode(), ev);
                } else if (v.view instanceof RockerView) {
                    RockerView k = (RockerView) v.view;
                    Log.e(logTag, "ACTION_UP Rock " + pointDownX + " " + pointDownY);
                    k.touchUp();
                } else if (v.view instanceof WheelKeyView) {
                    WheelKeyView k = (WheelKeyView) v.view;
                    Log.e(logTag, "ACTION_UP Rock " + pointDownX + " " + pointDownY);
                    // A wheel acts on release. It sends down then up for this wheel's selected
                    // region. Nothing is sent when the finger is released at the centre.
                    int area = k.getMLastArea();
                    if (area > -1) {
                        // The stored area is used as an index into this wheel's key list, and that
                        // bean is sent through the registered listener.
                        k.getMOnWheelClickListener().onWheelKeyDown(k.getMWheelKeyList().get(area), ev);
                    }
                    k.resetSelection();
                    k.setCenterPressed(false);
                    if (area > -1) {
                        k.getMOnWheelClickListener().onWheelKeyUp(k.getMWheelKeyList().get(area), ev);
                    }
                }
            }
        }
        mouseMode = false;
        activePointers.clear();
        isHandled = true;
        return isHandled;
    }

    // 连击按键任务
    class RepeatKeyTask implements Runnable {
        private KeyView keyView;
        private int scanCode;
        private MotionEvent event;

        public RepeatKeyTask(KeyView keyView, int scanCode, MotionEvent event) {
            this.keyView = keyView;
            this.scanCode = scanCode;
            this.event = event;
        }

        @Override
        public void run() {
            try {
                sendKeyDown(scanCode, event);
                // The repeat interval is the key's continuous frequency in seconds, converted to
                // milliseconds, less the 20 ms hold below. This keeps the full down-to-down cycle
                // at the configured value. Example: frequency 1 gives a wait of 980 ms after the
                // up, for a period of about 1000 ms. The up is posted, so the main thread is not
                // blocked.
                long l = (long) (keyView.getContinuousFrequency() * 1000L) - 20L;
                String logStr = "连击按键---：" + scanCode + "----" + l;
                Log.i(logTag, logStr);
                Log.e(logTag, logStr);

                // 按下后等待 20 毫秒再抬起
                mainHandler.postDelayed(() -> sendKeyUp(scanCode, event), 20L);
                // If the computed wait is negative, e.g. -10 ms, it is clamped to 0, so the cycle
                // never drops below the 20 ms hold.
                mainHandler.postDelayed(this, Math.max(l, 0L) + 20L);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Long-press and continuous keys act as toggles through pressDown. First tap: this sends the
     * down or starts repeating, and the lift only sets pressDown. Second tap: this returns at
     * once, and the lift clears pressDown and sends the up.
     */
    private void pressRoundKey(final RoundView keyView, final int scanCode, MotionEvent motionEvent) {
        // 长按的时候才需要判断
        if (keyView.isLongPress() && keyView.isPressDown()) {
            return;
        }

        // 连续击打
        if (keyView.isContinuous() && keyView.isPressDown()) {
            return;
        }
        if (SPStaticUtils.getBoolean("vibration_switch", true)) {
            VibrateUtils.vibrate(50L);
        }
        // 按压按键的对应背景
        keyView.setBackground(keyView.pressBackground);
        if (keyView.isContinuous()) {
            if (mainHandler == null) {
                mainHandler = new Handler();
            }
            RepeatKeyTask task = new RepeatKeyTask(keyView, scanCode, motionEvent);
            // The task is stored by the view's scan code so releaseKey can find it and remove it.
            mainHandler.postDelayed(task, 100);
            if (repeatTasks == null) {
                repeatTasks = new HashMap<>();
            }
            int viewScanCode = keyView.getScanCode();
            repeatTasks.put(viewScanCode, task);
        } else {
            if (keyView.isLongPress()) {
                if (pressedKeys == null) {
                    pressedKeys = new HashMap<>();
                }
                // The key is recorded before its down is sent, so releaseAllKeys can send it an
                // up.
                pressedKeys.put(scanCode, keyView);
            }
            // 宏按键
            if (keyView.getKeyType() == 8) {
                macroBeans = keyView.keyBeans;
                macroIndex = 0;
                startMacro(motionEvent);
            } else {
                sendKeyDown(scanCode, motionEvent);
            }
        }
    }


    /**
     * Codes -10 and -11 release the left and right buttons, and -20 and -21 both release the wheel
     * button. For -30 and -31 the up scrolls again by the same count as the down, so one tap gives
     * two scroll calls. Any other code goes to keyListener.
     */
    private void sendKeyUp(int scanCode, MotionEvent motionEvent) {
        if (scanCode == -10) {
            mouseListener.onLeftButtonUp();
        } else if (scanCode == -11) {
            mouseListener.onRightButtonUp();
        } else if (scanCode == -20) {
            mouseListener.onWheelRelease();
        } else if (scanCode == -21) {
            mouseListener.onWheelRelease();
        } else if (scanCode == -30) {
            mouseListener.onMouseWheel(1, motionEvent);
        } else if (scanCode == -31) {
            mouseListener.onMouseWheel(-1, motionEvent);
        } else {
            keyListener.onKeyUp(scanCode);
        }
    }

    /**
     * A depth-first walk. Any child that is a ViewGroup is descended into rather than collected,
     * so a control is found only as a non-group view.
     */
    private void collectKeyViews(ViewGroup rootView) {
        final int childCount = rootView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (rootView.getChildAt(i) instanceof ViewGroup) {
                collectKeyViews((ViewGroup) rootView.getChildAt(i));
            } else if (rootView.getChildAt(i) instanceof RoundView) {
                RoundView jvKeyView = (RoundView) rootView.getChildAt(i);
                jvKeyView.setAlpha(keyAlpha);
                roundViews.add(jvKeyView);
            } else if (rootView.getChildAt(i) instanceof WheelKeyView) {
                WheelKeyView jvKeyView = (WheelKeyView) rootView.getChildAt(i);
                jvKeyView.setAlpha(keyAlpha);
                wheelKeyViews.add(jvKeyView);
            }
            else if (rootView.getChildAt(i) instanceof RockerView) {
                // 摇杆
                RockerView rockerView = (RockerView) rootView.getChildAt(i);
                rockerView.setAlpha(keyAlpha);
                final int rockerType = rockerView.getRockerType();

                // Directions are reported in eight-way mode, with this rocker's type captured for
                // the listener.
                rockerView.setCallBackMode(CallBackMode.CALL_BACK_MODE_MOVE);
                rockerView.setOnDirectionListener(DirectionMode.DIRECTION_8, new RockerView.OnDirectionListener() {
                    @Override
                    public void onDirection(Direction direction) {
                        if (rockerListener != null) {
                            rockerListener.onRockerDirection(direction, rockerType);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Type 0 uses one bitmap pair and every other type uses the other. onStart
                        // shows the pressed bitmap and vibrates; onFinish restores the normal one.
                        if (rockerType == 0) {
                            rockerView.setRockBackOut(
                                    ((BitmapDrawable) getResources().getDrawable(R.mipmap.rock_wasd_normal)).getBitmap()
                            );
                        } else {
                            rockerView.setRockBackOut(
                                    ((BitmapDrawable) getResources().getDrawable(R.mipmap.rock_bg_out_normal)).getBitmap()
                            );
                        }
                        if (rockerListener != null) {
                            rockerListener.onRockerFinish(rockerType);
                        }
                    }

                    @Override
                    public void onStart() {
                        if (SPStaticUtils.getBoolean("vibration_switch", true)) {
                            VibrateUtils.vibrate(50L);
                        }

                        if (rockerType == 0) {
                            rockerView.setRockBackOut(
                                    ((BitmapDrawable) getResources().getDrawable(R.mipmap.rock_wasd_press)).getBitmap()
                            );
                        } else {
                            rockerView.setRockBackOut(
                                    ((BitmapDrawable) getResources().getDrawable(R.mipmap.rock_bg_out_press)).getBitmap()
                            );
                        }
                        if (rockerListener != null) {
                            rockerListener.onRockerStart(rockerType);
                        }
                    }
                });

                // The angle callbacks are registered with empty bodies.
                rockerView.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
                    @Override
                    public void onAngleChange(double angle) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onStart() {

                    }
                });
                rockerViews.add(rockerView);
            }
        }
    }

    /**
     * Called from each rocker's direction listener set in collectKeyViews; skipped while no
     * listener is set.
     */
    public interface RockerListener {
        /**
         * 摇杆开始
         *
         * @param rockerType 摇杆类型
         */
        void onRockerStart(int rockerType);

        /**
         * 摇杆方向改变
         *
         * @param rockerType 摇杆类型
         */
        void onRockerDirection(Direction direction, int rockerType);

        /**
         * 摇杆松开
         *
         * @param rockerType 摇杆类型
         */
        void onRockerFinish(int rockerType);
    }


    /**
     * targetView is cast to KeyView without a check, so callers must pass one. Each toggle branch
     * returns without a key-up on the first release and sends it on the second. Only RoundView
     * backgrounds are restored.
     */
    private void releaseKey(View targetView, int scanCode, MotionEvent motionEvent) {
        // 长按类型，进行判断再清空
        if (((KeyView) targetView).isLongPress()) {
            if (!((KeyView) targetView).isPressDown()) {
                ((KeyView) targetView).setPressDown(true);
                return;
            } else {
                ((KeyView) targetView).setPressDown(false);
                if (pressedKeys != null && pressedKeys.containsKey(scanCode)) {
                    pressedKeys.remove(scanCode);
                }
            }
        }
        // 连续击打
        if (((KeyView) targetView).isContinuous()) {
            // 未按下时仅标记为按下状态
            if (!((KeyView) targetView).isPressDown()) {
                ((KeyView) targetView).setPressDown(true);
                return;
            } else {
                ((KeyView) targetView).setPressDown(false);
                if (mainHandler != null && repeatTasks != null) {
                    int viewScanCode = ((KeyView) targetView).getScanCode();
                    LogUtils.d("removeCallbacks: " + viewScanCode);
                    // The task is looked up by the view's own scan code, which equals scanCode for
                    // every caller in this class.
                    mainHandler.removeCallbacks(repeatTasks.get(viewScanCode));
                }
                if (repeatTasks != null && repeatTasks.containsKey(scanCode)) {
                    repeatTasks.remove(scanCode);
                }
            }
        }
        if (targetView instanceof RoundView) {
            targetView.setBackground(((RoundView) targetView).normalBackground);
        }
        sendKeyUp(scanCode, motionEvent);
    }


    public void setJKeyListener(KeyCodeListener keyListener) {
        this.keyListener = keyListener;
    }

    public void setRockerViewListener(RockerListener rockerListener) {
        this.rockerListener = rockerListener;
    }

    public interface MouseListener {
        /**
         * 鼠标左键按下
         */
        void onLeftButtonDown();

        /**
         * 鼠标左键松开
         */
        void onLeftButtonUp();

        /**
         * 鼠标右键按下
         */
        void onRightButtonDown();

        /**
         * 鼠标右键松开
         */
        void onRightButtonUp();

        /**
         * 鼠标滚轮上按下
         */
        void onWheelUpPress();

        /**
         * 鼠标滚轮下按下
         */
        void onWheelDownPress();

        /**
         * 鼠标滚轮松开
         */
        void onWheelRelease();

        /**
         * 鼠标移动
         *
         * @param x x 方向偏移量
         * @param y y 方向偏移量
         */
        void onMouseMove(int x, int y);

        /**
         * 鼠标滚轮滚动
         *
         * @param count 鼠标滚动的格数，+1 为向前滚动一格，-1 为向后滚动一格
         */
        void onMouseWheel(int count, MotionEvent ev);

        /**
         * Gets the raw event for mouse down, up and cancel, for a second mouse finger when
         * mouseMode is set, and for single-finger moves in mouseMode.
         */
        void onMouseEvent(MotionEvent ev);
    }

    public void setJVKeyMouseListener(MouseListener listener) {
        this.mouseListener = listener;
    }

    /**
     * 发送按键按下
     *
     * @param scanCode 键位编码
     */
    private void sendKeyDown(final int scanCode, MotionEvent motionEvent) {
        String s = "scancode---postKeyDown:" + scanCode;
        Log.i(logTag, s);
        if (scanCode == -10) {
            mouseListener.onLeftButtonDown();
        } else if (scanCode == -11) {
            mouseListener.onRightButtonDown();
        } else if (scanCode == -20) {
            mouseListener.onWheelUpPress();
        } else if (scanCode == -21) {
            mouseListener.onWheelDownPress();
        } else if (scanCode == -30) {
            mouseListener.onMouseWheel(1, motionEvent);
        } else if (scanCode == -31) {
            mouseListener.onMouseWheel(-1, motionEvent);
        } else {
            keyListener.onKeyDown(scanCode);
        }
        // 成对出现的按键，按下其中一个时释放另一个
        if (scanCode == -40 || scanCode == -41) {
            releasePairedKeys(scanCode);
        }
    }

    /**
     * Same mapping as sendKeyUp, but codes that are not mouse codes go to keyListener's
     * wheel-specific up call.
     */
    private void sendWheelKeyUp(int scanCode, MotionEvent motionEvent) {
        if (scanCode == -10) {
            mouseListener.onLeftButtonUp();
        } else if (scanCode == -11) {
            mouseListener.onRightButtonUp();
        } else if (scanCode == -20) {
            mouseListener.onWheelRelease();
        } else if (scanCode == -21) {
            mouseListener.onWheelRelease();
        } else if (scanCode == -30) {
            mouseListener.onMouseWheel(1, motionEvent);
        } else if (scanCode == -31) {
            mouseListener.onMouseWheel(-1, motionEvent);
        } else {
            keyListener.onWheelKeyUp(scanCode);
        }
    }

    /**
     * Same mapping as sendKeyDown, including the paired-key release, but codes that are not mouse
     * codes go to keyListener's wheel-specific down call.
     */
    private void sendWheelKeyDown(final int scanCode, MotionEvent motionEvent) {
        if (scanCode == -10) {
            mouseListener.onLeftButtonDown();
        } else if (scanCode == -11) {
            mouseListener.onRightButtonDown();
        } else if (scanCode == -20) {
            mouseListener.onWheelUpPress();
        } else if (scanCode == -21) {
            mouseListener.onWheelDownPress();
        } else if (scanCode == -30) {
            mouseListener.onMouseWheel(1, motionEvent);
        } else if (scanCode == -31) {
            mouseListener.onMouseWheel(-1, motionEvent);
        } else {
            keyListener.onWheelKeyDown(scanCode);
        }
        // 成对出现的按键，按下其中一个时释放另一个
        if (scanCode == -40 || scanCode == -41) {
            releasePairedKeys(scanCode);
        }
    }

    /**
     * Clearing the shared handler drops pending repeats, delayed key-ups and paired releases for
     * every instance. repeatTasks is nulled, and pressRoundKey recreates it on the next continuous
     * press. Each latched long-press key gets a key-up, and keys are skipped only when no
     * keyListener is set.
     */
    public void releaseAllKeys() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }

        if (repeatTasks != null) {
            repeatTasks = null;
        }

        // 抬起所有长按中的按键
        if (pressedKeys != null) {
            Set<Integer> integers = pressedKeys.keySet();

            for (Integer integer : integers) {
                if (keyListener != null) {
                    keyListener.onKeyUp(((KeyView) pressedKeys.get(integer)).getScanCode());
                }
            }
        }
    }

    /**
     * Stops further steps, and the reference is nulled so the next startMacro builds a fresh
     * executor.
     */
    private void stopMacro() {
        if (macroExecutor != null) {
            macroExecutor.shutdownNow();
            macroExecutor = null;
        }
    }

    private ScheduledExecutorService macroExecutor;

    /**
     * An empty list starts nothing. Otherwise a background thread posts one bean every 20 ms from
     * time 0. Runs after the list is used up do nothing until macroHandler calls stopMacro.
     */
    private void startMacro(MotionEvent motionEvent) {
        if (macroBeans.isEmpty()) {
            return;
        }
        macroExecutor = Executors.newSingleThreadScheduledExecutor();
        macroExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                if (macroIndex < macroBeans.size()) {
                    JVkeyBean bean = macroBeans.get(macroIndex);
                    Message message = Message.obtain();
                    message.what = bean.getScanCode();
                    message.obj = motionEvent;
                    macroIndex++;
                    macroHandler.sendMessage(message);
                }
            }
        }, 0, 20, TimeUnit.MILLISECONDS);
    }

    /**
     * Reached from handleUp through the listener registered on the wheel when it was touched.
     */
    @Override
    public void onWheelKeyUp(@NonNull JVkeyBean keyBean, @NonNull MotionEvent motionEvent) {
        int scanCode = keyBean.getScanCode();
        sendWheelKeyUp(scanCode, motionEvent);
    }

    /**
     * Reached from handleUp before the wheel is reset, so the down goes out before the matching
     * up.
     */
    @Override
    public void onWheelKeyDown(@NonNull JVkeyBean keyBean, @NonNull MotionEvent motionEvent) {
        int scanCode = keyBean.getScanCode();
        sendWheelKeyDown(scanCode, motionEvent);
    }
}
