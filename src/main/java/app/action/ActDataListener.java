/*
 * Listener contract whose single method hands a YTActRefData object to the implementer.
 */
package app.action;

import com.tencent.youtu.ytposedetect.data.YTActRefData;

public interface ActDataListener {
    void onActData(YTActRefData data);
}
