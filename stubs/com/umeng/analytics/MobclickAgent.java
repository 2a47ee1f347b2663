// Stand-in for the Umeng analytics SDK's MobclickAgent: account sign-in and sign-off are accepted and sent nowhere.
package com.umeng.analytics;

public class MobclickAgent {
    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignOff() {
    }
}
