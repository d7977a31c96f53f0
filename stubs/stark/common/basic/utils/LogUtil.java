// Stand-in for the app maker's unpublished stark.common library: logging.
package stark.common.basic.utils;

import android.util.Log;

public class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
