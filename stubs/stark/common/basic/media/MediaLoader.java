// Stand-in for the app maker's unpublished stark.common library: lists the device's audio. The
// media store is stood in for by the shared Music folder
// (Environment.getExternalStoragePublicDirectory(DIRECTORY_MUSIC)).
package stark.common.basic.media;

import android.media.MediaPlayer;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {

    private static final List<String> AUDIO_EXTENSIONS = Arrays.asList("mp3", "wav", "aac", "m4a", "flac", "ogg", "amr");

    public static List<AudioBean> loadAudio() {
        List<AudioBean> audioBeans = new ArrayList<>();
        File musicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        for (File file : FileUtils.listFilesInDirWithFilter(musicDir,
                f -> f.isFile() && AUDIO_EXTENSIONS.contains(FileUtils.getFileExtension(f).toLowerCase()))) {
            audioBeans.add(new AudioBean(file.getName(), file.getPath(), getDuration(file.getPath()), file.length()));
        }
        return audioBeans;
    }

    private static long getDuration(String path) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            return player.getDuration();
        } catch (Exception e) {
            return 0;
        } finally {
            player.release();
        }
    }
}
