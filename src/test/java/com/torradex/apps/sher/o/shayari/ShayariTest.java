/*
 * Exercises the shayari list and the displayer for the category at launcher position 3. It covers
 * searching the list, opening the displayer at a tapped position, and paging with the previous and
 * next icons within the ends while the page index is saved. It also covers sharing or copying the
 * shown shayari. sadShayari and displayer rebuild the whole path from the launcher, so each test
 * works on fresh activities.
 */
package com.torradex.apps.sher.o.shayari;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The list screen and the displayer, reached from the launcher's "Sad Shayari" row. */
public class ShayariTest extends ScreenTest {

    static Activity sadShayari() throws Exception {
        Activity screen = launch();
        // Position 3 is the fourth category, "Sad Shayari", in the launcher's alphabetical list.
        tap((ListView) screen.findViewById(R.id.sheroshayaricategories), 3);
        return next(screen, SherOShayariListActivity.class);
    }

    @Test
    public void searchFiltersShayari() throws Exception {
        Activity screen = sadShayari();
        ListView list = screen.findViewById(R.id.shayari);
        ((EditText) screen.findViewById(R.id.search)).setText(" subah ");
        awaitRows(list, 1);
        assertEquals("Raat lambi thi, par subah bhi aayi,\nDil ne phir se jeene ki kasam khaayi.", list.getItemAtPosition(0));
    }

    static Activity displayer(int position) throws Exception {
        Activity list = sadShayari();
        tap((ListView) list.findViewById(R.id.shayari), position);
        return next(list, SherOShayariDisplayerActivity.class);
    }

    @Test
    public void tapOpensTheDisplayerAtThatShayari() throws Exception {
        Activity displayer = displayer(1);
        assertEquals("Sad Shayari", ((TextView) displayer.findViewById(R.id.titletext)).getText().toString());
        // The page label is one-based: tapping position 1 shows "Shayari # 2" while the pager
        // index stays 1.
        assertEquals("Shayari # 2", ((TextView) displayer.findViewById(R.id.pagenumber)).getText().toString());
        assertEquals(1, ((ViewPager) displayer.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void previousAndNextMoveOnePageWithinTheEndsAndThePageIsKept() throws Exception {
        Activity screen = displayer(1);
        ViewPager pager = screen.findViewById(R.id.pager);
        TextView page = screen.findViewById(R.id.pagenumber);
        SharedPreferences kept = screen.getSharedPreferences("thoughts", Context.MODE_PRIVATE);
        View next = screen.findViewById(R.id.nexticon);
        View previous = screen.findViewById(R.id.previcon);
        // Starting at index 1, the first next press reaches index 2, the last of three entries.
        // The second press must stay there. The index saved under "lastindex" in the "thoughts"
        // preferences follows the page.
        next.performClick();
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Shayari # 3", page.getText().toString());
        assertEquals(2, kept.getInt("lastindex", -1));
        // Three previous presses from index 2 stop at 0, and the label and saved index follow.
        previous.performClick();
        previous.performClick();
        previous.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Shayari # 1", page.getText().toString());
        assertEquals(0, kept.getInt("lastindex", -1));
    }

    @Test
    public void shareSendsTheCurrentShayariThroughAChooser() throws Exception {
        // Position 2 is this category's last entry, and sharing must send its text.
        Activity screen = displayer(2);
        screen.findViewById(R.id.shareicon).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The ACTION_SEND intent travels inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Raat lambi thi, par subah bhi aayi,\nDil ne phir se jeene ki kasam khaayi.", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsTheCurrentShayariOnTheClipboard() throws Exception {
        Activity screen = displayer(0);
        // Clicking R.id.icon must put the entry at position 0 on the clipboard as the primary
        // clip's first item and show a confirming toast.
        screen.findViewById(R.id.icon).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Khamoshi bhi kabhi bahut kuch keh jaati hai,\nAankhon mein ek nadi si beh jaati hai.",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied to clipboard.", ShadowToast.getTextOfLatestToast());
    }
}
