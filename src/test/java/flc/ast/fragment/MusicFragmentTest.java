/*
 * Checks the music tab of HomeActivity, whose two lists of three entries each open
 * MusicDetailActivity. The picture resource passed as the data extra is the one the detail screen
 * shows. Titles of the second list come from the piano_title_two_title_arr string array, and only
 * some rows carry the vMark view.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import csxm.xmyyzs.shhfk.R;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.MusicDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class MusicFragmentTest {

    @Test
    public void eachListOpensItsOwnDetailPicture() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabMusic).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView one = home.findViewById(R.id.rvOne);
        RecyclerView two = home.findViewById(R.id.rvTwo);
        assertEquals(3, one.getAdapter().getItemCount());
        assertEquals(3, two.getAdapter().getItemCount());
        String[] twoTitles = home.getResources().getStringArray(R.array.piano_title_two_title_arr);
        assertEquals(twoTitles[1], ((TextView) row(two, 1).findViewById(R.id.tvName)).getText().toString());
        // Row 0 of the first list shows vMark and row 2 hides it.
        assertEquals(View.VISIBLE, row(one, 0).findViewById(R.id.vMark).getVisibility());
        assertEquals(View.GONE, row(one, 2).findViewById(R.id.vMark).getVisibility());

        row(one, 1).performClick();
        // Row 1 of the first list passes ayy2; row 2 of the second passes the picture the detail
        // screen shows below as ayy6.
        assertEquals(R.drawable.ayy2, shadowOf(home).getNextStartedActivity().getIntExtra("data", 0));
        row(two, 2).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(MusicDetailActivity.class.getName(), detail.getComponent().getClassName());

        // Built from the captured intent, so the detail screen receives the same data extra.
        MusicDetailActivity activity = Robolectric.buildActivity(MusicDetailActivity.class, detail).setup().get();
        ImageView picture = activity.findViewById(R.id.ivImg);
        assertEquals(R.drawable.ayy6, shadowOf(picture.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    private static View row(RecyclerView list, int position) {
        // Does not idle the looper, so callers idle once after switching tabs to have the rows
        // laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
