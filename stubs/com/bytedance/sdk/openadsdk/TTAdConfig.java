// Stand-in for the Pangle (openadsdk) SDK's TTAdConfig: the SDK settings, kept but unused.
package com.bytedance.sdk.openadsdk;

/**
 * Only appId and data are kept; the other builder setters ignore their argument, whereas Pangle's
 * TTAdConfig applies them to the SDK.
 */
public class TTAdConfig {
    private final String appId;
    private final String data;

    TTAdConfig(Builder builder) {
        appId = builder.appId;
        data = builder.data;
    }

    public String getAppId() {
        return appId;
    }

    public String getData() {
        return data;
    }

    public static class Builder {
        private String appId;
        private String data;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder appName(String name) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            return this;
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
