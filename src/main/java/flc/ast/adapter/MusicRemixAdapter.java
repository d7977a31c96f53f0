/*
 * Shows mix rows, each with a name, a description, a seek bar, two time labels, a play button and
 * a waveform track view, all driven by one shared audio player. Binding a row points the adapter's
 * view fields at that row's views and hooks drag callbacks that set the play window. It then loads
 * the row's waveform through RxUtil.create and plays, resumes or pauses the player according to
 * the static isPlaying flag. The player listener, installed by the constructor, writes play state
 * and position back to those same view fields and pauses at endPlayTime.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import csxm.xmyyzs.shhfk.R;

import flc.ast.bean.MyMusicMixBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class MusicRemixAdapter extends StkProviderMultiAdapter<MyMusicMixBean> {
    /**
     * Assigned in the only constructor. Every bind and every drag callback calls into it.
     */
    public IAudioPlayer audioPlayer;
    /**
     * This field and the four view fields below it are null until the first row is bound. Each
     * later bind reassigns them, so they refer to the most recently bound row's views.
     */
    public SeekBar seekBar;
    public TextView timeLeftText;
    public TextView timeRightText;
    public ImageView playButton;
    public StkAudioTrackView audioTrackView;
    /**
     * Static, so it is shared by every instance. onPlayChange writes it, and each bind reads it to
     * choose between play, resume and pause.
     */
    public static boolean isPlaying;
    /**
     * Becomes true on the first bind that finds isPlaying set. Later such binds call resume
     * instead of play, and nothing here resets it.
     */
    public boolean started = false;
    /**
     * The last position reported by the player, or the start of a drag. It is restored to the seek
     * bar and the track view when playback stops.
     */
    public int currentPlayTime = 0;
    /**
     * The length of the dragged range, shown in timeRightText. For example, a drag from 5000 to
     * 20000 gives 15000.
     */
    public int pendingPlayTime = 0;
    /**
     * End of the dragged range; playback pauses when it is reached. Until a drag sets it, it is 0
     * and the whole track plays.
     */
    public int endPlayTime = 0;

    public class MusicRemixItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_music_remix;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyMusicMixBean bean = (MyMusicMixBean) data;
            helper.setText(R.id.tvMusicRemixItemName, bean.name);
            helper.setText(R.id.tvMusicRemixItemDesc, bean.desc);
            seekBar = helper.getView(R.id.sbMusicRemix);
            timeLeftText = helper.getView(R.id.tvMusicRemixItemSbLeft);
            timeRightText = helper.getView(R.id.tvMusicRemixItemSbRight);
            playButton = helper.getView(R.id.ivMusicRemixItemPlay);
            audioTrackView = helper.getView(R.id.atvMusicSplitItemView);
            // A drag pauses playback as it begins. While the drag continues, the range start
            // becomes the play position and the range end becomes endPlayTime.
            audioTrackView.setListener(new StkAudioTrackView.IListener() {
                @Override
                public void startDrag() {
                    audioPlayer.pause();
                }

                @Override
                public void onDrag(long newStartTime, long newEndTime, float pos) {
                    currentPlayTime = (int) newStartTime;
                    endPlayTime = (int) newEndTime;
                    seekBar.setProgress((int) newStartTime);
                    timeLeftText.setText(TimeUtil.getMmss(newStartTime));
                    pendingPlayTime = (int) (newEndTime - newStartTime);
                    // The right label shows the span of the range, not its end time, while the
                    // left label shows the start.
                    timeRightText.setText(TimeUtil.getMmss(pendingPlayTime));
                }
            });
            // The wave for the row's path is loaded through RxUtil.create: doBackground emits the
            // result and accept applies it to the row.
            RxUtil.create(new RxUtil.Callback<List<Byte>>() {
                @Override
                public void doBackground(ObservableEmitter<List<Byte>> emitter) {
                    emitter.onNext(audioPlayer.loadAudioWave(bean.getPath()));
                }

                @Override
                public void accept(List<Byte> result) {
                    // A null or empty wave leaves the track view as it was. The wave and the row's
                    // own length go to its own track view (the fields and the shared player's
                    // duration may belong to a row bound or loaded later).
                    if (result == null || result.isEmpty()) return;
                    StkAudioTrackView trackView = helper.getView(R.id.atvMusicSplitItemView);
                    trackView.updateVoiceData(result, TimeUtil.getMmss(bean.duration));
                    trackView.setPlayTime(seekBar.getProgress());
                }
            });
            // If isPlaying is set and playback has already started, the player resumes. If it is
            // set but playback has not started, the row's path is played and started is set.
            // Otherwise the player pauses, so a bind while stopped always pauses the shared
            // player.
            if (isPlaying) {
                if (started) {
                    audioPlayer.resume();
                } else {
                    started = true;
                    audioPlayer.play(bean.getPath());
                }
            } else {
                audioPlayer.pause();
            }
        }
    }

    /**
     * Installed on the player by the constructor. It keeps the static isPlaying in step and shows
     * play state and position on the most recently bound row's views.
     */
    public IAudioPlayer.IListener playerListener = new IAudioPlayer.IListener() {
        @Override
        public void onPlayChange(boolean isPlaying) {
            MusicRemixAdapter.isPlaying = isPlaying;
            if (isPlaying) {
                playButton.setImageResource(R.drawable.zanting1);
            } else {
                // When playback stops, the seek bar and the track view jump back to
                // currentPlayTime, which the last update or drag set.
                playButton.setImageResource(R.drawable.bofang1);
                seekBar.setProgress(currentPlayTime);
                audioTrackView.setPlayTime(currentPlayTime);
            }
        }

        @Override
        public void onUpdatePlayTime(int currentPos, int index) {
            // Stored here so that onPlayChange can restore this position when playback stops.
            currentPlayTime = currentPos;

            seekBar.getMax();
            seekBar.setProgress(currentPos);
            timeLeftText.setText(TimeUtil.getMmss(currentPos));
            audioTrackView.setPlayTime(currentPos);
            // Stop once playback reaches the end of the selected range, if one was dragged
            if (endPlayTime > 0 && currentPos >= endPlayTime) {
                // For example, with endPlayTime at 20000, an update reporting 20100 pauses the
                // player here.
                audioPlayer.pause();
            }
        }
    };

    /**
     * Registers the single-span provider before the row provider, then stores the player and makes
     * playerListener its listener.
     */
    public MusicRemixAdapter(IAudioPlayer audioPlayer) {
        addItemProvider(new StkSingleSpanProvider<>(250));
        addItemProvider(new MusicRemixItemProvider());
        this.audioPlayer = audioPlayer;
        audioPlayer.setListener(playerListener);
    }
}
