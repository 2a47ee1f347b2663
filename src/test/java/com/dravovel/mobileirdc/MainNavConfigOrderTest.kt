package com.dravovel.mobileirdc

import com.dravovel.mobileirdc.data.model.bean.MainNavConfig
import com.dravovel.mobileirdc.data.videmodel.MainNavConfigSortComparator
import org.junit.Assert.assertEquals
import org.junit.Test

/** The main screen lays out its bottom navigation in the order the server's sort field gives. */
class MainNavConfigOrderTest {

    private fun entry(name: String, sort: Int) = MainNavConfig(
        0, "", name, "", "", 0, "", "", "", sort, 1, "", "", "", 0, 0
    )

    @Test
    fun sortsAscendingAndKeepsTheServerOrderOfEqualSorts() {
        val served = listOf(entry("我的", 3), entry("云游戏", 1), entry("云电脑", 2), entry("发现", 2))
        val names = served.sortedWith(MainNavConfigSortComparator()).map { it.enterName }
        assertEquals(listOf("云游戏", "云电脑", "发现", "我的"), names)
    }
}
