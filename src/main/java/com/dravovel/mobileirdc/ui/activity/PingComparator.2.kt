package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.data.model.bean.ServerListBean

class PingComparator<T> private constructor() : Comparator<ServerListBean> {

    /**
     * Orders servers by ascending pingValue; a null element throws.
     */
    override fun compare(o1: ServerListBean?, o2: ServerListBean?): Int {
        return (o1!!.pingValue - o2!!.pingValue).toInt()
    }

    companion object {
        val instance = PingComparator<Any>()
    }
}
