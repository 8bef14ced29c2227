/*
 * Checks that today's category is among the helper's categories and that today's shayari belongs
 * to that category. Repeated calls must return the same pair, so the pick is not drawn anew on
 * each call.
 */
package com.torradex.apps.sher.o.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SherOShayariHelperTest extends ScreenTest {

    @Test
    public void todaysPickIsOneShayariOfTodaysCategoryAllDay() {
        SherOShayariHelper helper = SherOShayariHelper.getInstance(RuntimeEnvironment.getApplication());
        String category = helper.getTodaysCategory();
        String shayari = helper.getTodaysShayari();
        assertTrue(helper.getShayariCategories().contains(category));
        assertTrue(helper.getShayariForCategory(category).contains(shayari));
        assertEquals(category, helper.getTodaysCategory());
        assertEquals(shayari, helper.getTodaysShayari());
    }
}
