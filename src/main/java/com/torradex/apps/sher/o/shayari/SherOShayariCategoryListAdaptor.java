/*
 * Builds the category rows. Each call inflates a new row from category_list_item_sheroshayari
 * rather than reusing the passed view, and writes the category text into its name view.
 */
package com.torradex.apps.sher.o.shayari;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class SherOShayariCategoryListAdaptor extends ArrayAdapter<String> {

	public SherOShayariCategoryListAdaptor(Context context,
			int textViewResourceId, List<String> objects) {
		super(context, textViewResourceId, objects);
	}

	@Override
	public View getView(int index, View view, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View displayView=inflater.inflate(R.layout.category_list_item_sheroshayari, null);
		// Even positions get a translucent white background, so rows 0, 2 and 4 are tinted while
		// rows 1, 3 and 5 keep the layout's own background.
		if(index%2==0){
		    displayView.setBackgroundColor(Color.parseColor("#33FFFFFF"));
        }
		TextView titleView=displayView.findViewById(R.id.shercategoryname);
		titleView.setText(this.getItem(index));
		return displayView;
	}

}
