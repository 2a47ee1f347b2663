package com.dravovel.mobileirdc.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only retention: the compiler drops this annotation, so reflection never sees it.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ConnectorCode {
}
