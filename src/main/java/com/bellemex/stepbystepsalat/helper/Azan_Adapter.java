/*
 * Feeds a list of call-to-prayer rows. The row count comes from Arrays.AZAN_PRONOUNCIATION, and
 * each row shows the image, pronunciation and translation found at the same index in the three
 * Arrays tables. Row views are recycled through a ViewHolder kept in each view's tag.
 */
package com.bellemex.stepbystepsalat.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellemex.stepbystepsalat.R;

public class Azan_Adapter extends BaseAdapter {
	Context mcontext;
	
	/**
	 * The context must be an Activity, because getView casts it to reach the layout inflater; any
	 * other Context throws ClassCastException on the first row.
	 */
	public Azan_Adapter(Context ctx){
		this.mcontext = ctx;
	}
	@Override
	public int getCount() {
		return Arrays.AZAN_PRONOUNCIATION.length;
	}

	@Override
	public String getItem(int position) {
		return Arrays.AZAN_PRONOUNCIATION[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		ViewHolder viewHolder;
		// First use of a row view: inflate it and cache its three child views in the tag, so later
		// reuse skips findViewById.
		if(view==null){
			view = ((Activity) mcontext).getLayoutInflater().inflate(R.layout.azan_list_row, parent,false);
			viewHolder = new ViewHolder();
			viewHolder.image = view.findViewById(R.id.azanImg);
			viewHolder.pronounciation = view.findViewById(R.id.pro);
			viewHolder.translation = view.findViewById(R.id.trans);
			view.setTag(viewHolder);
			}
			else{
			viewHolder = (ViewHolder) view.getTag(); 
			}
			viewHolder.image.setBackgroundResource(Arrays.AZAN[pos]);
			viewHolder.pronounciation.setText(Arrays.AZAN_PRONOUNCIATION[pos]);
			viewHolder.translation.setText(Arrays.AZAN_TRANSLATION[pos]);
		return view;
	}

	/**
	 * Caches one row's child views and lives in the tag of the row it was built for.
	 */
	class ViewHolder{
			public ImageView image;
			public TextView pronounciation,translation;
	}
}
