package com.torradex.apps.sher.o.shayari;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

/**
 * The start example: `mvn -B -q test -Dtest=Start` starts the launcher under Robolectric and
 * prints each row of the first screen.
 */
public class Start extends ScreenTest {

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        ListView list = screen.findViewById(R.id.sheroshayaricategories);
        System.out.println(screen.getClass().getSimpleName() + " shows " + list.getCount() + " categories:");
        for (int i = 0; i < list.getCount(); i++) {
            TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.shercategoryname);
            System.out.println("  " + row.getText());
        }
    }
}
