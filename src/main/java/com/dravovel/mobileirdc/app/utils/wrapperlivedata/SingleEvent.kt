/*
 * Wraps a value so observers can take it at most once, either overall through
 * getContentIfNotHandled or once per ViewModelStore through getContentIfNotHandledFor. The two
 * tracks are independent, so taking it per store does not mark it handled.
 */
package com.dravovel.mobileirdc.app.utils.wrapperlivedata

import androidx.lifecycle.ViewModelStore

/**
 * 一次性事件包装类
 * 
 * 确保事件只被消费一次。
 */
open class SingleEvent<out T>(private val content: T) {

    private var handled = false
    /**
     * Keys are the stores that already received the content; only key presence is checked, never
     * the Boolean value.
     */
    private val handledViewModelStores = HashMap<ViewModelStore, Boolean>()

    /**
     * 获取内容，仅在内容未被处理时返回
     */
    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }

    /**
     * 按 ViewModelStore 获取内容，每个 ViewModelStore 只返回一次
     */
    fun getContentIfNotHandledFor(viewModelStore: ViewModelStore): T? {
        return if (handledViewModelStores.containsKey(viewModelStore)) {
            null
        } else {
            handledViewModelStores[viewModelStore] = true
            content
        }
    }

    /**
     * 检查内容是否已被处理
     */
    fun isHandled(): Boolean = handled

    /**
     * 查看事件内容，无论是否已处理都会返回内容
     */
    fun peekContent(): T = content
}
