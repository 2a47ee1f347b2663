// Stand-in for the face-verification SDK's HTTP logger settings (WeLog): how much of each exchange is logged.
package com.webank.mbank.wehttp2;

public class WeLog {
    public enum Level {
        NONE, HEADERS, BODY
    }
}
