/*
 * Checks that HomeActivity's tabs swap the fragment in flContainer: Sleep first, then Audio, Music
 * and back to Sleep. shown() fetches the current fragment and requires it to be resumed.
 */
package flc.ast.activity;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import csxm.xmyyzs.shhfk.R;
import flc.ast.fragment.AudioFragment;
import flc.ast.fragment.MusicFragment;
import flc.ast.fragment.SleepFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void tabsSwitchTheirFragments() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(shown(activity) instanceof SleepFragment);

        activity.findViewById(R.id.tvTabAudio).performClick();
        // Idling lets the fragment transaction commit before the container is queried.
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity) instanceof AudioFragment);

        activity.findViewById(R.id.tvTabMusic).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity) instanceof MusicFragment);

        activity.findViewById(R.id.tvTabSleep).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity) instanceof SleepFragment);
    }

    private static Fragment shown(HomeActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        // Requiring the resumed state shows the fragment is actually the one on screen.
        assertTrue(fragment.isResumed());
        return fragment;
    }
}
