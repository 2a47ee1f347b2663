/*
 * Declares an empty final class that has no fields or methods.
 */
package com.dravovel.mobileirdc.app.utils;

public final class Constants {
}
