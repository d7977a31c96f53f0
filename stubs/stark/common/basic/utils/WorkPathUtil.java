// Stand-in for the app maker's unpublished stark.common library: the app's work folder, whose
// myMusic folder the Audio tab lists.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class WorkPathUtil {

    static String getWorkPath(String dir) {
        String path = PathUtils.getFilesPathExternalFirst() + dir;
        FileUtils.createOrExistsDir(path);
        return path;
    }

    public static String generateAudioFilePathByName(String name) {
        return getWorkPath("/audio") + "/" + name;
    }
}
