// Stand-in for the app's video transcoder (a re-encoder would outgrow its one caller): copies the tracks into a new MP4 without re-encoding.
package com.dravovel.mobileirdc.ext.compress.video

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.nio.ByteBuffer

/** Writes srcPath's audio and video tracks to destPath as MP4, reporting progress from 0 to 100. */
class VideoController private constructor() {
    companion object {
        private val instance = VideoController()

        fun getInstance() = instance
    }

    /** compressLevel is accepted; the tracks are copied as they are. False when the copy fails. */
    fun compressVideo(srcPath: String, destPath: String, compressLevel: Int, progress: (Float) -> Unit): Boolean {
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        return try {
            extractor.setDataSource(srcPath)
            muxer = MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            val tracks = HashMap<Int, Int>()
            var durationUs = 1L
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                if (mime.startsWith("video/") || mime.startsWith("audio/")) {
                    extractor.selectTrack(i)
                    tracks[i] = muxer.addTrack(format)
                    if (format.containsKey(MediaFormat.KEY_DURATION)) {
                        durationUs = maxOf(durationUs, format.getLong(MediaFormat.KEY_DURATION))
                    }
                }
            }
            if (tracks.isEmpty()) {
                return false
            }
            muxer.start()
            val buffer = ByteBuffer.allocate(1 shl 20)
            val info = MediaCodec.BufferInfo()
            while (true) {
                val size = extractor.readSampleData(buffer, 0)
                if (size < 0) {
                    break
                }
                info.set(0, size, extractor.sampleTime, extractor.sampleFlags)
                muxer.writeSampleData(tracks.getValue(extractor.sampleTrackIndex), buffer, info)
                progress(extractor.sampleTime * 100f / durationUs)
                extractor.advance()
            }
            muxer.stop()
            progress(100f)
            true
        } catch (e: Exception) {
            false
        } finally {
            extractor.release()
            runCatching { muxer?.release() }
        }
    }
}
