// Stand-in for the app maker's unpublished stark.common library: copies a file of the app into
// the phone's shared Music folder.
package stark.common.basic.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {

    public static boolean copyPrivateAudioToPublic(Context context, String path) {
        File musicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        return FileUtils.copy(path, new File(musicDir, FileUtils.getFileName(path)).getPath());
    }
}
