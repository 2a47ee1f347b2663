/*
 * Adds to the renderer event callbacks one report carrying frame count, size, fps, bandwidth and
 * codec text.
 */
package app.rtc;

import org.webrtc.RendererCommon;

public interface VideoStatsListener extends RendererCommon.RendererEvents {

    void onFrameStats(long frames, int width, int height, int fps, float banwidth, String codecItem, String fpsCalu);

}
