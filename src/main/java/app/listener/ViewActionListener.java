/*
 * Callback receiving a View event together with the Guide it concerns.
 */
package app.listener;

import android.view.View;

import com.dravovel.mobileirdc.ext.guide.core.Guide;

public interface ViewActionListener {
    void onViewEvent(View v, Guide action);
}
