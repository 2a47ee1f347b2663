// Stand-in for the Douyin analytics SDK's init config (renamed analytics.AnalyticsConfig): the settings, kept but unused.
package analytics;

public class AnalyticsConfig {
    private final String appId;
    private final String channel;

    public AnalyticsConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * This setter and the ones below keep nothing in this stub, whereas the SDK's config records
     * each setting.
     */
    public void setUriConfig(int config) {
    }

    public void setLogEnable(boolean enable) {
    }

    public void setAutoStart(boolean autoStart) {
    }

    public void setAutoTrackEnabled(boolean enabled) {
    }

    public void setH5CollectEnable(boolean enable) {
    }

    public void setImeiEnable(boolean enable) {
    }

    public void setOaidEnabled(boolean enabled) {
    }

    public void setAndroidIdEnabled(boolean enabled) {
    }

    public void setMacEnable(boolean enable) {
    }

    public void setPlayEnable(boolean enable) {
    }
}
