package com.dravovel.mobileirdc.ui.view

/** Marker annotation retained at runtime. */
@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeMarker2
