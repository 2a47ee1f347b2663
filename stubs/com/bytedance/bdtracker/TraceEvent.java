// Stand-in for the applog SDK's trace event (com.bytedance.bdtracker.TraceEvent).
package com.bytedance.bdtracker;

import analytics.AnalyticsEvent;

public class TraceEvent extends AnalyticsEvent {
}
