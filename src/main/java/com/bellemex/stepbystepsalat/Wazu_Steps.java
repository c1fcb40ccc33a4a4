/*
 * Shows the ablution steps as a grid. onCreate loads the step texts from a string-array resource,
 * hands them to the inner adapter, and scrolls to a start position passed in the launching intent.
 * The adapter pairs each text with the drawable at the same index in Arrays.WAZU_STEPS. Tapping a
 * cell opens Wazu_Detail_Page with that position and finishes this screen, so only one of the two
 * stays on the back stack.
 */
package com.bellemex.stepbystepsalat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellemex.stepbystepsalat.helper.Arrays;
import com.bellemex.stepbystepsalat.helper.Global;

public class Wazu_Steps extends BaseActivity implements View.OnClickListener {
	String tag ="";
	TextView tvTitle;
	GridView grid;
	/**
	 * Cell texts. Their count sets the grid size, so the resource must have no more entries than
	 * Arrays.WAZU_STEPS (ten), or getView reads past the drawable table.
	 */
	String arrSteps[];
	Wazu_Grid_Adapter grid_adapter;
	/**
	 * Start position, read under the key "index". It stays 0 when the intent carries no extras,
	 * which scrolls to the first cell.
	 */
	int index = 0;
	Button btnBack;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wazu_steps);
		Global.changeStatusBarColor(this);

		tvTitle = findViewById(R.id.tvTitle);
		tvTitle.setText(getResources().getString(R.string.wazu_steps));
		btnBack = findViewById(R.id.btnLeft);
		btnBack.setOnClickListener(this);
		btnBack.setVisibility(View.VISIBLE);
		btnBack.setBackgroundResource(R.drawable.back);
		
		arrSteps = getResources().getStringArray(R.array.wazu_steps);
		Log.i(tag, "arr steps:"+arrSteps.length);
		grid = findViewById(R.id.gridview);
		grid_adapter = new Wazu_Grid_Adapter(this, arrSteps);
		grid.setAdapter(grid_adapter);
		
		bottomAds(this);

		if(getIntent().getExtras()!=null){
			index = getIntent().getIntExtra("index", 0);
		}
		// Runs after the adapter is set, so the target position already exists in the grid.
		grid.smoothScrollToPosition(index);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.wazu__steps, menu);
		return true;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id==R.id.btnLeft){
			onBackPressed();
		}
	}
	public class Wazu_Grid_Adapter extends BaseAdapter{

		private Context mContext;
		String arrText[];
		public Wazu_Grid_Adapter(Context c, String[] artText){
			mContext = c;
			this.arrText = artText;
		}
		@Override
		public int getCount() {
			return arrText.length;
		}

		@Override
		public String getItem(int position) {
			return arrText[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int pos, View convertView, ViewGroup parent) {
			// Only inflates when the grid offers no recycled cell; the child lookups below run on
			// every bind either way.
			if(convertView == null){
				LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = mInflater.inflate(R.layout.grid_row, parent, false);
			}
			TextView tv = convertView.findViewById(R.id.tv);
			ImageView img = convertView.findViewById(R.id.img);
			img.setBackgroundResource(Arrays.WAZU_STEPS[pos]);
			// Numbers cells from 1, so position 0 with text "X" shows "1.X".
			tv.setText((pos+1)+"."+arrText[pos]);
			// The listener is replaced on every bind, so a recycled cell opens the position it now
			// shows rather than the one it was first built for.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					intentCallNext(Wazu_Steps.this, Wazu_Detail_Page.class, pos);
				}
			});
			return convertView;
		}

	}
	/**
	 * Passes the tapped position to the target under the key "id", not "index", then finishes this
	 * screen. overridePendingTransition(0, 0) after the start turns off the switch animation.
	 */
	public void intentCallNext(Context ctx, Class<?> target, int pos){
		Intent intent = new Intent(ctx, target);
		intent.putExtra("id", pos);
		startActivity(intent);
		finish();
		overridePendingTransition(0, 0);
	}

	@Override
	public void intentCallForward(Context ctx, Class<?> target){
		Intent intent = new Intent(ctx, target);
		startActivity(intent);
		finish();
		overridePendingTransition(0, 0);
	}
}
