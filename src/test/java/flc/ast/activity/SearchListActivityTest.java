/*
 * Runs search results against a local resource HTTP service. The class starts ResourceService once
 * on a free port and points the stk.res.url system property at it. search() launches
 * SearchListActivity through its static start method, replays the resulting intent and waits until
 * either rows or the empty text appear. One test uses a query with matches and one a query
 * without.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import csxm.xmyyzs.shhfk.R;
import flc.ast.TestUtil;
import resservice.ResourceService;

@RunWith(RobolectricTestRunner.class)
public class SearchListActivityTest {

    private static HttpServer server;

    @BeforeClass
    public static void startService() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back from the server
        // address.
        server = ResourceService.start(0);
        System.setProperty("stk.res.url", "http://localhost:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopService() {
        server.stop(0);
    }

    private static SearchListActivity search(String text) {
        SearchListActivity.start(RuntimeEnvironment.getApplication(), text);
        // start only queues an intent on the application, so the activity is built from that
        // intent to receive the search text.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SearchListActivity activity = Robolectric.buildActivity(SearchListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvList);
        View empty = activity.findViewById(R.id.tvNotData);
        // Results arrive after setup returns, so the wait accepts either outcome and each test
        // asserts which one happened.
        TestUtil.waitUntil(() -> empty.getVisibility() == View.VISIBLE || list.getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void matchingResourcesShowAndOpen() {
        SearchListActivity activity = search("rain");
        RecyclerView list = activity.findViewById(R.id.rvList);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(6, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Rain in the Old Library", ((TextView) row.findViewById(R.id.tvName)).getText());

        row.performClick();
        // Tapping a result row starts a page that gets the row's title and its article url as
        // extras.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://resource.example/article/sleep-guide-08.html", page.getStringExtra("url"));
        assertEquals("Rain in the Old Library", page.getStringExtra("title"));
    }

    @Test
    public void noMatchShowsTheEmptyText() {
        SearchListActivity activity = search("zebra");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNotData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvList).getVisibility());
    }
}
