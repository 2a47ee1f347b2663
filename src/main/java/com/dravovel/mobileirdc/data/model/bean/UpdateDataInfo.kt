/*
 * Bundles five string fields about an app update; @Parcelize generates the Parcelable code from
 * the constructor properties.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UpdateDataInfo(
    val apkUrl: String,
    val changeLog: String,
    val updateTitle: String,
    val versionCode: String,
    val versionName: String
) :  Parcelable
