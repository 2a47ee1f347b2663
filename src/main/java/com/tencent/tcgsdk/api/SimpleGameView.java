/*
 * Hosts a video renderer view inside a relative layout and tracks a viewport rectangle that says
 * where the remote video lands within it. Every constructor chains into init, which gets the
 * renderer from the subclass through onCreateViewRenderer and adds it at full size. Resolution,
 * layout, scale-type and rotation changes all lead to updateViewPort, which recomputes the
 * rectangle with getViewPort once both the video size and the renderer size are known. Connection
 * and stats callbacks feed an optional debug overlay. release detaches and releases the renderer
 * once; after that, setScaleType, setVideoRotation and the renderer size getters find no renderer
 * and bail out.
 */
package com.tencent.tcgsdk.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tcgsdk.TLog;
import com.tencent.tcgsdk.internal.DebugOverlayView;

import java.util.Locale;

import org.twebrtc.EglRenderer;

abstract public class SimpleGameView<T extends IViewRenderer> extends RelativeLayout implements IReconnectListener, IResolutionChangeListener
        , IStatsListener, ITcgListener {
    public static final String TAG = "SimpleGameView";
    // debug view
    protected static boolean mEnableDebugView = false;
    /**
     * Created only by setupDebugView; every debug-text path checks it for null and for visibility
     * first.
     */
    protected DebugOverlayView mDebugView;
    private Paint mPaint;
    /**
     * Remote desktop geometry stored by onDesktopUpdated for subclasses; only width or height
     * changes trigger the update hook.
     */
    protected int mRemoteHeight;
    protected int mRemoteLeft;
    protected int mRemoteTop;
    protected int mRemoteWidth;
    /**
     * Decoded frame size from onResolutionChange; it stays zero until the first report, which
     * keeps updateViewPort from calling getViewPort with a zero height.
     */
    protected int mVideoHeight;
    protected int mVideoWidth;
    @Nullable
    protected T mViewRenderer;
    @NonNull
    protected Rect mViewport = new Rect();

    protected ScaleType mScaleType = ScaleType.ASPECT_FIT;
    protected VideoRotation mCurrentVideoRotation = VideoRotation.ROTATION_0;
    /**
     * Set once by release and never cleared, so a released view cannot be brought back.
     */
    private boolean mIsReleased = false;

    public SimpleGameView(Context context) {
        this(context, null);
    }

    /**
     * Runs inside the superclass constructor chain, so onCreateViewRenderer is called before
     * subclass field initializers run; the renderer is used immediately and must be non-null.
     */
    private void init(Context context) {
        initBugly(context);
        mViewRenderer = onCreateViewRenderer(context);
        TLog.i(TAG, "create " + mViewRenderer);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mViewRenderer.setLayoutParams(params);
        // Keeps the renderer itself from taking input focus.
        mViewRenderer.setFocusable(false);
        addView(mViewRenderer.get());
        initScaledViewPort();
    }

    /**
     * Writes a fixed version string under a fixed key in an app-wide preferences file, but only
     * when the stored value differs, so repeated construction does not rewrite it; apply() saves
     * asynchronously.
     */
    private static void initBugly(@NonNull Context context) {
        // 判断是否需要覆盖Bugly的版本
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("BuglySdkInfos", 0);
        String buglyVersion = "1.5.2.55";
        if (!buglyVersion.equals(sp.getString("8ba9714660", null))) {
            // 不一致则覆盖
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("8ba9714660", buglyVersion);
            edit.apply();
        }
    }

    /**
     * Builds the red 3px stroke paint lazily on the first debug draw and reuses it afterwards.
     */
    private void initPaint() {
        if (mPaint == null) {
            mPaint = new Paint();
            mPaint.setColor(Color.RED);
            mPaint.setStrokeWidth(3f);
            mPaint.setStyle(Paint.Style.STROKE);
        }
    }

    private void initScaledViewPort() {
        // Posted so getWidth/getHeight are read later from the message queue rather than during
        // construction, when both are still zero; the whole view is the viewport until
        // updateViewPort replaces it.
        post(new Runnable() {
            @Override
            public void run() {
                mViewport = new Rect(0, 0, getWidth(), getHeight());
            }
        });
    }

    /**
     * Does nothing while the overlay is absent or hidden, so stats that arrive with debugging off
     * only pay for the two checks.
     */
    private void updateDebug(@NonNull PerfValue stats, String clientVersion, String region, String serverIp) {
        if (mDebugView != null && mDebugView.getVisibility() == VISIBLE) {
            String ocIp = stats.others.get("OcIp");
            Locale locale = Locale.ENGLISH;
            // The ServerIp, OC Ip and Region lines are left out when their value is null or empty;
            // other missing map entries are appended as the text "null".
            String text = new StringBuilder()
                    .append(mDebugView.dateFormat.format(Long.valueOf(System.currentTimeMillis()))).append("\nCodec: ")
                    .append(stats.codecImplementationName).append("\nClient Version: v").append(clientVersion)
                    .append("\nServer Version: ").append(stats.others.get("ServerVersion")).append("\nRequestID: ")
                    .append(stats.others.get("RequestID")).append("\nPlayed: ")
                    .append(DebugOverlayView.formatPlayTime(stats.playTime))
                    .append("\nReceived/Decode/Drop: ").append(stats.framesReceived).append("/")
                    .append(stats.framesDecoded).append("/").append(stats.framesDropped)
                    .append("\nLoadCost/1stRender: ").append(stats.loadCostTime).append("ms/")
                    .append(stats.firstFrameRenderDelay).append("ms\n1stAudioPacket/1stVideoPacket: ")
                    .append(stats.firstAudioPacketReceived).append("ms/").append(stats.firstVideoPacketReceived)
                    .append("ms\nFreezeCnt/FreezeDuration/FreezeLast10s: ").append(stats.freezeCount).append("/")
                    .append(String.format(locale, "%.1f", Double.valueOf(stats.totalFreezesDuration)))
                    .append("/").append(String.format(locale, "%.1f", Double.valueOf(stats.freezeDuringLast10s)))
                    .append("\nStun Ping(request/response): ").append(stats.stunPingRequest).append("/")
                    .append(stats.stunPingResponse).append("\n")
                    .append(TextUtils.isEmpty(serverIp) ? "" : "ServerIp: " + serverIp + "\n")
                    .append(TextUtils.isEmpty(ocIp) ? "" : "OC Ip: " + ocIp + "\n").append("InstanceType: ")
                    .append(stats.others.get("InstanceType")).append("\n")
                    .append(!TextUtils.isEmpty(region) ? "Region: " + region + "\n" : "").append("Resolution:")
                    .append(stats.frameWidth).append("x").append(stats.frameHeight).append("\nFPS: ").append(stats.fps)
                    .append("\nJitterBuffer: ").append(stats.googJitterBufferMs).append("ms\nRTT: ").append(stats.rtt)
                    .append("ms\nGate_RTT: ").append(stats.gateRtt).append("ms\nBaidu_RTT: ").append(stats.baiduRtt)
                    .append("ms\nAck cost: ").append(stats.ackCost).append("ms\nTarget Delay: ")
                    .append(stats.googTargetDelayMs).append("ms\nCurrent Delay: ").append(stats.googCurrentDelayMs)
                    .append("ms\nPacketRecved/PacketLost: ").append(stats.packetsRecved).append("/")
                    .append(stats.packetsLost).append("\nNACK: ").append(stats.nackCount).append("\nVideoBitrate: ")
                    .append(mDebugView.bitrateFormat.format(stats.videoBitrate / 1024.0)).append("Mbit/s\nCpuUsage: ")
                    .append(stats.cpu).append("%\nGpuUsage: ").append(stats.gpu).toString();
            mDebugView.textView.setText(text);
        }
    }

    /**
     * Draws after the children so the red outline sits on top of the video; because right and
     * bottom hold width and height, adding left and top turns them back into edge coordinates.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mEnableDebugView) {
            initPaint();
            Rect rect = mViewport;
            canvas.drawRect(rect.left, rect.top, rect.left + rect.right, rect.top + rect.bottom, this.mPaint);
        }
    }

    /**
     * Updates the shared static flag first, then shows or hides only this instance's overlay.
     */
    @SuppressWarnings("unused")
    public void enableDebugView(boolean enable) {
        TLog.d(TAG, "enableDebugView:" + enable);
        mEnableDebugView = enable;
        if (mDebugView != null) {
            mDebugView.setVisibility(enableDebugView() ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * Compares the video aspect (md) with the view aspect (md1). FILL stretches the video to the
     * whole view, FIT shrinks it until it fits and centres it, and CROP grows it until it covers
     * the view and centres it. Example: 1280x720 video in a 1080x1920 view gives md 1.78, which is
     * greater than md1 0.5625, so FIT gives height 1080/1.78 = 607, top (1920-607)/2 = 656, and
     * Rect(0,656,1080,607).
     */
    @SuppressWarnings("unused")
    public Rect getViewPort(ScaleType scaleType, int videoWidth, int videoHeight, int viewWidth, int viewHeight) {
        // A zero height makes these ratios infinite or NaN; updateViewPort only calls this method
        // with non-zero sizes.
        double md = (1.0 * videoWidth) / videoHeight;
        double md1 = (1.0 * viewWidth) / viewHeight;
        TLog.d(TAG, String.format(Locale.ENGLISH,
                "scaleType:%s video[%d,%d]:%3f view[%d,%d]:%3f",
                scaleType, videoWidth, videoHeight, md, viewWidth, viewHeight, md1));
        switch (scaleType) {

            case ASPECT_FILL: // fill the whole renderer view
                return new Rect(0, 0, viewWidth, viewHeight);

            case ASPECT_CROP:
                if (md1 > md) { // 先按照宽度为基准计算高度
                    int width = viewWidth;
                    int height = (int) (width / md);
                    int top = (viewHeight - height) / 2;
                    // Here height = viewWidth/md is larger than viewHeight, so top is negative and
                    // the video overflows above and below.
                    return new Rect(0, top, width, height);
                } else { // 先按照高度为基准计算宽度
                    int height = viewHeight;
                    int newWidth = (int) (height * md);
                    int left = (viewWidth - newWidth) / 2;
                    // Same example under CROP: width 1920*1.78 = 3413 and left (1080-3413)/2 =
                    // -1166, giving Rect(-1166,0,3413,1920).
                    return new Rect(left, 0, newWidth, height);
                }
            case ASPECT_FIT:
                if (md1 > md) { // 先按照高度为基准来计算宽度
                    int height = viewHeight;
                    int width = (int) (height * md);
                    int leftMargin = (viewWidth - width) / 2;
                    return new Rect(leftMargin, 0, width, height);
                } else { // 先按照宽度为基准计算高度，已知宽度计算高度然后居中。
                    int width = viewWidth;
                    int height = (int) (width / md);
                    int topMargin = (viewHeight - height) / 2;
                    return new Rect(0, topMargin, width, height);
                }
        }
        // A null scaleType never gets here, because switching on a null enum throws
        // NullPointerException.
        throw new IllegalArgumentException(String.format(Locale.ENGLISH, "unexpected ScaleType:%s", scaleType));
    }

    /**
     * Returns the bottom field, which holds the viewport height rather than an edge coordinate.
     */
    public int getViewPortHeight() {
        return mViewport.bottom;
    }

    public int getViewPortWidth() {
        return mViewport.right;
    }

    @SuppressWarnings("WeakerAccess")
    @Nullable
    IViewRenderer getViewRenderer() {
        return mViewRenderer;
    }

    /**
     * Zero after release or before the renderer has been laid out; updateViewPort takes zero to
     * mean the renderer is not ready.
     */
    public int getViewRendererLayoutHeight() {
        if (mViewRenderer == null) {
            return 0;
        }
        View view = mViewRenderer.get();
        return view.getHeight();
    }

    public int getViewRendererLayoutWidth() {
        if (mViewRenderer == null) {
            return 0;
        }
        View view = mViewRenderer.get();
        return view.getWidth();
    }

    @SuppressWarnings("WeakerAccess")
    public boolean isReleased() {
        return mIsReleased;
    }

    /**
     * Like the other connection callbacks, this only puts status text in the overlay's top line,
     * and only when the overlay is visible.
     */
    @Override
    public void onConnectionFailure(int code, String message) {
        setDebugTextTop("conn failure:" + message);
    }

    @Override
    public void onConnectionSuccess() {
        setDebugTextTop("conn ok");
    }

    @Override
    public void onConnectionTimeout() {
        setDebugTextTop("conn timeout");
    }

    /**
     * Stores the new rectangle; a change in left or top alone is saved silently, while a width or
     * height change runs updateViewAccordingRemoteDesktop and logs the old and new values.
     */
    @SuppressWarnings("unused")
    protected void onDesktopUpdated(int l, int t, int w, int h) {
        int oldLeft = mRemoteLeft;
        int oldTop = mRemoteTop;
        int oldWidth = mRemoteWidth;
        int oldHeight = mRemoteHeight;
        if (l != oldLeft) {
            mRemoteLeft = l;
        }
        if (t != oldTop) {
            mRemoteTop = t;
        }
        if (oldWidth != w) {
            mRemoteWidth = w;
        }
        if (oldHeight != h) {
            mRemoteHeight = h;
        }
        if (oldWidth != mRemoteWidth || oldHeight != mRemoteHeight) {
            updateViewAccordingRemoteDesktop();
            TLog.d(TAG, "old desktop:[" + oldLeft + "," + oldTop + "," + oldWidth + "," + oldHeight + "]"
                    + "new desktop:[" + mRemoteLeft + "," + mRemoteTop + "," + mRemoteWidth + "," + mRemoteHeight + "]");
        }
    }

    @Override
    public void onDrawFirstFrame() {

    }

    @Override
    public void onInitFailure(int errorCode) {
        setDebugTextTop("init failure:" + errorCode);
    }

    @Override
    public void onInitSuccess(String info) {

    }

    /**
     * Recomputes the viewport only when the bounds change; this is also the retry path when
     * updateViewPort earlier found a renderer with no size.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            updateViewPort();
        }
    }

    @Override
    public void onReconnecting(int reconnectCount) {
        setDebugTextTop("reconnecting:" + reconnectCount);
    }

    /**
     * Compares against the stored size instead of the oldWidth/oldHeight arguments, so a repeated
     * report of the same size does no work.
     */
    @Override
    public void onResolutionChange(int oldWidth, int oldHeight, int width, int height) {
        if ((mVideoWidth != width) || (mVideoHeight != height)) {
            mVideoWidth = width;
            mVideoHeight = height;
            updateViewPort();
            TLog.d(TAG, String.format(Locale.ENGLISH, "origin video frame[%d,%d]viewport:%s", width, height, mViewport));
        }
    }

    @Override
    public void onStats(@NonNull PerfValue stats, String clientVersion, String region, String serverIp) {
        updateDebug(stats, clientVersion, region, serverIp);
    }

    /**
     * Defers the recompute to the message queue so it runs after the work now in progress, such as
     * the renderer's rotation change.
     */
    @SuppressWarnings("WeakerAccess")
    protected void postUpdateViewPort() {
        // call this method after the call of setVideoRotation to reset the viewport
        post(new Runnable() {
            @Override
            public void run() {
                updateViewPort();
            }
        });
    }

    /**
     * The first call detaches the renderer, releases it, drops the reference and returns true;
     * later calls only log and return false.
     */
    public boolean release() {
        if (mIsReleased) {
            TLog.d(TAG, this + " is already released!");
            return false;
        }
        TLog.d(TAG, "release " + this);
        // Removed from the layout before it is released, so the hierarchy no longer holds a
        // released renderer.
        removeView(mViewRenderer.get());
        mViewRenderer.release();
        mViewRenderer = null;
        mIsReleased = true;
        return true;
    }

    @SuppressWarnings("WeakerAccess")
    protected void setDebugTextTop(String text) {
        if (mDebugView != null && mDebugView.getVisibility() == View.VISIBLE) {
            mDebugView.setTopText(text);
        }
    }

    /**
     * Ignored when there is no renderer and when the type is unchanged. Otherwise it maps the SDK
     * type onto the renderer's EGL scale type, records it, requests a layout and recomputes the
     * viewport at once.
     */
    @SuppressWarnings("unused")
    public void setScaleType(ScaleType tcgScaleType) {
        TLog.d(TAG, "set scale type:" + tcgScaleType);
        if (mViewRenderer == null) {
            TLog.e(TAG, "mViewRenderer is null!");
            return;
        }
        if (tcgScaleType != mScaleType) {
            switch (tcgScaleType) {
                case ASPECT_FIT:
                    mViewRenderer.setScaleType(EglRenderer.ScaleType.SCALE_FIT);
                    break;
                case ASPECT_CROP:
                    mViewRenderer.setScaleType(EglRenderer.ScaleType.SCALE_CROP);
                    break;
                case ASPECT_FILL:
                    mViewRenderer.setScaleType(EglRenderer.ScaleType.SCALE_FILL);
                    break;
                default:
                    TLog.w(TAG, "unknown scale type=" + mScaleType);
            }
            mScaleType = tcgScaleType;
            updateSurfaceViewLayout();
            updateViewPort();
        }
    }

    /**
     * Returns false without storing the rotation when no renderer exists; otherwise it passes the
     * numeric rotation value to the renderer and schedules a viewport update.
     */
    public boolean setVideoRotation(VideoRotation videoRotation) {
        TLog.i(true, TAG, "set rotation:" + videoRotation);
        if (mViewRenderer != null) {
            mCurrentVideoRotation = videoRotation;
            mViewRenderer.setVideoRotation(videoRotation.getValue());
            postUpdateViewPort(); // update the viewport for the new rotation
            return true;
        }
        return false;
    }

    /**
     * Adds the overlay after the renderer so it draws on top; no debug text appears until this has
     * run, and visibility is fixed from enableDebugView at this moment.
     */
    protected void setupDebugView() {
        mDebugView = new DebugOverlayView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mDebugView.setLayoutParams(params);
        mDebugView.setVisibility(enableDebugView() ? VISIBLE : INVISIBLE);
        mDebugView.setFocusable(false);
        addView(mDebugView);
    }

    /**
     * Only requests a layout; onLayout then recomputes the viewport if the bounds changed.
     */
    public void updateSurfaceViewLayout() {
        requestLayout();
    }

    /**
     * Empty hook that onDesktopUpdated runs when the remote desktop width or height changes.
     */
    protected void updateViewAccordingRemoteDesktop() {

    }

    /**
     * Needs a non-zero video size and a laid-out renderer; otherwise it leaves mViewport unchanged
     * and logs which input was missing.
     */
    @SuppressWarnings("WeakerAccess")
    protected void updateViewPort() {
        if (videoWidth() != 0 && videoHeight() != 0) {
            final int rendererWidth = getViewRendererLayoutWidth();
            final int rendererHeight = getViewRendererLayoutHeight();
            if (rendererWidth != 0 && rendererHeight != 0) {
                // Sizes come from videoWidth()/videoHeight(), so a subclass that overrides those
                // changes what the viewport is computed from.
                mViewport = getViewPort(mScaleType, videoWidth(), videoHeight(), rendererWidth, rendererHeight);
                TLog.i(TAG, String.format(Locale.ENGLISH, "View port:%s", mViewport));
            } else {
                TLog.w(TAG, "cannot get renderer width/height, try update in onLayout call.");
            }
        } else {
            TLog.w(TAG, "video width/height is zero, cannot update view port.");
        }
    }

    /**
     * Called from init during construction; the result is used at once and must be non-null.
     */
    @NonNull
    protected abstract T onCreateViewRenderer(Context context);

    protected int videoHeight() {
        return mVideoHeight;
    }

    protected int videoWidth() {
        return mVideoWidth;
    }

    public SimpleGameView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * True when either the static flag or the adb-driven switch is on; dispatchDraw checks only
     * the static flag.
     */
    protected boolean enableDebugView() {
        return mEnableDebugView || TLog.enableDebugViewFromAdb();
    }

    /**
     * Both shorter constructors chain here, so init runs exactly once per instance.
     */
    public SimpleGameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
