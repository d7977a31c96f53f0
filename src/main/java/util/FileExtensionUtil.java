/*
 * Static one-line forwards to utilcodex's FileUtils for paths, sizes, copying, renaming, listing
 * and deleting, plus a lower-casing key for name searches.
 */
package util;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.List;
import java.util.Locale;

/**
 * The app's file helpers, on utilcodex's FileUtils.
 */
public class FileExtensionUtil {

    /**
     * Without the dot, e.g. "mp3".
     */
    public static String getFileExtension(String path) {
        return FileUtils.getFileExtension(path);
    }

    public static String getFileName(String path) {
        return FileUtils.getFileName(path);
    }

    public static String getFileNameNoExtension(String path) {
        return FileUtils.getFileNameNoExtension(path);
    }

    /**
     * The size with its unit, e.g. "1.500KB".
     */
    public static String getFileSize(String path) {
        return FileUtils.getSize(path);
    }

    public static boolean copyFile(String srcPath, String destPath) {
        return FileUtils.copy(srcPath, destPath);
    }

    /**
     * Gives the file the new name in its folder.
     */
    public static boolean renameFile(String path, String newName) {
        // newName replaces the whole file name, so it must carry the extension if one is wanted.
        return FileUtils.rename(path, newName);
    }

    public static File getFileByPath(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static List<File> listFiles(File dir, FileFilter filter, boolean isRecursive) {
        // With isRecursive the listing also descends into subfolders, and the filter decides which
        // files are kept.
        return FileUtils.listFilesInDirWithFilter(dir, filter, isRecursive);
    }

    public static boolean deleteFiles(File dir, FileFilter filter) {
        return FileUtils.deleteFilesInDirWithFilter(dir, filter);
    }

    /**
     * A name as searches compare it: in lower case.
     */
    public static String toSearchKey(String name) {
        // Locale.ROOT keeps the result the same for every device language; a Turkish locale, for
        // example, would otherwise map "I" to a dotless i.
        return name.toLowerCase(Locale.ROOT);
    }
}
