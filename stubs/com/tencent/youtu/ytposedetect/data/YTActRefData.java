// Stand-in for the face-verification SDK's native pose detector's action data (YTActRefData), the liveness engine: the callers only pass it on.
package com.tencent.youtu.ytposedetect.data;

public class YTActRefData {
}
