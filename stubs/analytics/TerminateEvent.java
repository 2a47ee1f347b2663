// Stand-in for the Douyin analytics SDK's terminate event (renamed analytics.TerminateEvent).
package analytics;

public class TerminateEvent extends AnalyticsEvent {
}
