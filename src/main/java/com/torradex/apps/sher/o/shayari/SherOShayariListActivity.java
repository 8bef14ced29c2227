/*
 * Lists the shayari texts of the category named in the "category" extra, with a search box that
 * filters them. A tap sends the category and the tapped text, not its position, to
 * SherOShayariDisplayerActivity, which finds the text again by equality. As on the category
 * screen, the next intent is stored in pendingIntent before
 * checkAndDisplayInterstitialOrLaunchPendingIntent is called. The overrides at the end supply the
 * ad codes, the holder id and the privacy page.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torradex.apps.util.AdEnabledPage;

import java.util.List;

public class SherOShayariListActivity extends AdEnabledPage implements OnItemClickListener, TextWatcher {

	
	private SherOShayariListAdaptor adaptor;
	private String category = null;

	@Override
	public void onCreate(Bundle icicle) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.list_page_sheroshayari);

		// The intent must carry extras; the same value titles the page and selects the helper's
		// asset file.
		this.category = getIntent().getExtras().getString(
				"category");
		TextView ct=this.findViewById(R.id.cattitle);

		ct.setText(this.category);

		ListView lv=findViewById(R.id.shayari);
		SherOShayariHelper helper = SherOShayariHelper.getInstance(this);
		List<String> shayaris = helper.getShayariForCategory(this.category);
		adaptor=new SherOShayariListAdaptor(this, R.layout.list_item_sheroshayari, shayaris);
		lv.setAdapter(adaptor);

		GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] { 0xFF321402, 0xFF321402 });
		lv.setDivider(drawable);
		lv.setDividerHeight(1);

		lv.setOnItemClickListener(this);
		lv.requestFocusFromTouch();
		EditText edit = findViewById(R.id.search);
		edit.addTextChangedListener(this);
		// The base class onCreate runs only after the layout, the list and the search listener are
		// set up.
		super.onCreate(icicle);
	}

	@Override
	public void onItemClick(AdapterView<?> av, View view, int index, long id) {
		Intent i=new Intent(this, SherOShayariDisplayerActivity.class);
		i.putExtra("category", category);
		// getItem reads the filtered list, so the text sent matches the tapped row even during a
		// search.
		i.putExtra("thoughtname",adaptor.getItem(index));

        this.pendingIntent = i;
        checkAndDisplayInterstitialOrLaunchPendingIntent();
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Leading and trailing spaces are dropped before filtering.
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
}
