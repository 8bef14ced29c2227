package com.torradex.apps.sher.o.shayari;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

/** The list screen and the displayer, reached from the launcher's "Sad Shayari" row. */
public class ShayariTest extends ScreenTest {

    static Activity sadShayari() throws Exception {
        Activity screen = launch();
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

    @Test
    public void tapOpensTheDisplayerAtThatShayari() throws Exception {
        Activity list = sadShayari();
        tap((ListView) list.findViewById(R.id.shayari), 1);
        Activity displayer = next(list, SherOShayariDisplayerActivity.class);
        assertEquals("Sad Shayari", ((TextView) displayer.findViewById(R.id.titletext)).getText().toString());
        assertEquals("Shayari # 2", ((TextView) displayer.findViewById(R.id.pagenumber)).getText().toString());
        assertEquals(1, ((ViewPager) displayer.findViewById(R.id.pager)).getCurrentItem());
    }
}
