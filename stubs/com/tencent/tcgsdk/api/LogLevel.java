// Stand-in for the cloud-game SDK's LogLevel: the lowest level handed to an app's log handler.
package com.tencent.tcgsdk.api;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR
}
