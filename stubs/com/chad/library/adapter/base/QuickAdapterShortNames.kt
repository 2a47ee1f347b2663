// Stand-in for BaseRecyclerViewAdapterHelper's short adapter and load-more member names (the served library has only the long ones): each hands on to it.
package com.chad.library.adapter.base

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule

/** setList */
fun <T> BaseQuickAdapter<T, *>.o000O0o0(list: Collection<T>?) = setList(list)

/** addData */
fun <T> BaseQuickAdapter<T, *>.OooOo(newData: Collection<T>) = addData(newData)

/** loadMoreModule */
fun BaseQuickAdapter<*, *>.o00ooo(): BaseLoadMoreModule = loadMoreModule

/** setOnLoadMoreListener */
fun BaseLoadMoreModule.OooO00o(listener: OnLoadMoreListener?) = setOnLoadMoreListener(listener)

/** isAutoLoadMore = */
fun BaseLoadMoreModule.Oooo000(autoLoadMore: Boolean) {
    isAutoLoadMore = autoLoadMore
}

/** isEnableLoadMoreIfNotFullPage = */
fun BaseLoadMoreModule.Oooo0(enable: Boolean) {
    isEnableLoadMoreIfNotFullPage = enable
}

/** isEnableLoadMore = */
fun BaseLoadMoreModule.Oooo00O(enable: Boolean) {
    isEnableLoadMore = enable
}

/** loadMoreEnd */
fun BaseLoadMoreModule.OooOoo0() = loadMoreEnd()

/** loadMoreComplete */
fun BaseLoadMoreModule.OooOoO0() = loadMoreComplete()

/** animationEnable = */
fun BaseQuickAdapter<*, *>.o0000O(enable: Boolean) {
    animationEnable = enable
}

/** setList, for a first page */
fun <T> BaseQuickAdapter<T, *>.K1(list: Collection<T>?) = setList(list)

/** addData, for a further page */
fun <T> BaseQuickAdapter<T, *>.L(newData: Collection<T>) = addData(newData)

/** context */
fun BaseQuickAdapter<*, *>.g0(): android.content.Context = context

/** removeAt */
fun BaseQuickAdapter<*, *>.o0000O00(position: Int) = removeAt(position)

/** setList, from a list that may be read-only */
fun <T> BaseQuickAdapter<T, *>.o000OoOO(list: Collection<T>?) = setList(list)

/** setNewInstance */
fun <T> BaseQuickAdapter<T, *>.o000Ooo0(list: MutableList<T>?) = setNewInstance(list)

/** addFooterView */
fun BaseQuickAdapter<*, *>.OooOoo0(view: android.view.View, index: Int) = addFooterView(view, index)

/** setOnItemLongClickListener */
fun BaseQuickAdapter<*, *>.o000OOo0(listener: com.chad.library.adapter.base.listener.OnItemLongClickListener?) =
    setOnItemLongClickListener(listener)

/** addData of one item */
fun <T> BaseQuickAdapter<T, *>.OooOo0o(data: T) = addData(data)
