/*
 * Pages through the wazu steps in a ViewPager backed by WazuPageAdapter, starting at the step
 * index sent under the "id" extra. The header title and the next and previous buttons follow the
 * current page. onPageSelected updates them after swipes and button presses, and onCreate sets
 * them once for the starting page. Leaving this screen sends the current page back to Wazu_Steps
 * as "index".
 */
package com.bellemex.stepbystepsalat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bellemex.stepbystepsalat.helper.Global;
import com.bellemex.stepbystepsalat.helper.WazuPageAdapter;

public class Wazu_Detail_Page extends BaseActivity implements View.OnClickListener {
	TextView tvTitle;
	Button btnSetting,btnBack,btnNext,btnPrevious,btnPlay;
	LinearLayout rllanguage;
	ViewPager myPager;
	String tag="DetailPage";
	WazuPageAdapter adapter;
	String wazu_steps[];
	int id;
	Context mContext;
/**
 * Last page reported by onPageSelected; it stays 0 until the first selection event.
 */
int indexOfPage=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wazu_detail_page);
		Global.changeStatusBarColor(this);
		tvTitle=findViewById(R.id.tvTitle);
		btnNext=findViewById(R.id.btnNext);
		btnPrevious=findViewById(R.id.btnPrevious);
		btnPlay=findViewById(R.id.btnPlay);
		btnPlay.setVisibility(View.INVISIBLE);
		btnBack=findViewById(R.id.btnLeft);
	
		btnBack.setOnClickListener(this);
		
		btnBack.setVisibility(View.VISIBLE);
		mContext=this;
		btnBack.setBackgroundResource(R.drawable.back);	
		myPager=findViewById(R.id.mypager);
		btnNext.setOnClickListener(this);
		btnPlay.setOnClickListener(null);
		btnPrevious.setOnClickListener(this);
		wazu_steps=getResources().getStringArray(R.array.wazu_steps);
		Log.i(tag, "wazu_steps size:" + wazu_steps.length);
		adapter = new WazuPageAdapter(Wazu_Detail_Page.this, myPager, wazu_steps );
	// Keeps three pages on each side of the current one alive.
	myPager.setOffscreenPageLimit(3);
	myPager.setPageMarginDrawable(R.color.white);
		myPager.setAdapter(adapter);
		myPager.setClipChildren(false);
		myPager.setCurrentItem(0);
		myPager.setClipChildren(false);
		myPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// keep title and navigation buttons in sync with the shown step
				indexOfPage=position;
				tvTitle.setText(wazu_steps[indexOfPage]);
					Log.i(tag, "index"+indexOfPage);
				if(indexOfPage==wazu_steps.length-1){
					btnNext.setVisibility(View.GONE);
				}
				else{
					btnNext.setVisibility(View.VISIBLE);
				}
				if(indexOfPage==0){
					btnPrevious.setVisibility(View.GONE);
				}
				else{
					btnPrevious.setVisibility(View.VISIBLE);
				}
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		Bundle extras = getIntent().getExtras(); 
		if(extras != null)
		{
		// getInt yields 0 when the key is missing. Without extras, id keeps its default of 0, so
		// the first step shows.
		id = extras.getInt("id");
		}
		// Set directly here because selecting page 0 on a pager already at page 0 raises no
		// onPageSelected. Example: id 0 hides previous and, when there is more than one step,
		// shows next.
		if(id==0){
			btnPrevious.setVisibility(View.GONE);
		}
		else{
			btnPrevious.setVisibility(View.VISIBLE);
		}
		if(id==wazu_steps.length-1){
			btnNext.setVisibility(View.GONE);
		}
		else{
			btnNext.setVisibility(View.VISIBLE);
		}
		tvTitle.setText(wazu_steps[id]);
		myPager.setCurrentItem(id, true);	
		bottomAds(this);
			}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.wazu__detail__page, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btnLeft:
			onBackPressed();
			break;
	case R.id.btnNext:
			tvTitle.setText(wazu_steps[indexOfPage]);
			// Moves one page forward. The page listener then updates the title and the button
			// visibility.
			myPager.setCurrentItem(getItem(+1), true);	
			break;
	case R.id.btnPrevious:
		tvTitle.setText(wazu_steps[indexOfPage]);
			myPager.setCurrentItem(getItem(-1), true);	
			break;
		}
	
		
	}
	/**
	 * Example: on page 2, getItem(+1) returns 3 and getItem(-1) returns 1.
	 */
	public int getItem(int i) {
        return myPager.getCurrentItem() + i;
    }
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		intentCallHome(Wazu_Detail_Page.this, Wazu_Steps.class);
		
	}
	
	/**
	 * Passes the pager's current page as "index", starts the target, and finishes this screen with
	 * animations off.
	 */
	public void intentCallHome(Context packageContext, Class<?> cls){
		 Intent i = new Intent(packageContext, cls);
		 i.putExtra("index", myPager.getCurrentItem());	
		 startActivity(i);
		 finish();
		 overridePendingTransition(0, 0);
		}
	
}
