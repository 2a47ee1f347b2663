/*
 * Gets the current time from the Date header of two HTTPS servers, each fetched on its own
 * background thread. Both results are written under one lock, and whichever request finishes
 * second chooses the final value and invokes the callback once on that request's thread. The
 * server time is used only when both requests succeed and agree.
 */
package com.dravovel.mobileirdc.app.utils

import java.net.URL
import java.net.URLConnection
import kotlin.math.abs

class NetworkTimeUtil {

    companion object {

        /**
         * The Boolean is true when the first server's time is returned; -1 marks a request that
         * has not answered yet.
         */
        fun getCurrentTimeMills(callback: (Long, Boolean) -> Unit) {
            val networkUrlOne = "https://www.baidu.com"
            val networkUrlTwo = "https://www.qq.com"

            var timeOne: Long = -1
            var timeTwo: Long = -1
            val lock = Any()

            requestTime(networkUrlOne) { time -> synchronized(lock) {
                timeOne = time

                if (timeTwo != -1L) {
                    val finalTime = when {
                        // For example, 1_000_000 and 1_004_000 differ by 4000 ms and yield the
                        // first server's time, while a 12 s gap falls back to the device clock.
                        abs(timeOne - timeTwo) >= 10000L -> System.currentTimeMillis()
                        // A failed request reports 0, so the device clock is used.
                        timeOne == 0L || timeTwo == 0L -> System.currentTimeMillis()
                        else -> timeOne
                    }
                    callback(finalTime, finalTime == timeOne)
                }
            } }
            requestTime(networkUrlTwo) { time -> synchronized(lock) {
                timeTwo = time
                if (timeOne != -1L) {
                    val finalTime = when {
                        abs(timeOne - timeTwo) >= 10000L -> System.currentTimeMillis()
                        timeOne == 0L || timeTwo == 0L -> System.currentTimeMillis()
                        else -> timeOne
                    }
                    callback(finalTime, finalTime == timeOne)
                }
            } }
        }

        /**
         * Runs the callback on the new thread, not on the caller's thread.
         */
        fun requestTime(url: String, callback: (Long) -> Unit) {
            // 在后台线程进行网络请求操作
            Thread {
                try {
                    val connection: URLConnection = URL(url).openConnection()
                    connection.connectTimeout = 3000 // 设置连接超时时间
                    connection.connect()
                    // URLConnection.getDate returns 0 when the response has no Date header, which
                    // later counts the same as a failure.
                    val time = connection.date
                    callback(time)
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback(0)
                }
            }.start()
        }

    }
}
