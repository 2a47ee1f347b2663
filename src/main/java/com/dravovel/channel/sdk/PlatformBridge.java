/*
 * Declares the operations a platform integration supplies: an app id, setup from a context, tdId
 * and channel, attaching an activity, user and channel updates, order submission reporting success
 * as a boolean, ads and event tracking.
 */
package com.dravovel.channel.sdk;

import android.app.Activity;
import android.content.Context;

public interface PlatformBridge {

    String getAppId();

    void initSdk(Context context, String tdId, String channel);

    void attachActivity(Activity activity);

    void setUserId(String userNo);

    void setChannel(String channel);

    boolean submitOrder(String orderNo, String uid, String itemId, String itemNm, double money, boolean isInitRes, boolean isLogRes);

    void showAd(Activity activity);

    void trackEvent(String tag,String name );
}
