// Stand-in for the applog SDK's profile event (com.bytedance.bdtracker.ProfileEvent).
package com.bytedance.bdtracker;

import analytics.AnalyticsEvent;

public class ProfileEvent extends AnalyticsEvent {
}
