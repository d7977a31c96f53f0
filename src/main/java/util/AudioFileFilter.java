/*
 * Used with directory listings to keep plain files whose extension is one of six audio types.
 */
package util;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.List;

/**
 * Accepts the audio files that the app saves.
 */
public class AudioFileFilter implements FileFilter {

    private static final List<String> EXTENSIONS = Arrays.asList("mp3", "wav", "aac", "m4a", "flac", "ogg");

    @Override
    public boolean accept(File file) {
        // Lowercasing lets "Song.MP3" match, and folders fail the isFile check.
        return file.isFile() && EXTENSIONS.contains(FileUtils.getFileExtension(file).toLowerCase());
    }
}
