/*
 * Lists the nine salat steps as buttons plus labelled text views, and opens the detail screen at
 * the chosen step. onCreate makes this activity the click listener of every step button and text
 * view, and stores each view's position in its tag. onClick reads that tag back and hands it to
 * intentCallForward. intentCallForward starts Salat_Detail_Page with the index under the "id"
 * extra and closes this screen. The header back button and the system back key both just finish
 * the activity.
 */
package com.bellemex.stepbystepsalat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.bellemex.stepbystepsalat.helper.Global;

public class Salat_Steps extends BaseActivity implements View.OnClickListener {

	private AdView adView;
	TextView tvTitle;
	Button btnBack;
	Button btnTkbeerat,btnAlqayyam,btnRuku,btnQayyam;
	Button btnSajda,btnTashhud,btnQuood,btnDua,btnSalam;
	/**
	 * Text view ids in step order. Position i here must match position i of btnAll and of the
	 * salat_steps string array, because that position becomes both the tag and the label.
	 */
	int arrtv[]={R.id.tvTkbeerat,R.id.tvAlqayyam,R.id.tvRuku,R.id.tvQayyam,
			R.id.tvSajda,R.id.tvTashhud,R.id.tvQuood,R.id.tvDua,R.id.tvSalam,};
	String arrSalatSteps[];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.salat_steps);
		Global.changeStatusBarColor(this);
		tvTitle=findViewById(R.id.tvTitle);
		
		tvTitle.setText(getResources().getString(R.string.salat_steps));
		btnBack=findViewById(R.id.btnLeft);
		btnBack.setOnClickListener(this);
		
		btnBack.setVisibility(View.VISIBLE);
		
		btnBack.setBackgroundResource(R.drawable.back);

		btnTkbeerat=findViewById(R.id.btnTkbeerat);
		btnAlqayyam=findViewById(R.id.btnAlqayyam);
		btnRuku=findViewById(R.id.btnRuku);
		btnQayyam=findViewById(R.id.btnQayyam);
		btnSajda=findViewById(R.id.btnSajda);
		btnTashhud=findViewById(R.id.btnTashhud);
		btnQuood=findViewById(R.id.btnQuood);
		btnDua=findViewById(R.id.btnDua);
		btnSalam=findViewById(R.id.btnSalam);
		
		btnTkbeerat.setOnClickListener(this);
		btnAlqayyam.setOnClickListener(this);
		btnRuku.setOnClickListener(this);
		btnQayyam.setOnClickListener(this); 
		btnSajda.setOnClickListener(this);
		btnTashhud.setOnClickListener(this);
		btnQuood.setOnClickListener(this);
		btnDua.setOnClickListener(this);
		btnSalam.setOnClickListener(this);
		// Same order as arrtv, so button i and text view i carry the same tag and open the same
		// step.
		Button btnAll[]={btnTkbeerat,btnAlqayyam,btnRuku,btnQayyam,btnSajda,btnTashhud,btnQuood,btnDua,btnSalam};
		// The array needs at least nine entries, because the loop below reads it once per id in
		// arrtv and would throw on a shorter array.
		arrSalatSteps=getResources().getStringArray(R.array.salat_steps);
		
		// each tag holds the step index passed to the detail page
		for(int i=0;i<btnAll.length;i++)
		{
			btnAll[i].setTag(i);
		}
		
		for(int i=0;i<arrtv.length;i++)
		{
			// Example: i = 2 finds tvRuku, labels it with arrSalatSteps[2] and tags it 2, the same
			// tag btnRuku received above.
			TextView tv = findViewById(arrtv[i]);
			tv.setText(arrSalatSteps[i]);
			tv.setTag(i);
			tv.setOnClickListener(this);
		}
		
		
		bottomAds(this);
			}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.salat__steps, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		int result;
		// Every step case does the same thing: it casts the Integer tag set in onCreate and
		// forwards it. Only btnLeft differs.
		switch(v.getId()){
		case R.id.btnAlqayyam:
			// Example: tapping btnAlqayyam reads tag 1 and starts Salat_Detail_Page with id 1.
			result=(Integer) v.getTag();
			intentCallForward(Salat_Steps.this, Salat_Detail_Page.class,result);
			break;
		case R.id.btnDua:
			result=(Integer) v.getTag();
			intentCallForward(Salat_Steps.this,  Salat_Detail_Page.class,result);
			break;
		// The header back button takes the same path as the system back key.
		case R.id.btnLeft:
			onBackPressed();
			break;
			
		case R.id.btnQayyam:
			result=(Integer) v.getTag();
			intentCallForward(Salat_Steps.this,  Salat_Detail_Page.class,result);
			break;
		case R.id.btnQuood:
			result=(Integer) v.getTag();
			intentCallForward(Salat_Steps.this,  Salat_Detail_Page.class,result);
			break;
		case R.id.btnRuku:
			result=(Integer) v.getTag();
			intentCallForward(Salat_Steps.this,  Salat_Detail_Page.class,result);
			break;
		case R.id.btnSajda:
			result=(Integer) v.getTag();
			intentCallForward(Salat_Steps.this,  Salat_Detail_Page.class,result);
			break;
		case R.id.btnSalam:
			result=(Integer) v.getTag();
			intentCallForward(Salat_Steps.this,  Salat_Detail_Page.class,result);
			break;
		case R.id.btnTashhud:
			result=(Integer) v.getTag();
			intentCallForward(Salat_Steps.this,  Salat_Detail_Page.class,result);
			break;
		case R.id.btnTkbeerat:
			result=(Integer) v.getTag();
			intentCallForward(Salat_Steps.this,  Salat_Detail_Page.class,result);
			break;

			// A step's text view leads to the same detail page as its button, since both carry the
			// same index.
			case R.id.tvAlqayyam:
				result=(Integer) v.getTag();
				intentCallForward(Salat_Steps.this, Salat_Detail_Page.class,result);
				break;
			case R.id.tvDua:
				result=(Integer) v.getTag();
				intentCallForward(Salat_Steps.this,  Salat_Detail_Page.class,result);
				break;

			case R.id.tvQayyam:
				result=(Integer) v.getTag();
				intentCallForward(Salat_Steps.this,  Salat_Detail_Page.class,result);
				break;
			case R.id.tvQuood:
				result=(Integer) v.getTag();
				intentCallForward(Salat_Steps.this,  Salat_Detail_Page.class,result);
				break;
			case R.id.tvRuku:
				result=(Integer) v.getTag();
				intentCallForward(Salat_Steps.this,  Salat_Detail_Page.class,result);
				break;
			case R.id.tvSajda:
				result=(Integer) v.getTag();
				intentCallForward(Salat_Steps.this,  Salat_Detail_Page.class,result);
				break;
			case R.id.tvSalam:
				result=(Integer) v.getTag();
				intentCallForward(Salat_Steps.this,  Salat_Detail_Page.class,result);
				break;
			case R.id.tvTashhud:
				result=(Integer) v.getTag();
				intentCallForward(Salat_Steps.this,  Salat_Detail_Page.class,result);
				break;
			case R.id.tvTkbeerat:
				result=(Integer) v.getTag();
				intentCallForward(Salat_Steps.this,  Salat_Detail_Page.class,result);
				break;
		}
		
	}
	
	/**
	 * Puts the step index under "id", starts the target activity, then finishes this one so it is
	 * not left on the back stack. The zero transition ids turn off the enter and exit animations.
	 */
	public void intentCallForward(Context packageContext, Class<?> cls,int id){
		Intent i = new Intent(packageContext, cls);
		i.putExtra("id",id);
		startActivity(i);
		finish();
		overridePendingTransition(0, 0);
		}
	
	@Override
	public void onBackPressed() {
		// Replaces the default handling, so back only closes this screen.
		finish();
	}
}
