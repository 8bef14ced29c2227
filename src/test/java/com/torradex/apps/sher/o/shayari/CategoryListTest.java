/*
 * Drives the launcher's category screen under Robolectric. It covers the listed names and row
 * striping, an empty list when the helper's catList is null, search filtering, and opening a
 * category. It also covers the about dialog's privacy link and AdEnabledEntryPage's rate prompt
 * with its never-ask tick. press and assertStartedView are shared helpers: one clicks a button on
 * the latest dialog, the other checks the next intent the screen started.
 */
package com.torradex.apps.sher.o.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CategoryListTest extends ScreenTest {

    @Test
    public void launcherListsEveryCategoryWithEvenRowsStriped() throws Exception {
        ListView list = launch().findViewById(R.id.sheroshayaricategories);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // No convertView is passed, so each row is freshly inflated and its background comes
            // only from the adapter for that position.
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.shercategoryname)).getText().toString());
            // Of the four rows, positions 0 and 2 must carry a ColorDrawable of exactly this
            // color, and positions 1 and 3 no background at all.
            if (i % 2 == 0) {
                assertEquals(0x33FFFFFF, ((ColorDrawable) row.getBackground()).getColor());
            } else {
                assertNull(row.getBackground());
            }
        }
        // The expected names are in alphabetical order, which is the order the launcher must show
        // them.
        assertEquals(Arrays.asList("Friendship Shayari", "Hindi Shers", "Love Shayari", "Sad Shayari"), names);
    }

    @Test
    public void unreadableIndexOpensOnAnEmptyList() throws Exception {
        // The helper's state after it failed to read the category index.
        SherOShayariHelper helper = SherOShayariHelper.getInstance(RuntimeEnvironment.getApplication());
        // catList is private, so reflection saves it and then clears it on the helper that
        // getInstance returns.
        Field catList = SherOShayariHelper.class.getDeclaredField("catList");
        catList.setAccessible(true);
        Object categories = catList.get(helper);
        catList.set(helper, null);
        try {
            assertEquals(0, ((ListView) launch().findViewById(R.id.sheroshayaricategories)).getCount());
        } finally {
            // The saved value is restored even if the assertion fails, since getInstance may
            // return this same helper to other tests.
            catList.set(helper, categories);
        }
    }

    @Test
    public void searchFiltersCategoriesAndSpacesShowThemAll() throws Exception {
        Activity screen = launch();
        ListView list = screen.findViewById(R.id.sheroshayaricategories);
        EditText search = screen.findViewById(R.id.search);
        // The padding and case differ from "Love Shayari", so the filter must trim the query and
        // ignore case to leave one row. awaitRows is used because filtering finishes
        // asynchronously.
        search.setText(" love ");
        awaitRows(list, 1);
        assertEquals("Love Shayari", list.getItemAtPosition(0));
        // A query of only spaces counts as none and brings back all four rows.
        search.setText("   ");
        awaitRows(list, 4);
    }

    @Test
    public void tapOpensTheCategorysShayari() throws Exception {
        Activity screen = launch();
        // Position 1 is "Hindi Shers" in the alphabetical order checked above. Its list has three
        // entries, and the last is compared verbatim, line break included.
        tap((ListView) screen.findViewById(R.id.sheroshayaricategories), 1);
        Activity shayari = next(screen, SherOShayariListActivity.class);
        assertEquals("Hindi Shers", ((TextView) shayari.findViewById(R.id.cattitle)).getText().toString());
        ListView list = shayari.findViewById(R.id.shayari);
        assertEquals(3, list.getCount());
        assertEquals("Kadam chhote sahi, par ruke nahin,\nIsi liye hum kabhi jhuke nahin.", list.getItemAtPosition(2));
    }

    static void press(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // The dialog delivers button clicks through a posted message, so the main looper is idled
        // before the caller checks the effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertStartedView(Activity screen, String url) {
        // getNextStartedActivity removes the intent it returns, so successive calls see successive
        // started activities.
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    @Test
    public void aboutDialogOpensThePrivacyPage() throws Exception {
        Activity screen = launch();
        // Expects the fab to open the about dialog, whose positive button views getPrivacyURL().
        screen.findViewById(R.id.fab).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        assertStartedView(screen, "http://apps.example/p/hindi-sher-shayari.html");
    }

    @Test
    public void leavingAsksForARatingThatOpensTheStorePage() throws Exception {
        Activity screen = launch();
        screen.onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Right after the back press the prompt is showing and the screen is not finishing, so
        // finishing can only come from a button.
        assertFalse(screen.isFinishing());
        press(AlertDialog.BUTTON_POSITIVE);
        // The store address ends in getPackageName(), which is this app's package.
        assertStartedView(screen, "https://play.google.com/store/apps/details?id=com.torradex.apps.sher.o.shayari");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void afterNeverAskLeavingAsksNoMore() throws Exception {
        Activity first = launch();
        first.onBackPressed();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((CheckBox) shadowOf(prompt).getView()).setChecked(true);
        press(AlertDialog.BUTTON_NEGATIVE);
        // A new launcher instance reads the same preferences file, so it sees the saved tick.
        Activity second = launch();
        second.onBackPressed();
        // The latest dialog is still the first prompt, so no new one appeared, and the screen
        // finished at once through super.onBackPressed.
        assertEquals(prompt, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(second.isFinishing());
    }
}
