/*
 * Orders bookings by online time converted to milliseconds. The order is ascending when both
 * values are non-negative and descending otherwise.
 */
package com.dravovel.mobileirdc.ext;

import com.dravovel.mobileirdc.app.utils.DateUtils;
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking;

import java.util.Comparator;

public class OnlineTimeComparator implements Comparator<NewGameBooking> {

    @Override
    public int compare(NewGameBooking lhs, NewGameBooking rhs) {
        String dateLeftStr = lhs.getOnLineTime();
        String dateRightStr = rhs.getOnLineTime();

        long dateLeft = DateUtils.getTimeMillis(dateLeftStr);
        long dateRight = DateUtils.getTimeMillis(dateRightStr);

        if (dateLeft >= 0 && dateRight >= 0) {
            return Long.compare(dateLeft, dateRight);
        } else {
            // For example, lhs -1 and rhs 1000 gives Long.compare(1000, -1) = 1, so lhs sorts
            // after rhs.
            return Long.compare(dateRight, dateLeft);
        }
    }
}
