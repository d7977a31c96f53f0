// Stand-in for the app maker's unpublished stark.common library: new file paths in the work
// folder.
package stark.common.basic.utils;

public class FileUtil {

    /**
     * A new file name, the current time in ms plus the suffix, in dir of the work folder.
     */
    public static String generateFilePath(String dir, String suffix) {
        return WorkPathUtil.getWorkPath(dir) + "/" + System.currentTimeMillis() + suffix;
    }
}
