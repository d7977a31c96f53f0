// Stand-in for the app maker's unpublished stark.common library: the status bar's height.
package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {
    public static int getStatusBarHeight(Context context) {
        return BarUtils.getStatusBarHeight();
    }
}
