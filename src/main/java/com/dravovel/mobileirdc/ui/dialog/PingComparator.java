/*
 * Orders servers by ping: two positive pings sort ascending, while a pair involving a zero or
 * negative ping is compared in reverse.
 */
package com.dravovel.mobileirdc.ui.dialog;

import com.dravovel.mobileirdc.data.model.bean.ServerListBean;

import java.util.Comparator;

/**
 * 对服务器重新排序
 */
public class PingComparator implements Comparator<ServerListBean> {
    @Override
    public int compare(ServerListBean o1, ServerListBean o2) {
        float first = o1.getPingValue();
        float second = o2.getPingValue();
        // Example: 30 vs 80 gives -1, so 30 comes first; 0 vs 50 gives 1, so the zero ping sorts
        // after the positive one.
        if ((first <= 0) || (second <= 0)) {
            return Float.compare(second, first);
        } else {
            return Float.compare(first, second);
        }
    }
}
