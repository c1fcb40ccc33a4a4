/*
 * Portrait splash screen whose start text pulses until tapped. zoomTv runs once from onCreate and
 * then reposts itself every 2500 ms through the handler. Each run calls zoom, which grows the text
 * to 1.25 times in 1000 ms and shrinks it back in 1500 ms, so one pulse fills the interval
 * exactly. onDestroy removes the pending post to end the loop.
 */
package com.bellemex.stepbystepsalat;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.bellemex.stepbystepsalat.helper.Global;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

public class MainActivity extends BaseActivity implements View.OnClickListener {

	TextView tvStart;
	/**
	 * Created in onCreate before zoomTv first runs, since run posts through it.
	 */
	Handler handler;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Global.changeStatusBarColor(this);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		tvStart = findViewById(R.id.tvStart);
		tvStart.setOnClickListener(this);
		handler = new Handler();
		zoomTv.run();
	}
	
	Runnable zoomTv = new Runnable() {
		
		@Override
		public void run() {
			zoom();
			// Reposting from inside run keeps the loop going, and removeCallbacks in onDestroy is
			// what stops it.
			handler.postDelayed(zoomTv, 2500);
		}
	};

	/**
	 * Stops the pulse, so nothing reposts it once the splash is gone.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacks(zoomTv);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tvStart) {
			Intent intent = new Intent(MainActivity.this, MenuActivity.class);
			startActivity(intent);
		}
		// Runs for every click, but only tvStart is given this listener, so a tap opens the menu
		// and closes the splash.
		finish();

	}

	public void zoom() {

		AnimatorSet scaleToLargeAnimativeSet = new AnimatorSet();
		AnimatorSet.Builder builder = scaleToLargeAnimativeSet
				.play(ObjectAnimator.ofFloat(tvStart, "scaleX", 1, 1.25f));
		builder.with(ObjectAnimator.ofFloat(tvStart, "scaleY", 1, 1.25f));
		scaleToLargeAnimativeSet.setDuration(1000).start();

		// The listener is added after start, which still works because the set only ends after
		// 1000 ms.
		scaleToLargeAnimativeSet.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			// The shrink starts from 1.25 so it picks up exactly where the grow stopped.
			@Override
			public void onAnimationEnd(Animator animation) {
				AnimatorSet scaleToSmallAnimativeSet = new AnimatorSet();
				AnimatorSet.Builder builder = scaleToSmallAnimativeSet
						.play(ObjectAnimator
								.ofFloat(tvStart, "scaleX", 1.25f, 1));
				builder.with(ObjectAnimator
								.ofFloat(tvStart, "scaleY", 1.25f, 1));
				scaleToSmallAnimativeSet.setDuration(1500).start();

			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;

		switch (keyCode) {
		// Back closes the splash without opening the menu.
		case KeyEvent.KEYCODE_BACK:
	        finish();
			result = true;
			break;

		default:
			result = false;
			break;
		}

		return result;
	}

}
