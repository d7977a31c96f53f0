// Stand-in for the app maker's unpublished stark.common library: reads a media file's metadata.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

import stark.common.basic.media.MediaMetadataInfo;

public class MediaUtil {

    /**
     * Never null: what cannot be read is 0.
     */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        int sampleRate = 0;
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_SAMPLERATE);
            if (value != null) {
                sampleRate = Integer.parseInt(value);
            }
        } catch (Exception e) {
            LogUtil.i("MediaUtil", "cannot read " + path + ": " + e.getMessage());
        }
        return new MediaMetadataInfo(sampleRate);
    }
}
