/*
 * Robolectric test of the home screen's Sleep tab. It taps each of the three tabs and checks three
 * things: only the tapped tab shows its indicator, the list gets that tab's titles with durations
 * read from the mp3 files, and every row's image arrives. It also checks which screen a row tap
 * starts and with which extras, and then which screens the three buttons start. Its static helpers
 * (length, laidOut, row, tap, open) are public so other tests can reuse them; AudioPlayerTest
 * imports length.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import csxm.xmyyzs.shhfk.R;
import flc.ast.TestUtil;
import flc.ast.activity.*;

@RunWith(RobolectricTestRunner.class)
public class SleepFragmentTest {

    /**
     * Sound file names of the first tab, in row order: row i of that tab plays WHITE[i], so its
     * nine entries match that tab's row count of 9.
     */
    private static final String[] WHITE = "rain wind walk bird cat sea ben car bubble".split(" ");
    /**
     * Title arrays indexed by tab, so TITLES[tab][i] is the expected title of row i.
     */
    private static final int[] TITLES = {R.array.white_title_arr, R.array.cure_title_arr, R.array.relax_title_arr};

    @Before
    public void setUp() {
        TestUtil.feedDurations();
    }

    /**
     * Duration in ms of a raw mp3, read from the source tree by a path relative to the working
     * directory.
     */
    public static int length(String sound) {
        return TestUtil.durationMs(new File("src/main/res/raw/" + sound + ".mp3"));
    }

    /**
     * Gives the list a fixed 1080 x 5000 px layout before its rows are looked up. A RecyclerView
     * that is not laid out has no view holders, and then row() fails with a NullPointerException
     * on itemView.
     */
    public static RecyclerView laidOut(View list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return (RecyclerView) list;
    }

    public static View row(View list, int row) {
        return laidOut(list).findViewHolderForAdapterPosition(row).itemView;
    }

    /** Taps the view after FastClickUtil's window. */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        view.performClick();
        // The second idle runs what the click posted to the main looper, such as an adapter
        // refresh, before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    /** What the launcher starts for a row of the Sleep tab's list. */
    public static Intent open(int tab, int row) {
        // Builds a fresh HomeActivity for every call, so it depends on no earlier selection. It
        // returns null when the taps start nothing.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(row(home.findViewById(R.id.rvTab), tab));
        tap(row(home.findViewById(R.id.rvList), row));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void tabsListTheirSoundsAndRowsAndButtonsOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tabs = home.findViewById(R.id.rvTab);
        // Walks from the last tab to the first, so each tap after the first moves the selection
        // away from the tab just checked.
        for (int tab = 2; tab >= 0; tab--) {
            tap(row(tabs, tab));
            for (int t = 0; t < 3; t++) {
                // Exactly one indicator may be visible, and only on the tab just tapped.
                assertEquals(t == tab, row(tabs, t).findViewById(R.id.vIndicator).getVisibility() == View.VISIBLE);
            }
            RecyclerView list = laidOut(home.findViewById(R.id.rvList));
            String[] names = home.getResources().getStringArray(TITLES[tab]);
            int count = tab == 0 ? 9 : 8;
            assertEquals(count, list.getAdapter().getItemCount());
            for (int i = 0, ms; i < count; i++) {
                View row = row(list, i);
                // Cure and relax rows play musicN, with N = tab * 8 + i - 7. Tab 1 gives music1 to
                // music8, and tab 2 gives music9 (16 + 0 - 7) to music16.
                ms = length(tab == 0 ? WHITE[i] : "music" + (tab * 8 + i - 7));
                assertEquals(names[i], ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
                // Minutes are not wrapped at 60. For example, 185000 ms gives 185000 / 60000 = 3
                // and 185 % 60 = 5, so the row must read "03:05".
                assertEquals(String.format("%02d:%02d", ms / 60000, ms / 1000 % 60),
                        ((TextView) row.findViewById(R.id.tvDuration)).getText().toString());
                ImageView picture = row.findViewById(R.id.ivImg);
                // The picture is set after the row is bound, so the test polls until a drawable is
                // there.
                TestUtil.waitUntil(() -> picture.getDrawable() != null);
            }
            tap(row(list, 3));
            Intent intent = shadowOf(home).getNextStartedActivity();
            // Tab 0 opens WhiteMusicActivity and the others open CureMusicActivity, each with the
            // tab's whole list under "data".
            assertEquals((tab == 0 ? WhiteMusicActivity.class : CureMusicActivity.class).getName(),
                    intent.getComponent().getClassName());
            assertEquals(count, ((List<?>) intent.getSerializableExtra("data")).size());
            // The white screen gets no "pos" (the default -1 comes back), while the others get the
            // tapped row, 3. "type" is tab - 1, that is -1, 0 or 1.
            assertEquals(tab == 0 ? -1 : 3, intent.getIntExtra("pos", -1));
            assertEquals(tab - 1, intent.getIntExtra("type", -1));
        }
        int[] buttons = {R.id.tvSleep, R.id.tvRest, R.id.tvBreath};
        Class<?>[] screens = {SleepActivity.class, RestActivity.class, BreathActivity.class};
        for (int i = 0; i < 3; i++) {
            tap(home.findViewById(buttons[i]));
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
