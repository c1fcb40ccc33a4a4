/*
 * Shows a fixed table screen: it sets the header title, turns the header's left button into a
 * visible back button, and loads a banner ad into the layout's AdView with a default request.
 * Back, from the button or the system key, just finishes the activity.
 */
package com.bellemex.stepbystepsalat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bellemex.stepbystepsalat.helper.Global;

public class Rakat_Table extends BaseActivity implements View.OnClickListener{
	
	TextView tvTitle;
	Button btnBack;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rakat_table);

		Global.changeStatusBarColor(this);

		tvTitle = findViewById(R.id.tvTitle);
		tvTitle.setText(getResources().getString(R.string.rakat_table));


		btnBack = findViewById(R.id.btnLeft);
		btnBack.setOnClickListener(this);

		btnBack.setVisibility(View.VISIBLE);
		btnBack.setBackgroundResource(R.drawable.back);

		// A new AdRequest is built on every creation of the screen.
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.rakat__table, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnLeft:
			onBackPressed();
			break;

		}
	}

	/**
	 * Forward to next activity 
	 * 
	 * */
	@Override
	public void intentCallForward(Context cnt, Class<?> targetClass)
	{
		// Starts the target and finishes this screen, so it drops out of the back stack; the
		// transition animation is disabled.
		Intent intent = new Intent(cnt, targetClass); 
		startActivity(intent);
		// finish this current activity
		finish();
		overridePendingTransition(0, 0);
	}

	@Override
	public void onBackPressed() {
		// Finishes without calling super, so the header button and the system back key both end in
		// this one call.
		this.finish();
	}
	
	

}
