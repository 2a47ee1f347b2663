/*
 * Holds three fixed Int-to-Int lookup tables, each an anonymous SparseArray subclass whose init
 * block fills it once when the object is first used. Calling get with an absent key returns null,
 * so callers must handle codes that have no entry. The arrays stay mutable behind val, so a put or
 * remove by any caller changes them for every other user.
 */
package com.dravovel.mobileirdc.app.utils

import android.util.SparseArray

object KeyCodeMapper {
    /**
     * Keys 1, 4, 19 and 23 also exist in keyCodeMap but map to different values here, so the table
     * consulted decides the result: 4 gives 68 here and 51 there.
     */
    val secondaryKeyMap = object : SparseArray<Int>() {
        init {
            put(76, 38)
            put(77, 40)
            put(74, 37)
            put(75, 39)
            put(23, 87)
            put(4, 68)
            put(1, 65)
            put(19, 83)
        }
    }


    /**
     * Each of 160 to 165 maps to itself, so a hit returns the input unchanged and a miss returns
     * null, which makes it a membership test for those six codes.
     */
    val identityKeyMap = object : SparseArray<Int>() {
        init {
            put(160, 160)
            put(161, 161)
            put(162, 162)
            put(163, 163)
            put(164, 164)
            put(165, 165)
        }
    }

    /**
     * Keys run from -2 to 322 with gaps, for example 54, 55 and 69 to 86 are absent. SparseArray
     * keeps keys sorted for binary search, so the negative key is stored like any other. Several
     * keys share a target: 56, 93 and 321 all give 18, and 42 and 320 both give 16, so the mapping
     * cannot be inverted uniquely.
     */
    val keyCodeMap = object : SparseArray<Int>() {
        init {
            put(-2, 91)
            put(1, 27)
            put(2, 49)
            put(3, 50)
            put(4, 51)
            put(5, 52)
            put(6, 53)
            put(7, 54)
            put(8, 55)
            put(9, 56)
            put(10, 57)
            put(11, 48)
            put(12, 189)
            put(13, 187)
            put(14, 8)
            put(15, 9)
            put(16, 81)
            put(17, 87)
            put(18, 69)
            put(19, 82)
            put(20, 84)
            put(21, 89)
            put(22, 85)
            put(23, 73)
            put(24, 79)
            put(25, 80)
            put(26, 219)
            put(27, 221)
            put(28, 13)
            put(29, 17)
            put(30, 65)
            put(31, 83)
            put(32, 68)
            put(33, 70)
            put(34, 71)
            put(35, 72)
            put(36, 74)
            put(37, 75)
            put(38, 76)
            put(39, 186)
            put(40, 222)
            put(41, 192)
            put(42, 16)
            put(43, 220)
            put(44, 90)
            put(45, 88)
            put(46, 67)
            put(47, 86)
            put(48, 66)
            put(49, 78)
            put(50, 77)
            put(51, 188)
            put(52, 190)
            put(53, 191)
            put(56, 18)
            put(57, 32)
            put(58, 20)
            put(59, 112)
            put(60, 113)
            put(61, 114)
            put(62, 115)
            put(63, 116)
            put(64, 117)
            put(65, 118)
            put(66, 119)
            put(67, 120)
            put(68, 121)
            put(87, 122)
            put(88, 123)
            put(93, 18)
            put(102, 36)
            put(103, 38)
            put(104, 33)
            put(105, 37)
            put(106, 39)
            put(107, 35)
            put(108, 40)
            put(109, 34)
            put(110, 45)
            put(111, 46)
            put(220, 106)
            put(221, 111)
            put(222, 107)
            put(223, 109)
            put(224, 110)
            put(225, 13)
            put(300, 96)
            put(301, 97)
            put(302, 98)
            put(303, 99)
            put(304, 100)
            put(305, 101)
            put(306, 102)
            put(307, 103)
            put(308, 104)
            put(309, 105)
            put(310, 188)
            put(311, 190)
            put(320, 16)
            put(321, 18)
            put(322, 17)
        }
    }

}
