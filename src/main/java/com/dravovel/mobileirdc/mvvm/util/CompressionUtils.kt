/*
 * Converts between text and compressed bytes in two formats: gzip streams with header and trailer
 * (gzipString and gunzip), and zlib-wrapped deflate data through Deflater and Inflater (deflate,
 * deflateString, inflate and inflateToString). The string functions encode or decode with a
 * charset around the byte-level calls. Most I/O failures are printed and returned as null, and
 * closeQuietly releases the streams in finally blocks. The class keeps no state, and its
 * constructor always throws, so only the companion functions can be used.
 */
package com.dravovel.mobileirdc.mvvm.util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import java.util.zip.Inflater
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * 一个使用 GZip 压缩工具的集合。
 */
class CompressionUtils private constructor() {
    init {
        throw IllegalStateException("you can't instantiate me!")
    }

    companion object {

        private fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (rethrown: RuntimeException) {
                    // Runtime exceptions from close() still propagate. Only checked exceptions are
                    // discarded.
                    throw rethrown
                } catch (ignored: Exception) {
                }
            }
        }

        /**
         * gunZip 分析内容，这个用来是转换成为 [String]
         *
         * @param[charsetName] 字符集的名字，默认是 `UTF-8`
         * @param[compressed] 压缩的字节数组
         * @return 返回解压的结果，失败时为 null
         */
        @JvmStatic
        @JvmOverloads
        fun gunzip(
            compressed: ByteArray,
            charsetName: String? = "UTF-8"
        ): String? {
            // Both streams are declared outside try so finally can close whichever were opened.
            // Either may still be null if construction failed.
            var zipIs: GZIPInputStream? = null
            var byteIs: ByteArrayInputStream? = null
            return try {
                byteIs = ByteArrayInputStream(compressed)
                // The constructor reads the gzip header at once, so input that is not gzip fails
                // here with an IOException and the function returns null.
                zipIs = GZIPInputStream(byteIs, compressed.size)
                val sb = ByteArrayOutputStream()
                // The read buffer is as large as the compressed input. For example, 100 bytes that
                // expand to 1000 take at least 10 reads.
                val buf = ByteArray(compressed.size)
                var len: Int
                // read returns -1 only at the end of the compressed stream, and also() stores each
                // count in len for the write.
                while (zipIs.read(buf).also { len = it } != -1) {
                    sb.write(buf, 0, len)
                }
                String(sb.toByteArray(), Charset.forName(charsetName))
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } finally {
                // The gzip stream is closed first. Closing it also closes the byte stream it
                // wraps, so the second call has nothing left to release.
                closeQuietly(zipIs)
                closeQuietly(byteIs)
            }
        }


        /**
         * 压缩成GZip流线，含文件头、尾结构
         *
         * @param[content] 压缩内容
         * @return 返回 Gzip 的数组。
         */
        fun gzipString(content: String): ByteArray? {
            var baos: ByteArrayOutputStream? = null
            var gzipOS: GZIPOutputStream? = null

            return try {
                // content.length only sets the starting capacity, and the buffer grows as needed.
                baos = ByteArrayOutputStream(content.length)
                gzipOS = GZIPOutputStream(baos)

                val letterBytes =
                    content.toByteArray(Charset.forName("UTF-8"))
                gzipOS.write(letterBytes)
                // 写出剩余数据和文件尾
                gzipOS.finish()
                // The bytes are copied after finish(), so the trailer is included. Closing the
                // streams later does not change the returned array.
                baos.toByteArray()
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } finally {
                closeQuietly(gzipOS)
                closeQuietly(baos)
            }
        }

        /**
         * 压缩字符串文本
         *
         * @param stringToCompress 压缩的字符串内容！
         *
         * @return 压缩后的字节数组
         */
        fun deflateString(stringToCompress: String): ByteArray? {
            return try {
                val cBytes =
                    stringToCompress.toByteArray(Charset.forName("UTF-8"))
                // The output is zlib data that inflate and inflateToString can read back.
                deflate(cBytes)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                null
            }
        }

        fun deflate(bytesToCompress: ByteArray?): ByteArray {
            val compressor = Deflater()
            compressor.setInput(bytesToCompress)
            // finish() marks the end of input. Without it finished() never becomes true and the
            // loop below would not end.
            compressor.finish()

            // deflate() is called into a 32767-byte buffer until the compressor finishes.
            val buf = ByteArray(1024 * 32 - 1)
            val result = ByteArrayOutputStream()
            while (!compressor.finished()) {
                val count: Int = compressor.deflate(buf)
                result.write(buf, 0, count)
            }
            // The result holds exactly the bytes produced.
            return result.toByteArray()
        }

        fun inflate(bytesToDecompress: ByteArray): ByteArray {
            // DataFormatException 会出现！
            var ret = ByteArray(0)
            val decompresser = Inflater()
            // len sets both the input range and the size of each output buffer.
            val len = bytesToDecompress.size
            decompresser.setInput(bytesToDecompress, 0, len)
            // Output from every pass builds up here until the loop ends.
            val result: MutableList<Byte> = ArrayList()
            try {
                // The loop runs until the inflater finishes or can make no more progress. Each pass
                // uses a buffer the size of the input.
                while (!decompresser.finished()) {
                    val buf = ByteArray(len)
                    val resultLength: Int = decompresser.inflate(buf)
                    // Zero output with needsInput means the input ran out before the stream ended,
                    // and needsDictionary means a preset dictionary is required. Breaking keeps
                    // the bytes inflated so far and stops a loop that would make no progress.
                    if (resultLength == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                        break
                    }
                    for (i in 0 until resultLength) {
                        result.add(buf[i])
                    }
                }
                // ret is only replaced here, so a DataFormatException in the loop leaves the empty
                // array and drops any partial output.
                ret = ByteArray(result.size)
                for (i in ret.indices) {
                    ret[i] = result[i]
                }
            } catch (e: DataFormatException) {
                e.printStackTrace()
            }
            // end() frees the inflater's native resources. It runs whether inflation succeeded or
            // threw.
            decompresser.end()
            return ret
        }

        @JvmStatic
        @JvmOverloads
        fun inflateToString(
            bytesToDecompress: ByteArray,
            charsetName: String = "UTF-8"
        ): String? {
            // Corrupt input gives an empty array here, so the result is an empty string rather
            // than null.
            val res = inflate(bytesToDecompress)
            return try {
                String(res, 0, res.size, Charset.forName(charsetName))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                null
            }
        }
    }
}
