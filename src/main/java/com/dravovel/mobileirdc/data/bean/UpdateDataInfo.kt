/*
 * Update details that can be passed between Android components as a Parcelable.
 */
package com.dravovel.mobileirdc.data.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class UpdateDataInfo(
    val apkUrl: String,
    val changeLog: String,
    val updateTitle: String,
    val versionCode: String,
    val versionName: String
) : Parcelable
