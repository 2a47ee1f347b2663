/*
 * Empty final class with no fields, methods or behavior.
 */
package com.dravovel.mobileirdc.ui.activity.splash;

public final class SplashPlaceholder {
}
