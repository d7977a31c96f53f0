// Stand-in for the app maker's unpublished stark.common library: drops taps that come too soon
// after the previous one.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long sLastClickTime = -MIN_INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long interval = now - sLastClickTime;
        sLastClickTime = now;
        // A negative interval means the clock was reset, which is no fast click.
        return interval >= 0 && interval < MIN_INTERVAL;
    }
}
