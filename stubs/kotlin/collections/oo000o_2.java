// Stand-in for an obfuscated Kotlin collections helper class that the app calls; hands on to the served kotlin-stdlib.
package kotlin.collections;

import java.util.List;

public final class oo000o_2 {
    private oo000o_2() {
    }

    /** The first element of the list, or null when it is empty. */
    public static <T> T oOO00O(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
