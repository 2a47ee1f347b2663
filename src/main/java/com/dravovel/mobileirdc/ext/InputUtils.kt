/*
 * Holds two standalone helpers: one draws distinct random integers from an inclusive range by
 * swapping picks out of a shrinking pool, and one maps a set of integer codes to gamepad button
 * labels.
 */
package com.dravovel.mobileirdc.ext

import java.util.Random
import kotlin.math.abs

object InputUtils {
    /**
     * 获取min到max间的count个不相同的随机数。<br></br>
     * 利用一个辅助数列，每次随机取出一个位置后，用数列末尾还未选取的数填补该位置，<br></br>
     * 下一次只在剩下的位置里取随机数，不会出现取同一个数的情况。<br></br>
     *
     * @param min   小值
     * @param max   大值
     * @param count 个数
     * @return count个不相同随机数，max小于min或count大于可选个数时返回null
     */
    @JvmStatic
    fun pickDistinctRandoms(min: Int, max: Int, count: Int): IntArray? {
        // The range is inclusive, so min 1 and max 5 give total 5.
        var total = max - min + 1
        if (max < min || count > total) {
            return null
        }
        //辅助数组
        val array = IntArray(total)
        val newRandomAll: Int = total
        for (i in min until min + newRandomAll) {
            array[i - min] = i
        }
        val newRandom = IntArray(count)
        val random = Random()
        var i = 0
        // Trace for 1..5 and count 2: if s1 is 3, the pick is 4 and slot 3 takes 5, leaving
        // {1,2,3,5} as the next pool of size 4.
        while (i < count) {
            val s = random.nextInt()
            val tmp = total - 1
            // The remainder is smaller in magnitude than total, so abs keeps the index within
            // 0..total-1.
            val s1 = abs(s % total)
            newRandom[i] = array[s1]
            //把还未选取的数组元素分配到数组后面，避免取到相同数字
            array[s1] = array[tmp]
            total--
            i++
        }
        return newRandom
    }

    /**
     * Codes outside the listed ones return an empty string.
     */
    fun gamepadButtonName(code: Int): String {
        return when (code) {
            27 -> "SELECT"
            26 -> "START"
            23 -> "Y"
            22 -> "X"
            25 -> "A"
            24 -> "B"
            21 -> "LS"
            20 -> "RS"
            30 -> "LB"
            32 -> "RB"
            31 -> "LT"
            33 -> "RT"
            else -> ""
        }
    }
}
