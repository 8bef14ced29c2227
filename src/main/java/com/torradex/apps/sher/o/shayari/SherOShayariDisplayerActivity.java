/*
 * Shows the shayari of one category one page at a time in a ViewPager, starting at the text chosen
 * on the list screen. getThoughtList reads the category and the chosen text from the intent extras
 * and loads the texts through SherOShayariHelper. As a side effect it sets selIndex, which
 * onCreate then passes to the pager. thoughtList backs the pages, copy and share, so all of them
 * act on pager.getCurrentItem(). Each page change updates the "Shayari # n" label and stores the
 * index in private preferences.
 */
package com.torradex.apps.sher.o.shayari;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.torradex.apps.util.AdEnabledLastPage;

import java.util.List;

public class SherOShayariDisplayerActivity extends AdEnabledLastPage {

	/**
	 * Extra keys; SherOShayariListActivity puts its values under these same strings.
	 */
	public static final String THOUGHT_CAT = "category";
	public static final String THOUGHT_NAME = "thoughtname";
	protected static final String PREFS_NAME = "thoughts";
    private static final String LASTINDEX = "lastindex";


    protected TextView page = null;

	protected ViewPager pager;
	protected ShayariPagerAdapter pagerAdapter;
	/**
	 * Set before the pager adapter is created, since getCount reads its size.
	 */
	private List<String> thoughtList = null;
	SherOShayariHelper helper = null;

    private Toast clipToast;
	/**
	 * Stays 0 unless getThoughtList finds the chosen text in the list.
	 */
	private int selIndex = 0;

	@Override
	public void onCreate(Bundle icicle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFormat(PixelFormat.RGBA_8888);

		setContentView(R.layout.content_display_page_sheroshayari);
		helper = SherOShayariHelper.getInstance(this);
		// Must follow setContentView because getThoughtList writes the category into the title
		// view; the intent must carry extras.
		thoughtList=getThoughtList();
		page=findViewById(R.id.pagenumber);

		pagerAdapter = new ShayariPagerAdapter();

		pager = findViewById(R.id.pager);
		pager.setAdapter(pagerAdapter);
		updatePageNumber(selIndex, pagerAdapter.getCount());
		// One toast is made here and shown again on each copy.
		clipToast = Toast.makeText(this, "Text copied to clipboard.", Toast.LENGTH_SHORT);
		pager.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int index) {
				// The pager index is 0-based and the label adds one, so index 4 shows "Shayari #
				// 5" while setLastLoc stores 4.
				updatePageNumber(index, pagerAdapter.getCount());

				setLastLoc(index);

			}
		});
		pager.setCurrentItem(selIndex, true);
		// The label is set again because onPageSelected fires only when the page really changes,
		// so with selIndex 0 no callback updates it.
		updatePageNumber(selIndex, pagerAdapter.getCount());

		ImageView iconImageView = findViewById(R.id.shareicon);

		iconImageView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String thought = pagerAdapter
						.getThought(pager.getCurrentItem());

				shareThought("", thought);
			}
		});

		ImageView copyicon = findViewById(R.id.icon);

		copyicon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				copyQuote();
			}
		});

		ImageView previcon = findViewById(R.id.previcon);

		previcon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// This guard keeps the pager at index 0 or above; the next button's guard stops at
				// getCount() - 1, which is index 9 for 10 texts.
				if(pager.getCurrentItem()> 0){
				int previousItem = pager.getCurrentItem() - 1;
				pager.setCurrentItem(previousItem, true);}

			}
		});

		ImageView nexticon = findViewById(R.id.nexticon);

		nexticon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(pager.getCurrentItem()< pagerAdapter.getCount()-1){
				int nextItem = pager.getCurrentItem() + 1;
				pager.setCurrentItem(nextItem, true);}

			}
		});

        super.onCreate(icicle);
	}

	protected void copyQuote(){
        // The same list backs the pager pages, so the copied text matches the visible page.
        String quote = this.thoughtList.get(pager.getCurrentItem());
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        // The first argument is only the clip's label; the quote is the copied text.
        ClipData clip = ClipData.newPlainText("text label",quote);
        clipboard.setPrimaryClip(clip);
        clipToast.show();
    }
	
	protected void updatePageNumber(int index, int totalCount){
		page.setText("Shayari # "+ (index+1));
	}

    protected void setLastLoc(int lastPage){
        // commit writes synchronously on every page change.
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(LASTINDEX, lastPage);
        editor.commit();

    }

    protected int getLastLoc(){
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getInt(LASTINDEX, 0);

    }


	/**
	 * Builds one inflated page per entry of thoughtList, using the View-based PagerAdapter
	 * callbacks.
	 */
	protected class ShayariPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return thoughtList.size();
		}

		@Override
		public Object instantiateItem(View collection, int position) {

			String thought = this.getThought(position);

			LayoutInflater inflater = LayoutInflater.from(SherOShayariDisplayerActivity.this);
			LinearLayout view = (LinearLayout) inflater.inflate(
					R.layout.page_item_layout_sheroshayari, null);

			TextView tv = view.findViewById(R.id.shertext);

			tv.setText(thought);

			((ViewPager) collection).addView(view, 0);

			return view;
		}

		private String getThought(int position) {
			return thoughtList.get(position);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((LinearLayout) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			// Returning null means the adapter adds nothing to the pager's saved state.
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}
	}

	private String getFavString(int index){
		return this.thoughtList.get(index);
	}

	
	protected List<String> getThoughtList(){
		List<String> thoughts;
		String category = getIntent().getExtras().getString(THOUGHT_CAT);
		TextView titleView=findViewById(R.id.titletext);
        titleView.setText(category);
		String selThought = getIntent().getExtras().getString(THOUGHT_NAME);
		thoughts = SherOShayariHelper.getInstance(this).getShayariForCategory(category);

        int i = 0;
		// If the chosen text occurs more than once, the last match wins. For texts A, B, A with A
		// chosen, selIndex becomes 2; with no match it keeps its earlier value.
		for (String thought : thoughts) {
			if (thought.equals(selThought)) {
				this.selIndex = i;
			}
            i++;
		}
		
		return thoughts;
	}

	private void shareThought(String subject, String body) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");

		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
		// The inherited intentStarted flag is set before the chooser opens, and an empty subject
		// is sent along with the text.
		intentStarted = true;
		startActivity(Intent.createChooser(sharingIntent,
				"Share Shayari Via... "));
	}
	
	/**
	 * Reloads the list from the same intent, which also recomputes selIndex and the title, then
	 * sets the same adapter again so the pager rebuilds its pages. It does not call setCurrentItem
	 * with the new selIndex.
	 */
	protected void updateAdaptor(){
		
		this.thoughtList=getThoughtList();
		
		pager.setAdapter(pagerAdapter);
		
	}

    @Override
    protected boolean shouldCreateInterstitial() {
        return false;
    }

    @Override
    protected int getAdHolder() {
        return R.id.adpanel;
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
    protected String getPrivacyURL() {
        return "http://apps.example/p/hindi-sher-shayari.html";
    }
}
