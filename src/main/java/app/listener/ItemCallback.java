/*
 * Callback notified when a Guide item is shown and when it is hidden.
 */
package app.listener;

import com.dravovel.mobileirdc.ext.guide.core.Guide;

public interface ItemCallback {

    void onShow(Guide item);

    void onHide(Guide item);

}
