/*
 * Plays real files through AudioPlayer under Robolectric's paused main looper, advancing the clock
 * with idle. Each listener event is recorded in heard as a short tag, so a whole run can be
 * compared with one expected list. The first test loops one file through pause, resume and
 * release. The second plays a list and turns off autoPlayNext midway.
 */
package helper;

import static flc.ast.fragment.SleepFragmentTest.length;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import csxm.xmyyzs.shhfk.R;
import flc.ast.TestUtil;
import flc.ast.bean.CureBean;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {

    private final AudioPlayer player = new AudioPlayer();
    private final List<String> heard = new ArrayList<>();
    /**
     * Last values reported by onUpdatePlayTime; progress overwrites them instead of being logged,
     * so heard holds only the discrete events.
     */
    private int time, total;

    @Before
    public void setUp() {
        TestUtil.feedDurations();
        // Installed before every test so the first events of load or play are recorded.
        player.listener = new AudioPlayerListener() {
            public void onStateChange(int state) { heard.add("state" + state); }
            public void onPlayChange(boolean playing) { heard.add(playing ? "play" : "stop"); }
            public void onDurationReady(int duration) { heard.add("length" + duration); }
            public void onTrackChange(int track) { heard.add("track" + track); }
            public void onUpdatePlayTime(int t, int totalTime) { time = t; total = totalTime; }
        };
    }

    private static void idle(int ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void loadedFileLoopsPausesResumesAndIsReleased() {
        player.setLooping(true);
        player.autoPlay = true;
        player.load("src/main/res/raw/bird.mp3");
        int length = length("bird");
        // Idles 500 ms past the file's end, so a looping player has wrapped around. Play time
        // should then be back near 500 (within 100), not at the length.
        idle(length + 500);
        assertTrue(player.isPlaying());
        assertEquals(length, total);
        assertEquals(500, time, 100);
        player.pause();
        idle(1000);
        player.resume();
        player.release();
        // Expected order: the duration first, then play with state1, pause as stop with state2,
        // resume as play with state1, and release as stop with state0. The loop restart adds no
        // events.
        assertEquals(Arrays.asList("length" + length, "play", "state1", "stop", "state2", "play", "state1", "stop", "state0"), heard);
    }

    @Test
    public void listGoesOnToTheNextTrackUnlessTurnedOff() {
        List<CureBean> list = new ArrayList<>();
        // Only the raw resource id of each CureBean matters here; the other fields are left empty.
        for (int raw : new int[]{R.raw.music3, R.raw.music4, R.raw.music7}) {
            list.add(new CureBean(0, "", new Integer[0], "", raw));
        }
        // Starts at index 1 (music4), so the first event is track1.
        player.play(list, 1);
        idle(3500);
        // The expected log needs music4 to end within the first 3.5 s and move on to track2
        // (music7), and music7 to end within the next 3 s. With autoPlayNext off by then, the log
        // ends with state0 and no further track.
        player.autoPlayNext = false;
        idle(3000);
        assertEquals(Arrays.asList("track1", "length" + length("music4"), "play", "state1", "stop", "state0",
                "track2", "length" + length("music7"), "play", "state1", "stop", "state0"), heard);
    }
}
