/*
 * Formats a millisecond value as text through utilcodex's TimeUtils, with the pattern chosen by
 * the caller.
 */
package util;

import com.blankj.utilcode.util.TimeUtils;

public class TimeFormatUtil {

    /**
     * The time in ms through a SimpleDateFormat pattern, e.g. "HH:mm" for a clock time or "mm:ss"
     * for a length under an hour.
     */
    public static String format(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }
}
