package app.swipe;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.List;

/**
 * Interface defining the operations for managing swipe layouts.
 */
public interface SwipeItemManager {
    /**
     * open a specific item
     *
     * @param position the position of that item.
     */
    void openItem(int position);

    /**
     * close a specific item
     *
     * @param position the position of that item.
     */
    void closeItem(int position);

    /**
     * close all items
     */
    void closeAllItems();

    /**
     * get open items positions
     *
     * @return all open items' positions
     */
    List<Integer> getOpenPositions();

    /**
     * get open layouts.
     *
     * @return all open layouts.
     */
    List<SwipeLayout> getSwipeLayouts();

    /**
     * to judge specific item is open or not
     *
     * @param position the position of that item.
     * @return true if the item is open, false otherwise.
     */
    boolean isOpen(int position);

    /**
     * Get the set Mode
     *
     * @return mode
     */
    Attributes.Mode getMode();

    /**
     * set mode
     *
     * @param mode the mode to use.
     */
    void setMode(Attributes.Mode mode);

    /**
     * register layout
     *
     * @param layout the layout
     */
    void registerLayout(SwipeLayout layout);

    /**
     * unregister Layout
     *
     * @param layout the layout
     */
    void unregisterLayout(SwipeLayout layout);
}
