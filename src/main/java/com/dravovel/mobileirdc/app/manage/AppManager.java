/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.dravovel.mobileirdc.app.manage;

public final class AppManager {
}
