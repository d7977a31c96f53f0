/*
 * Resolves a Uri to a File through utilcodex's UriUtils, which is how AudioPlayer gets a path for
 * a raw sound.
 */
package util;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class FileUtil {

    /**
     * A file that holds the uri's content; an android.resource uri is copied into the cache.
     */
    public static File getFile(Uri uri) {
        return UriUtils.uri2File(uri);
    }
}
