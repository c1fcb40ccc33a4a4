/*
 * Info screen with outbound links: a website, an email feedback form, the store rating page, two
 * social pages and a share action. Each button goes through the single onClick switch, and both
 * the back button and the hardware back key open MenuActivity and finish this screen. Sharing
 * builds its own list of targets so that one group of packages gets a different text from the
 * rest, then shows them in a chooser.
 */
package com.bellemex.stepbystepsalat;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bellemex.stepbystepsalat.helper.Global;

import java.util.ArrayList;
import java.util.List;

public class Info extends BaseActivity implements View.OnClickListener {
	private Button btnRate, btnSuave, btnFeedBack, btnBack, btnShare, btnFacebook1,
			btntwitter, btnGPlus;
	TextView tvTitle;

	/**
	 * Web store page, used both as the rating fallback and inside the shared text.
	 */
	String link = "https://play.google.com/store/apps/details?id=com.bellemex.stepbystepsalat&hl=en";
	/**
	 * Built once from link when the activity is constructed, so changing link later does not
	 * change body.
	 */
	String body = "Step by Step Salat is free to download Android App. Check this out!  "
			+ link;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		Global.changeStatusBarColor(this);
		
		tvTitle = findViewById(R.id.tvTitle);
		tvTitle.setText("Info");

		btnSuave = findViewById(R.id.btnSuave);
		btnSuave.setOnClickListener(this);

		btnFeedBack = findViewById(R.id.btnfeedBack);
		btnFeedBack.setOnClickListener(this);

		btnRate = findViewById(R.id.btnRate);
		btnRate.setOnClickListener(this);

		btnShare = findViewById(R.id.btnShare);
		btnShare.setOnClickListener(this);

		btnBack = findViewById(R.id.btnLeft);
		btnBack.setBackgroundResource(R.drawable.back);
		btnBack.setOnClickListener(this);
		btnBack.setVisibility(View.VISIBLE);
		
		btnFacebook1 = findViewById(R.id.btnFacebook1);
		btnFacebook1.setOnClickListener(this);
		
		btntwitter = findViewById(R.id.twitter);
		btntwitter.setOnClickListener(this);

		bottomAds(this);
		nativeExpressAds();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		Intent i;
		switch (v.getId()) {
		case R.id.btnSuave:

			i = new Intent(android.content.Intent.ACTION_VIEW, Uri
					.parse("http://www.devstudio.example"));
			startActivity(i);
			break;
		case R.id.btnfeedBack:
			// Wrapped in a chooser so the user picks the mail app each time.
			i = new Intent(Intent.ACTION_SEND);
			i.putExtra(Intent.EXTRA_EMAIL,
					new String[] { "feedback@mail.example" });
			i.putExtra(Intent.EXTRA_SUBJECT,
					"Comments & Suggestions - Step by Step Salat Android App");
			i.putExtra(Intent.EXTRA_TEXT, "Here is my feedback on this App");

			// need this to prompts email client only
			i.setType("message/rfc822");

			startActivity(Intent.createChooser(i, "Choose an Email client :"));
			break;
		case R.id.btnRate:
			i = new Intent(Intent.ACTION_VIEW);
			// The market scheme opens the store app on this app's own package id.
			i.setData(Uri.parse("market://details?id=" + getPackageName()));
			// Without a market app, the store's web page opens instead.
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
			}
			break;

		case R.id.btnLeft:
			// Goes to the menu rather than the previous screen, and finishes this one.
			intentCallHome(this, MenuActivity.class);
			break;
			
		case R.id.btnFacebook1:
			i = new Intent(android.content.Intent.ACTION_VIEW, Uri
					.parse("https://www.facebook.com/example-page"));
			startActivity(i);
			break;
		
		case R.id.btnShare:
			onShareClick();
			break;
			
		case R.id.twitter:
			i = new Intent(android.content.Intent.ACTION_VIEW, Uri
					.parse("https://twitter.com/example_account"));
			startActivity(i);
			break;

		default:
			break;
		}

	}
	
	public void onShareClick() {
		getResources();
		
		// This intent is what the chooser resolves by default, and the labeled intents built below
		// are added as extra entries.
		final Intent targetedShareIntent = new Intent();
		targetedShareIntent.setAction(Intent.ACTION_SEND);
		targetedShareIntent.putExtra(Intent.EXTRA_TEXT, body);
		targetedShareIntent.putExtra(Intent.EXTRA_SUBJECT, "Step by Step Salat");
		targetedShareIntent.setType("text/plain");
		
		final PackageManager pm = getPackageManager();
		// Used only as a query, asking which activities accept a plain-text send.
		final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain"); 
		final Intent openInChooser = Intent.createChooser(targetedShareIntent, "Share");
		// With no matches the list stays empty and the chooser shows only targets for the default
		// intent.
		List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, 0);
		List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
		for (int i = 0; i < resInfo.size(); i++) {
			// Repackage each share target in a LabeledIntent with its label and icon
			ResolveInfo ri = resInfo.get(i);
			String packageName = ri.activityInfo.packageName;
			Intent targetIntent = new Intent();
			// An explicit component makes each entry open that exact activity with its own extras.
			targetIntent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
			targetIntent.setAction(Intent.ACTION_SEND);
			// Packages whose name contains "facebook" get only the store search link as text, with
			// no subject.
			if(packageName.contains("facebook")){
				targetIntent.setType("text/plain");
				targetIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/search?q=ExampleDeveloper&hl=en");
				
			}else{
			targetIntent.putExtra(Intent.EXTRA_SUBJECT, "Step by Step Salat");
			targetIntent.putExtra(Intent.EXTRA_TEXT, body);
			}
			targetIntent.setType("text/plain");

			// packageName tells LabeledIntent which package the label and icon resource belong to.
			intentList.add(new LabeledIntent(targetIntent, packageName, ri.loadLabel(pm), ri.icon));
		}
		
		// Passes the entries as EXTRA_INITIAL_INTENTS, which the chooser lists in addition to its
		// own matches for targetedShareIntent.
		openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new LabeledIntent[intentList.size()]));
		startActivity(openInChooser);
	}

	/**
	 * Same steps as intentCallForward in BaseActivity: start cname, finish, and skip the
	 * transition animation.
	 */
	public void intentCallHome(Context c, Class<?> cname) {
		Intent i = new Intent(c, cname);
		startActivity(i);
		finish();
		overridePendingTransition(0, 0);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;

		// Back is consumed and goes to the menu, while any other key returns false and so is
		// reported as unhandled.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			intentCallHome(this, MenuActivity.class);
			result = true;
			break;

		default:
			result = false;
			break;
		}

		return result;
	}

}
