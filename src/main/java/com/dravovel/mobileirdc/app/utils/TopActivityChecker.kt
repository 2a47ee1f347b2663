/*
 * Checks whether this activity's class is the top activity of the first task in
 * ActivityManager.appTasks.
 */
package com.dravovel.mobileirdc.app.utils

import android.app.ActivityManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.isTopActivity(): Boolean {
    //判断当前activity是否处于栈顶
    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val tasks = am.appTasks
    // With no task or no top activity this is empty, so the check returns false.
    val runningActivity = tasks.firstOrNull()?.taskInfo?.topActivity?.className ?: ""
    if (componentName.className == runningActivity)
        return true
    return false
}
