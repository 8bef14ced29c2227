/*
 * Walks from the launcher to the shayari list to the displayer, tapping the first row each time.
 * It checks that each screen's ad holder got a banner with that screen's own code. Because next()
 * reads the started intent right after the tap, the test also shows the tap started the next
 * screen directly.
 */
package com.torradex.apps.sher.o.shayari;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

public class AdEnabledPageTest extends ScreenTest {

    /**
     * Relies on the banner being the holder's first child.
     */
    static void assertBanner(Activity screen, String adCode) {
        ViewGroup holder = screen.findViewById(R.id.adpanel);
        assertEquals(adCode, ((AdView) holder.getChildAt(0)).getAdUnitId());
    }

    @Test
    public void eachScreenHoldsItsBannerAndWithNoAdATapOpensTheNextAtOnce() throws Exception {
        SherOShayariCategoryListActivity categories = (SherOShayariCategoryListActivity) launch();
        assertBanner(categories, categories.getBannerAdCode());
        tap((ListView) categories.findViewById(R.id.sheroshayaricategories), 0);
        SherOShayariListActivity list = next(categories, SherOShayariListActivity.class);
        assertBanner(list, list.getBannerAdCode());
        tap((ListView) list.findViewById(R.id.shayari), 0);
        SherOShayariDisplayerActivity displayer = next(list, SherOShayariDisplayerActivity.class);
        assertBanner(displayer, displayer.getBannerAdCode());
    }
}
