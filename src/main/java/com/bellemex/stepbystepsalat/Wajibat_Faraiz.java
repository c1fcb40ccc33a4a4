/*
 * Shows one of two string lists, wajibat or faraiz, in a ListView, and a header toggle button
 * swaps between them. Each swap builds a new WajibatOFaraizAdapter over the chosen array with a
 * matching type flag. Tapping a row calls openDialog with the row text as title. The detail text
 * is the entry at the same position in Arrays.SALAT_WAJIBAT or Arrays.SALAT_FARAIZ. The dialog
 * field is shared by openDialog, its close button and onBackPressed.
 */
package com.bellemex.stepbystepsalat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.bellemex.stepbystepsalat.helper.Arrays;
import com.bellemex.stepbystepsalat.helper.Global;

import java.util.ArrayList;

public class Wajibat_Faraiz extends BaseActivity implements View.OnClickListener {

	private AdView adView;
	TextView tvTitle;
	Button btnBack;
	Button btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9;
TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9;
String[] arrWajibat,arrFaraiz;
ListView list;
WajibatOFaraizAdapter adapter;
ArrayList<ViewHolder> arrList=new ArrayList<>();
Dialog dialog;
Button checkBox;
/**
 * True while the wajibat list is shown. It starts true in onCreate and flips on each press of the
 * toggle button.
 */
boolean isWajibat;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wajibat_faraiz);
		Global.changeStatusBarColor(this);
		isWajibat=true;
		// First dialog, full screen with a translucent theme. openDialog replaces it on every row
		// tap.
		dialog=new Dialog(Wajibat_Faraiz.this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog);
		
		tvTitle=findViewById(R.id.tvTitle);
		
		
		tvTitle.setText(getResources().getString(R.string.wajibat_faraiz));
		list=findViewById(R.id.wajibatOfaraizList);
		btnBack=findViewById(R.id.btnLeft);
		btnBack.setOnClickListener(this);
		
		btnBack.setVisibility(View.VISIBLE);
		
		btnBack.setBackgroundResource(R.drawable.back);
	
		 arrWajibat=getResources().getStringArray(R.array.wajibat_list);
		arrFaraiz=getResources().getStringArray(R.array.faraiz_list);
		checkBox=findViewById(R.id.checkBoxSalat);
		checkBox.setOnClickListener(this);
				// Starts on the wajibat list, matching isWajibat = true set above.
				adapter=new WajibatOFaraizAdapter(arrWajibat, false);	
				list.setAdapter(adapter);
		
	
			
		bottomAds(this);
			}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.wajibat__faraiz, menu);
		return true;
	}

	/**
	 * Caches a row's views in that row's tag, so recycled rows skip findViewById.
	 */
	public class ViewHolder{
		TextView tv;
		Button btn;
		LinearLayout l;
	}
	public class WajibatOFaraizAdapter extends BaseAdapter{

		String[] arrList;
		// false: wajibat list, true: faraiz list
		boolean type;
		public WajibatOFaraizAdapter(String[] arrList,boolean type){
			this.arrList=arrList;
			this.type=type;
			}
		@Override
		public int getCount() {
			return arrList.length;
		}

		@Override
		public String getItem(int position) {
			return arrList[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView==null){
			// Inflates only when the ListView offers no recycled row. Passing parent with attach
			// false gives the row its layout params without adding it.
			convertView=getLayoutInflater().inflate(R.layout.wajibat_faraiz_row, parent,false);
			holder=new ViewHolder();
			holder.tv=convertView.findViewById(R.id.tv);
			holder.btn=convertView.findViewById(R.id.btn);
			convertView.setTag(holder);
		}
		else{
			holder=(ViewHolder)convertView.getTag();
		}
		holder.tv.setText(arrList[position]);
		// Set again on every bind because a recycled row may now stand for a different position.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(!type){
				// Arrays.SALAT_WAJIBAT must hold at least as many entries as the wajibat string
				// array, or this index throws.
				openDialog(arrList[position],Arrays.SALAT_WAJIBAT[position]);
				}
				else{
					openDialog(arrList[position],Arrays.SALAT_FARAIZ[position]);
				}
			}
		});
			return convertView;
		}
		
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if(dialog.isShowing()){
			dialog.dismiss();
		}
		else{
	 finish();
		}
 	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btnLeft:
			onBackPressed();
			break;
		case R.id.checkBoxSalat:
			// toggle between the wajibat and faraiz lists
			if(isWajibat){
				isWajibat=false;
				checkBox.setBackgroundResource(R.drawable.faraiz);
				// Example: while wajibat shows, a press sets isWajibat to false and the faraiz
				// background. It then installs a type true adapter, so row taps read SALAT_FARAIZ.
				adapter=new WajibatOFaraizAdapter(arrFaraiz, true);	
				list.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}else{
				isWajibat=true;
				checkBox.setBackgroundResource(R.drawable.wajibat);
				adapter=new WajibatOFaraizAdapter(arrWajibat, false);	
				list.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
			
			break;
		}
		
	}
	/**
	 * Builds a fresh dialog on each call and stores it in the field, so onBackPressed and the
	 * close button act on the most recent one. It always returns true.
	 */
	public boolean openDialog(String title,String messageFromArray){
		dialog=new Dialog(Wajibat_Faraiz.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog);
		Button btnClose=dialog.findViewById(R.id.btnClose);
		TextView tvtitle=dialog.findViewById(R.id.tvtitle);
		TextView tvDetail=dialog.findViewById(R.id.tvDetail);
		
		tvtitle.setText(title);
		tvDetail.setText(messageFromArray);
		dialog.show();
			
			btnClose.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss(); 
				}
			});
			
		return true;
	}
	
	@Override
	public void intentCallForward(Context packageContext, Class<?> cls) {
		Intent i = new Intent(packageContext, cls);
		startActivity(i);
		finish();
		overridePendingTransition(0, 0);
		}
}
