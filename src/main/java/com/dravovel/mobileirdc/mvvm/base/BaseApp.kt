package com.dravovel.mobileirdc.mvvm.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Application that owns one ViewModelStore, so view models taken from getAppViewModelProvider are
 * shared by every screen for the life of the process.
 */
open class BaseApp : Application(), ViewModelStoreOwner {

    private val appViewModelStore: ViewModelStore by lazy { ViewModelStore() }

    private var factory: ViewModelProvider.Factory? = null

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    fun getAppViewModelProvider(): ViewModelProvider = ViewModelProvider(this, getAppFactory())

    fun getAppProvider(): ViewModelProvider = getAppViewModelProvider()

    fun logViewModelProvider(): ViewModelProvider = getAppViewModelProvider()

    @get:JvmName("appViewModelProviderOf")
    val appViewModelProvider: ViewModelProvider
        get() = getAppViewModelProvider()

    private fun getAppFactory(): ViewModelProvider.Factory {
        return factory ?: ViewModelProvider.AndroidViewModelFactory.getInstance(this).also { factory = it }
    }
}
