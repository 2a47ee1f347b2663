// Stand-in for App Center's Crashes: handled errors are accepted and reported nowhere.
package com.microsoft.appcenter.crashes;

public class Crashes {
    public static void trackError(Throwable throwable) {
    }
}
