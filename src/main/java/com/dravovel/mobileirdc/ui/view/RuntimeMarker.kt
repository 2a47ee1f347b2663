/*
 * Declares a memberless marker annotation that is kept for runtime reflection.
 */
package com.dravovel.mobileirdc.ui.view

@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeMarker
