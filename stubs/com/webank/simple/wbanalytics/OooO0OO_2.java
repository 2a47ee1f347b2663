// Stand-in for the face-verification SDK's event-analytics start callback (wbanalytics): the callers only pass it on.
package com.webank.simple.wbanalytics;

public interface OooO0OO_2 {
}
