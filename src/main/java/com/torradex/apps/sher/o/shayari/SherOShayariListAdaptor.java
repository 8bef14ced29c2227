package com.torradex.apps.sher.o.shayari;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Rows of the list screen: each shayari in the TextView that the row layout is.
 */
public class SherOShayariListAdaptor extends ArrayAdapter<String> {

	public SherOShayariListAdaptor(Context context, int resource, List<String> objects) {
		super(context, resource, objects);
	}

}
