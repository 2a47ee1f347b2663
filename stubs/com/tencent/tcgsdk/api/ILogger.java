// Stand-in for the cloud-game SDK's ILogger: the handler that receives the SDK's log lines.
package com.tencent.tcgsdk.api;

public interface ILogger {
    void v(String tag, String message);

    void d(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);

    void e(String tag, String message);
}
