/*
 * A ContentProvider used only as a startup hook: Android runs a provider's onCreate during process
 * start, before Application.onCreate. Its onCreate stores the application in the companion and
 * registers global callbacks, each behind a companion flag. The data methods return only null or
 * 0.
 */
package com.dravovel.mobileirdc.mvvm.base

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import androidx.lifecycle.ProcessLifecycleOwner
import com.dravovel.mobileirdc.mvvm.ext.lifecycle.KtxAppLifeObserver
import callback.KtxActivityLifecycleCallbacks

/**
 * 描述 ：ktx初始化类
 */
class Ktx : ContentProvider() {

    companion object {
        /**
         * lateinit: reading it before onCreate runs throws UninitializedPropertyAccessException.
         */
        lateinit var app: Application
        //是否注册全局 Activity 生命周期回调
        var registerActivityCallbacks = true
        //是否注册进程生命周期观察者
        var registerProcessObserver = true
    }

    /**
     * The flags are read once here, so setting them after provider creation changes nothing.
     */
    private fun registerCallbacks(application: Application) {
        if (registerActivityCallbacks) {
            application.registerActivityLifecycleCallbacks(KtxActivityLifecycleCallbacks())
        }
        if (registerProcessObserver) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(KtxAppLifeObserver)
        }
    }

    override fun onCreate(): Boolean {
        app = context!!.applicationContext as Application
        registerCallbacks(app)
        // Returning true reports that the provider loaded successfully.
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
        uri: Uri, projection: Array<String>?,
        selection: String?, selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri, values: ContentValues?,
        selection: String?, selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

}
