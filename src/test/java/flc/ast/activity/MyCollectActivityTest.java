/*
 * Tests MyCollectActivity against entries stored through the CollectManager singleton. With two
 * entries, the test checks they sit side by side, that a tap opens the entry's page, and that
 * delete removes one only after the dialog is confirmed. With no entries, only the empty text
 * shows.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import collect.CollectManager;
import csxm.xmyyzs.shhfk.R;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    private static void collect(String name) {
        // Builds a StkResBean from JSON holding name, url and thumbUrl derived from the name, then
        // adds it to the singleton.
        CollectManager.getInstance().add(new Gson().fromJson("{\"name\":\"" + name + "\",\"url\":\"https://r.example/"
                + name + "\",\"thumbUrl\":\"https://r.example/" + name + ".png\"}", StkResBean.class));
    }

    @Test
    public void collectedShowOpenAndDeleteAfterConfirm() {
        collect("A");
        collect("B");
        // Built after collecting, so the list shows both entries.
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvList);
        assertEquals(2, list.getAdapter().getItemCount());
        View a = list.findViewHolderForAdapterPosition(0).itemView;
        View b = list.findViewHolderForAdapterPosition(1).itemView;
        // Equal tops mean A and B share one row of a grid.
        assertEquals(a.getTop(), b.getTop());

        // Tapping an entry starts a page with its url and name as the url and title extras.
        a.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://r.example/A", page.getStringExtra("url"));
        assertEquals("A", page.getStringExtra("title"));

        // Delete opens a confirmation dialog, and the stored list still holds 2 entries until the
        // positive button is pressed.
        b.findViewById(R.id.tvDelete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.delete_collect_tips), shadowOf(dialog).getMessage());
        assertEquals(2, CollectManager.getInstance().getCollectList().size());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // After confirming, only A remains in both the store and the adapter, and a success toast
        // is shown.
        assertEquals("A", CollectManager.getInstance().getCollectList().get(0).getName());
        assertEquals(1, list.getAdapter().getItemCount());
        TextView hint = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.delete_success_tips), hint.getText());
    }

    @Test
    public void noCollectionShowsTheEmptyText() {
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        // With nothing collected, the empty text is visible and the list is gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNotData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvList).getVisibility());
    }
}
