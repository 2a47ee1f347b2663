/*
 * Orders servers by ascending pingValue, so sorting with the shared instance puts the smallest
 * ping first.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.data.model.bean.ServerListBean

internal class PingComparator : Comparator<ServerListBean> {

    companion object {
        private val instance: PingComparator = PingComparator()
        fun instance(): PingComparator {
            return instance
        }
    }

    override fun compare(o1: ServerListBean, o2: ServerListBean): Int {
        // A negative difference means o1 has the lower ping and sorts before o2.
        return (o1.pingValue - o2.pingValue).toInt()
    }
}
