/*
 * A fresh HomeRepository is built on every invoke; no instance is cached.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

/**
 * HomeViewModel 懒加载 HomeRepository 时使用。
 */
internal object HomeRepositoryProvider : () -> HomeRepository {
    override fun invoke(): HomeRepository {
        return HomeRepository()
    }
}
