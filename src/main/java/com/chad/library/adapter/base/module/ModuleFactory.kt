/*
 * Declares the hook that builds a ModuleConfig for a given adapter instance.
 */
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

interface ModuleFactory {
    fun createModule(baseQuickAdapter: BaseQuickAdapter<*, *>): ModuleConfig
}
