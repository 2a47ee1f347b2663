// Stand-in for the cloud-game SDK's IPcTcgSdk: a cloud PC session as the app holds it.
package com.tencent.tcgsdk.api;

public interface IPcTcgSdk {
    void setLogHandler(ILogger logger);

    void stop();
}
