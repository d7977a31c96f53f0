/*
 * Checks that tapping cancel on RenameDialog closes it without calling the listener. names
 * collects every name the listener receives, so an empty list means no rename was reported.
 */
package flc.ast.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import csxm.xmyyzs.shhfk.R;

@RunWith(RobolectricTestRunner.class)
public class RenameDialogTest {

    @Test
    public void cancelClosesWithoutNaming() {
        RenameDialog dialog = new RenameDialog(Robolectric.buildActivity(Activity.class).setup().get());
        List<String> names = new ArrayList<>();
        dialog.setListener(names::add);
        dialog.show();
        dialog.findViewById(R.id.ivDialogRenameCancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(names.isEmpty());
    }
}
