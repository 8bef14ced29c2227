/*
 * Lists the shayari categories from SherOShayariHelper in a searchable list and opens the shayari
 * list screen for the tapped category. Text typed in the search box filters the adapter after each
 * edit. A tap builds the next intent and stores it in the inherited pendingIntent field, then
 * calls checkAndDisplayInterstitialOrLaunchPendingIntent, which takes no argument. The overrides
 * at the end give the base class its ad unit codes, the ad holder view id, a privacy page address,
 * and the preference file and key.
 */
package com.torradex.apps.sher.o.shayari;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.torradex.apps.util.AdEnabledEntryPage;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class SherOShayariCategoryListActivity extends AdEnabledEntryPage implements OnItemClickListener, TextWatcher {

	private ArrayAdapter<String> adaptor;
	/**
	 * Preference file name and key handed to the base class through getPerfName and getPerfKey.
	 */
	private static final String PREFS_NAME = "shayarilist";
    private static final String PREF_KEY = "showratenever";


    @Override
	public void onCreate(Bundle icicle) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.categories_list_page_sheroshayari);

		ListView lv=findViewById(R.id.sheroshayaricategories);
		SherOShayariHelper helper = SherOShayariHelper.getInstance(this);
		List<String> categories = helper.getShayariCategories();
		// categories is null when the helper could not read the category index; the list is then
		// empty.
		if (categories == null) {
			categories = new ArrayList<String>();
		}
		// The adapter's getView inflates its own row layout, so the id passed here does not choose
		// the row.
		adaptor=new SherOShayariCategoryListAdaptor(this, R.id.shercategoryname, categories);
		lv.setAdapter(adaptor);

        // Both gradient stops are the same opaque colour, so the one-pixel divider is a solid
        // line.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] { 0xFF321402, 0xFF321402 });

        lv.setDivider(drawable);
        lv.setDividerHeight(1);
        lv.setOnItemClickListener(this);
		lv.requestFocusFromTouch();
		EditText edit = findViewById(R.id.search);
		edit.addTextChangedListener(this);
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAboutDialog();
            }
        });

		// The base class onCreate runs only after the layout is set and the views are wired, so
		// R.id.adpanel is already in the view tree.
		super.onCreate(icicle);

	}

	@Override
	public void onItemClick(AdapterView<?> av, View view, int index, long id) {
		Intent i=new Intent(this, SherOShayariListActivity.class);
		// getItem reads the adapter's filtered list, so a row tapped during a search still gives
		// the category shown in that row.
		i.putExtra("category", adaptor.getItem(index));

        pendingIntent = i;
        checkAndDisplayInterstitialOrLaunchPendingIntent();
	}

	@Override
	public void afterTextChanged(Editable s) {
		// After trimming, " love " and "love" filter alike, and an empty string brings back every
		// category.
		adaptor.getFilter().filter(s.toString().trim());

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

    @Override
    protected String getInterstitialAdCode() {
        return "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID";
    }

    @Override
    protected String getBannerAdCode() {
        return "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID";
    }

    @Override
    protected int getAdHolder() {
        return R.id.adpanel;
    }

    @Override
    protected String getPrivacyURL() {
        return "http://apps.example/p/hindi-sher-shayari.html";
    }

    @Override
    protected String getPerfKey() {
        return PREF_KEY;
    }

    @Override
    protected String getPerfName() {
        return PREFS_NAME;
    }

}
