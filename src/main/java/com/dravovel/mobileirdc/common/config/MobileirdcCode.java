/*
 * Annotation with no members and SOURCE retention, so compiled class files do not keep it.
 */
package com.dravovel.mobileirdc.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MobileirdcCode {
}
