package com.torradex.apps.sher.o.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CategoryListTest extends ScreenTest {

    @Test
    public void launcherListsEveryCategoryWithEvenRowsStriped() throws Exception {
        ListView list = launch().findViewById(R.id.sheroshayaricategories);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.shercategoryname)).getText().toString());
            if (i % 2 == 0) {
                assertEquals(0x33FFFFFF, ((ColorDrawable) row.getBackground()).getColor());
            } else {
                assertNull(row.getBackground());
            }
        }
        assertEquals(Arrays.asList("Friendship Shayari", "Hindi Shers", "Love Shayari", "Sad Shayari"), names);
    }

    @Test
    public void searchFiltersCategoriesAndSpacesShowThemAll() throws Exception {
        Activity screen = launch();
        ListView list = screen.findViewById(R.id.sheroshayaricategories);
        EditText search = screen.findViewById(R.id.search);
        search.setText(" love ");
        awaitRows(list, 1);
        assertEquals("Love Shayari", list.getItemAtPosition(0));
        search.setText("   ");
        awaitRows(list, 4);
    }

    @Test
    public void tapOpensTheCategorysShayari() throws Exception {
        Activity screen = launch();
        tap((ListView) screen.findViewById(R.id.sheroshayaricategories), 1);
        Activity shayari = next(screen, SherOShayariListActivity.class);
        assertEquals("Hindi Shers", ((TextView) shayari.findViewById(R.id.cattitle)).getText().toString());
        ListView list = shayari.findViewById(R.id.shayari);
        assertEquals(3, list.getCount());
        assertEquals("Kadam chhote sahi, par ruke nahin,\nIsi liye hum kabhi jhuke nahin.", list.getItemAtPosition(2));
    }
}
