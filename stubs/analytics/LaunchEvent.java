// Stand-in for the Douyin analytics SDK's launch event (renamed analytics.LaunchEvent).
package analytics;

public class LaunchEvent extends AnalyticsEvent {
}
