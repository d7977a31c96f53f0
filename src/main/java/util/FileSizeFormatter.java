/*
 * Formats byte counts for display by passing them to utilcodex's ConvertUtils.
 */
package util;

import com.blankj.utilcode.util.ConvertUtils;

public class FileSizeFormatter {

    /**
     * A size in bytes in the fitting unit, e.g. 1536 gives 1.500KB.
     */
    public static String format(long size) {
        return ConvertUtils.byte2FitMemorySize(size);
    }
}
