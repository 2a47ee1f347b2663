package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.db.PlatformType

/**
 * The cloud platform families that [CloudTencentViewModel] tells apart, and the kind of queue
 * record whose last id it uploads.
 */
enum class TcgType {
    OTHER,
    TENCENT,
    TENCENT_PC,
    UPLOAD_QUEUE;

    /** The family of this kind: a Tencent PC session is a Tencent one. */
    val type: TcgType get() = if (this == TENCENT_PC) TENCENT else this
}

/** The family of a platform: both Tencent platforms are [TcgType.TENCENT]. */
val PlatformType.type: TcgType
    get() = when (this) {
        PlatformType.TENCENT_CLOUD_GAME, PlatformType.TENCENT_PHONE_GAME -> TcgType.TENCENT
        else -> TcgType.OTHER
    }
