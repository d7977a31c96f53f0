/*
 * Robolectric tests for ClassifyListActivity run against a local HTTP resource service. The
 * service is started once for the class on a free port, and its address is published through the
 * "stk.res.url" system property. open() launches the screen through its own start helper and
 * builds it from the captured intent. settle() then idles the looper until the list holds the
 * expected row count and the refresh layout is idle. The first test covers paging, rank icons,
 * collecting and opening a row. The second points the property at a closed port and checks the
 * error toast.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.util.concurrent.TimeUnit;

import collect.CollectManager;
import csxm.xmyyzs.shhfk.R;
import flc.ast.TestUtil;
import resservice.ResourceService;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class ClassifyListActivityTest {

    private static HttpServer server;
    private ClassifyListActivity activity;
    private SmartRefreshLayout refresh;
    private RecyclerView list;

    @BeforeClass
    public static void startService() throws Exception {
        // Port 0 lets the system choose a free port; getAddress().getPort() reads back the port
        // actually bound.
        server = ResourceService.start(0);
        // Any test that repoints this property must restore it, as
        // unreachableServiceShowsItsMessage does in its finally block.
        System.setProperty("stk.res.url", "http://localhost:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopService() {
        server.stop(0);
    }

    private void open(String tag) {
        // Under Robolectric, start only records the intent; getNextStartedActivity hands it back
        // so the activity is built with the same tag and title extras.
        ClassifyListActivity.start(RuntimeEnvironment.getApplication(), tag, "Sleep guide");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(ClassifyListActivity.class, intent).setup().get();
        refresh = activity.findViewById(R.id.srFresh);
        list = activity.findViewById(R.id.rvRecord);
    }

    /** Idles the looper, advancing the clock for the refresh layout's delays and animations. */
    private void settle(int items) {
        // Each round advances the clock by 100 ms. Both conditions must hold, so settle(26) after
        // a load-more waits for the six new rows and for the footer to return to None.
        TestUtil.waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return list.getAdapter().getItemCount() == items && refresh.getState() == RefreshState.None;
        });
    }

    private View row(int position, int id) {
        // The position must be laid out on screen, since findViewHolderForAdapterPosition returns
        // null for rows that are not attached.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void pagesRankCollectAndOpen() throws Exception {
        open("sleep-guide");
        assertEquals("Sleep guide", ((TextView) activity.findViewById(R.id.tvTitle)).getText());
        settle(20);
        // Only the first three rows carry a rank icon: position 2 shows it and position 3 hides
        // it.
        assertEquals(View.VISIBLE, row(2, R.id.ivRank).getVisibility());
        assertEquals(View.GONE, row(3, R.id.ivRank).getVisibility());

        // 26 resources: page 2 brings the last 6, which ends loading more
        assertTrue(refresh.autoLoadMore());
        // 20 rows from page 1 plus 6 from page 2 give 26.
        settle(26);
        // mPage counts the pages loaded so far and drops back to 1 after the pull-down.
        assertEquals(2, activity.mPage);
        assertFalse(refresh.autoLoadMore());
        // pulling down reloads page 1 alone
        assertTrue(refresh.autoRefresh());
        settle(20);
        assertEquals(1, activity.mPage);

        // the collect icon toggles the stored state, which a new CollectManager reads back
        Constructor<CollectManager> fresh = CollectManager.class.getDeclaredConstructor();
        // getDeclaredConstructor plus setAccessible reaches a constructor that is not public, so
        // each newInstance is separate from the singleton.
        fresh.setAccessible(true);
        row(0, R.id.ivCollect).performClick();
        // Runs the work the click posted before the selected state is read.
        ShadowLooper.idleMainLooper();
        assertTrue(row(0, R.id.ivCollect).isSelected());
        // The only collected entry is row 0's resource, so index 0 holds its name.
        assertEquals("Quiet Rain on the Roof", fresh.newInstance().getCollectList().get(0).getName());
        row(0, R.id.ivCollect).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(row(0, R.id.ivCollect).isSelected());
        assertTrue(fresh.newInstance().getCollectList().isEmpty());

        // Tapping row 1 starts BaseWebviewActivity with that row's article url and title as
        // extras.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://resource.example/article/sleep-guide-02.html", page.getStringExtra("url"));
        assertEquals("The Lighthouse Keeper", page.getStringExtra("title"));
    }

    @Test
    public void unreachableServiceShowsItsMessage() throws Exception {
        // Saved so the finally block can point the property back at the class's live server.
        String url = System.getProperty("stk.res.url");
        HttpServer closed = ResourceService.start(0);
        // Starting and at once stopping a server yields a port number with nothing listening on
        // it.
        closed.stop(0);
        System.setProperty("stk.res.url", "http://localhost:" + closed.getAddress().getPort());
        try {
            open("sleep-guide");
            // Waits for both the toast and the end of the refresh, so the assertions below see the
            // finished failed load.
            TestUtil.waitUntil(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return ShadowToast.shownToastCount() > 0 && refresh.getState() == RefreshState.None;
            });
            TextView hint = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            assertTrue(hint.getText().toString().startsWith("Resource service unreachable"));
            // A failed first load leaves the adapter empty.
            assertEquals(0, list.getAdapter().getItemCount());
        } finally {
            System.setProperty("stk.res.url", url);
        }
    }
}
