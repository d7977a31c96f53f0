/*
 * Lets only plain files through; folders are refused by the isFile check.
 */
package util;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts every file, so that clearing deletes all records.
 */
public class FileDeleteFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
