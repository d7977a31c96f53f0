/*
 * Exercises the white noise mixer, which lets up to three sounds be selected and plays each in its
 * own player. Tapping a grid row toggles its mark and its entry in the play bar, and the play
 * button starts or stops all selected sounds. open, tap, row, laidOut and length come from
 * SleepFragmentTest. slots() reads the three private players by reflection to show which file each
 * one plays.
 */
package flc.ast.activity;

import static flc.ast.fragment.SleepFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import csxm.xmyyzs.shhfk.R;
import flc.ast.TestUtil;
import stark.common.basic.media.audio.AudioPlayerImpl;

@RunWith(RobolectricTestRunner.class)
public class WhiteMusicActivityTest {

    private WhiteMusicActivity activity;

    @Before
    public void setUp() {
        TestUtil.feedDurations();
        activity = Robolectric.buildActivity(WhiteMusicActivity.class, open(0, 0)).setup().get();
    }

    /** utilcodex's toast shows its own view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static int res(View view) {
        // Gives the drawable resource an ImageView was created from, so icons can be compared by
        // id.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private void tapRow(int row) {
        tap(row(activity.findViewById(R.id.rvWhite), row));
    }

    /** The length of the file each slot plays, "-" for a silent slot. */
    private String slots() {
        // With two sounds playing, the result is their two lengths and a dash, in the form
        // length(rain) length(walk) -.
        StringBuilder slots = new StringBuilder();
        for (int i = 1; i <= 3; i++) {
            // Reads the private fields mAudioPlayer1 to mAudioPlayer3 and the mPlayer inside each
            // by name, so renaming those fields breaks this helper.
            AudioPlayerImpl player = ReflectionHelpers.getField(activity, "mAudioPlayer" + i);
            slots.append(player.isPlaying() ? ReflectionHelpers.<MediaPlayer>getField(player, "mPlayer").getDuration() : "-").append(i < 3 ? " " : "");
        }
        return slots.toString();
    }

    private boolean marked(int row) {
        return res(row(activity.findViewById(R.id.rvWhite), row).findViewById(R.id.ivWhiteItemSel)) == R.drawable.aicon_xuanzhong;
    }

    @Test
    public void selectedSoundsPlayTogetherAndPlayAgainStopsThem() {
        assertEquals(View.GONE, activity.findViewById(R.id.llPlay).getVisibility());
        tapRow(0);
        tapRow(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llPlay).getVisibility());
        for (int i = 0; i < 4; i++) {
            // Only the tapped rows 0 and 2 carry the selection icon.
            assertEquals(i == 0 || i == 2, marked(i));
        }
        RecyclerView playing = laidOut(activity.findViewById(R.id.rvPlayList));
        assertEquals(2, playing.getChildCount());
        assertEquals(R.drawable.aicon_xy, res(playing.getChildAt(0).findViewById(R.id.ivPlayItemImg)));
        assertEquals(R.drawable.aicon_ggx, res(playing.getChildAt(1).findViewById(R.id.ivPlayItemImg)));

        tap(activity.findViewById(R.id.ivPlay));
        // Slots fill in selection order: row 0 plays rain in slot 1, row 2 plays walk in slot 2,
        // and slot 3 stays silent.
        assertEquals(length("rain") + " " + length("walk") + " -", slots());
        assertEquals(R.drawable.zanting1, res(activity.findViewById(R.id.ivPlay)));
        tap(activity.findViewById(R.id.ivPlay));
        assertEquals("- - -", slots());
        assertEquals(R.drawable.bofang1, res(activity.findViewById(R.id.ivPlay)));
    }

    @Test
    public void aFourthIsRefusedDeselectStopsItsSlotAndEmptyHidesTheBar() {
        tapRow(1);
        // Playback is already running, so rows 3 and 4 start at once in slots 2 and 3 when
        // selected.
        tap(activity.findViewById(R.id.ivPlay));
        tapRow(3);
        tapRow(4);
        String three = length("wind") + " " + length("bird") + " " + length("cat");
        assertEquals(three, slots());
        // A fourth selection is refused with the max_three_hint toast, and the mark, the play bar
        // and the slots stay unchanged.
        tapRow(5);
        assertEquals(activity.getString(R.string.max_three_hint), toast());
        assertFalse(marked(5));
        assertEquals(3, activity.<RecyclerView>findViewById(R.id.rvPlayList).getAdapter().getItemCount());
        assertEquals(three, slots());

        // the first goes, then the one that was second: each time only the deselected sound stops
        tapRow(1);
        // Deselecting slot 1's sound moves the others forward: bird to slot 1 and cat to slot 2.
        assertEquals(length("bird") + " " + length("cat") + " -", slots());
        tapRow(3);
        assertEquals(length("cat") + " - -", slots());
        tapRow(4);
        // Deselecting the last sound hides the bar and resets the play icon.
        assertEquals(View.GONE, activity.findViewById(R.id.llPlay).getVisibility());
        assertEquals("- - -", slots());
        assertEquals(R.drawable.bofang1, res(activity.findViewById(R.id.ivPlay)));
    }
}
