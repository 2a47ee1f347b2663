/*
 * Extends a WebRTC surface renderer, mostly forwarding calls to the parent, and adds a paused flag
 * guarded by a private lock plus a hook that passes stream statistics to a listener. The listener
 * is stored only by initWithStatsListener, after the parent init has received it, so logStatistics
 * does nothing until then. pauseVideo and disableFpsReduction set or clear the flag under the lock
 * before delegating to the parent. The surface callbacks must run on the main thread, and
 * surfaceCreated builds the EGL surface from the holder.
 */
package com.timmy.mylibrary;

import android.view.SurfaceHolder;

import app.rtc.VideoStatsListener;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceEglRenderer;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoFrame;

public class PausableEglRenderer extends SurfaceEglRenderer {

  private final static String LOG_TAG = "SurfaceEglRenderer";
  private boolean paused;
  private VideoStatsListener statsListener;
  private int frameCount;
  private int lastFrameTime;
  private int rotation;
  private boolean mirrored;
  /**
   * Shared by pauseVideo and disableFpsReduction so writes to paused from different threads are
   * serialized.
   */
  private Object lock=new Object();


  public PausableEglRenderer(String name) {
    super(name);
  }

  public void initWithStatsListener(final EglBase.Context sharedContext,VideoStatsListener statsListener,
      final int[] configAttributes,
      RendererCommon.GlDrawer drawer) {
      super.init(sharedContext,statsListener,configAttributes,drawer);
      // Saved after the parent init, so the field stays null if that call throws.
      this.statsListener=statsListener;
  }
  public void disableFpsReduction() {
    synchronized (lock) {
        paused = false;
    }
    super.disableFpsReduction();
  }

  public void init(final EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents, final int[] configAttributes,
      RendererCommon.GlDrawer drawer)
  {
      super.init(sharedContext, rendererEvents, configAttributes, drawer);
  }

  public void init(final EglBase.Context sharedContext, final int[] configAttributes, RendererCommon.GlDrawer drawer)
  {
      // Passes null for the renderer events to the four-argument init above, so this overload
      // registers no event callbacks.
      init(sharedContext,null,configAttributes,drawer);
  }

  public void logStatistics(long frameRate,int bitrate,int packetCount,int packetLoss,float jitter,String resolution,String codec) {
      // A null listener, left by either plain init overload, makes this call a no-op.
      if (statsListener != null) {
          statsListener.onFrameStats(frameRate,bitrate,packetCount,packetLoss,jitter,resolution,codec);
      }

  }

    @Override
    public void onFrame(VideoFrame frame) {
        super.onFrame(frame);
    }

    /**
   * Pause any incoming frames
   */
  public void pauseVideo() {
      synchronized(lock){
          paused = true;
      }
      super.pauseVideo();

  }

  public void releaseEglSurface(Runnable completionCallback) {
      super.releaseEglSurface(completionCallback);
  }

  public void setFpsReduction(float fps) {
      super.setFpsReduction(fps);
  }

  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      // This only asserts the thread and does not call the parent, so size and format changes are
      // not forwarded.
      ThreadUtils.checkIsOnMainThread();
  }

  public void surfaceCreated(final SurfaceHolder holder) {
     ThreadUtils.checkIsOnMainThread();
     // The holder's surface becomes the EGL drawing target through the inherited createEglSurface.
     createEglSurface(holder.getSurface());
  }

  public void surfaceDestroyed(SurfaceHolder holder) {
      super.surfaceDestroyed(holder);
  }
}
