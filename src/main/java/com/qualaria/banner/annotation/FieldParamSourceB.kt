/*
 * Marker for parameters and fields, kept only in source, not compiled output.
 */
package com.qualaria.banner.annotation

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class FieldParamSourceB
