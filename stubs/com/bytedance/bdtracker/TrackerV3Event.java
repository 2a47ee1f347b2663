// Stand-in for the applog SDK's tracker's v3 event (com.bytedance.bdtracker.TrackerV3Event).
package com.bytedance.bdtracker;

import analytics.AnalyticsEvent;

public class TrackerV3Event extends AnalyticsEvent {
}
