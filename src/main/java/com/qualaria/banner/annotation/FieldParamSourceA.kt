/*
 * Source-only marker for parameters and fields, dropped after compilation.
 */
package com.qualaria.banner.annotation

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class FieldParamSourceA
