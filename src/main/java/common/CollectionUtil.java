/*
 * Static helpers: a test that treats null like an empty collection, and a millisecond duration
 * formatter.
 */
package common;

import java.util.Collection;
import java.util.Locale;

public class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * A length in ms as mm:ss, or h:mm:ss from an hour on, e.g. 300000 gives 05:00.
     */
    public static String formatDuration(long ms) {
        // Integer division drops the leftover milliseconds, so 59999 gives 00:59 and 3723000 (3723
        // s) gives 1:02:03; Locale.US keeps the digits ASCII.
        long s = ms / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
