// Stand-in for the app maker's unpublished stark.common library: maps a bar's progress onto a
// range of values.
package stark.common.basic.utils;

public class ProgressConvertUtil {

    /**
     * progress 0..maxProgress onto min..max, e.g. 5 of 15 over 0.5-2.0 gives 1.0.
     */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
