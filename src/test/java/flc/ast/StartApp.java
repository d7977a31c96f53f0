/*
 * Feeds real track lengths to Robolectric's MediaPlayer and builds HomeActivity through setup. It
 * then clicks each tab, runs the main looper's pending tasks and dumps the visible view tree with
 * class names, ids and texts.
 */
package flc.ast;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import csxm.xmyyzs.shhfk.R;
import flc.ast.activity.HomeActivity;

/**
 * Not a test: the README's start command. Starts the launcher under Robolectric and prints what
 * each of its three tabs shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // Must run before setup, since MediaPlayers prepared while the activity starts read their
        // length from this provider.
        TestUtil.feedDurations();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int tab : new int[]{R.id.tvTabSleep, R.id.tvTabAudio, R.id.tvTabMusic}) {
            activity.findViewById(tab).performClick();
            // Lets work posted by the click run before the tree is printed.
            ShadowLooper.idleMainLooper();
            System.out.println("==== " + ((TextView) activity.findViewById(tab)).getText() + " tab");
            print(activity.getWindow().getDecorView(), "");
        }
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
