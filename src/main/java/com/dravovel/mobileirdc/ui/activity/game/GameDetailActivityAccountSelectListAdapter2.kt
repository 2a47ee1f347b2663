/*
 * Builds a new AccountSelectListAdapter on each call. As a function object, it can be passed
 * wherever a () -> AccountSelectListAdapter factory is expected.
 */
package com.dravovel.mobileirdc.ui.activity.game

import com.dravovel.mobileirdc.ui.activity.assistant.adapter.AccountSelectListAdapter

/**
 * 创建帐号列表 数据适配列表
 */
internal object GameDetailActivityAccountSelectListAdapter2 : () -> AccountSelectListAdapter {
    override fun invoke(): AccountSelectListAdapter {
        return AccountSelectListAdapter()
    }
}
