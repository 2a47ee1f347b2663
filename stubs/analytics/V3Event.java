// Stand-in for the Douyin analytics SDK's v3 event (renamed analytics.V3Event).
package analytics;

public class V3Event extends AnalyticsEvent {
}
