/*
 * Empty final class with no fields, methods or behavior.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.tencent;

public final class TencentPlaceholderTwo {
}
