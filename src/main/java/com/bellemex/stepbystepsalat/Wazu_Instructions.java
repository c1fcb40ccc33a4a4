/*
 * Shows the wazu instruction strings from resources as a scrolling list, one text row per entry,
 * with a header back button. WazuInstructionAdapter reads the outer arrInstructionsList field
 * directly. The array must therefore be loaded before the adapter is set on the list, as onCreate
 * does.
 */
package com.bellemex.stepbystepsalat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bellemex.stepbystepsalat.helper.Global;

public class Wazu_Instructions extends BaseActivity implements View.OnClickListener {

	TextView tvTitle;
	Button btnBack;
	ListView instructionlist;
	String[] arrInstructionsList;
	WazuInstructionAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wazu_instructions);
		Global.changeStatusBarColor(this);
		tvTitle=findViewById(R.id.tvTitle);
		
		
		tvTitle.setText(getResources().getString(R.string.wazu_instr));
		btnBack=findViewById(R.id.btnLeft);
		
		btnBack.setOnClickListener(this);
		
		btnBack.setVisibility(View.VISIBLE);
		btnBack.setBackgroundResource(R.drawable.back);	
		
		arrInstructionsList=getResources().getStringArray(R.array.wazu_instructions);
		instructionlist=findViewById(R.id.instrList);
		adapter=new WazuInstructionAdapter();
		instructionlist.setAdapter(adapter);
			
		bottomAds(this);
	}

	
	/**
	 * An inner class, so it can read arrInstructionsList and call the enclosing activity's
	 * getSystemService. Count and items come straight from that array.
	 */
	class WazuInstructionAdapter extends BaseAdapter{
		
		@Override
		public int getCount() {
			return arrInstructionsList.length;
		}

		@Override
		public String getItem(int position) {
			
			return arrInstructionsList[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			// A new row is inflated on every call and convertView is not reused, so each bind
			// costs one inflation.
			LayoutInflater inflater=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view=inflater.inflate(R.layout.list_row, parent,false);
			TextView tv=view.findViewById(R.id.tv);
			tv.setText(arrInstructionsList[position]);
			
			return view;
		}
		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.wazu__instructions, menu);
		return true;
	}

	@Override
	public void onBackPressed() {
		// Back simply closes this screen and passes no data.
		finish();
	}


	@Override
	public void onClick(View v) {
		// Only the header back button is registered with this listener.
		switch(v.getId()){
		case R.id.btnLeft:
			onBackPressed();
			break;
		}
		
	}

	@Override
	public void intentCallForward(Context packageContext, Class<?> cls) {
		Intent i = new Intent(packageContext, cls);
		startActivity(i);
		finish();
		overridePendingTransition(0, 0);
		}
}
