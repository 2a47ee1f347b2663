package model2

import kotlin.jvm.JvmOverloads

data class ViewExposureConfig @JvmOverloads constructor(
    val areaRatio: Float? = null,
    val visualDiagnosis: Boolean? = false     // Turned off by default
)
