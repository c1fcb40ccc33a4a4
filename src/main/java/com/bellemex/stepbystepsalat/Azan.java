/*
 * Plays sound asset 11 as soon as the screen opens and lists entries through Azan_Adapter, with
 * one button toggling pause and resume. The isPlay flag mirrors the button, and true means the
 * pause icon is showing. It drives the mediaPlayer inherited from BaseActivity, and because
 * playSound replaces that player, the completion listener has to be attached again after each
 * call.
 */
package com.bellemex.stepbystepsalat;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bellemex.stepbystepsalat.helper.Azan_Adapter;
import com.bellemex.stepbystepsalat.helper.Global;

public class Azan extends BaseActivity implements View.OnClickListener{

	TextView tvTitle;
	Button btnBack;
	ListView azanList;
	Azan_Adapter adapter ;
	Button btnPlay;
	/**
	 * Starts true because onCreate begins playback right away.
	 */
	boolean isPlay= true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.azan);
		Global.changeStatusBarColor(this);
	
		//set according to code language
		tvTitle = findViewById(R.id.tvTitle);
		tvTitle.setText(getResources().getString(R.string.Azan));
		
		btnBack = findViewById(R.id.btnLeft);

		
		
		azanList = findViewById(R.id.azanlist);
		adapter = new Azan_Adapter(this);
		azanList.setAdapter(adapter);
		
		
		
		
		btnBack.setOnClickListener(this);
		btnBack.setVisibility(View.VISIBLE);
		btnBack.setBackgroundResource(R.drawable.back);
		btnPlay = findViewById(R.id.btnPlay);
		btnPlay.setOnClickListener(this);
		
		bottomAds(this);
	
		playSound(11, "");
		
	     // Attached after playSound, since each call creates a new player that carries no
	     // listener.
	     mediaPlayer.setOnCompletionListener(onCompletionListener);
			
	

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.azan, menu);
		return true;
	}
	
	
	/**
	 * Switches back to the play icon when the sound ends and detaches itself, and resumeClick
	 * attaches it again.
	 */
	MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
		
		@Override
		public void onCompletion(MediaPlayer mp) {
			isPlay=false;
			btnPlay.setBackgroundResource(R.drawable.play);
			mediaPlayer.setOnCompletionListener(null);
			
		}
	};

	@Override
	public void onBackPressed() {
		finish();
	}
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.btnLeft:
			onBackPressed();
			break;
		case R.id.btnPlay:
			// isPlay true means sound is playing, so the tap pauses; otherwise it resumes.
			if(isPlay)
				pauseClick();
			else
				resumeClick();
			
			break;
		default:
			break;
		}
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		resumeClick();
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		pauseClick();
		
	}
	
	/**
	 * Clears isPlay even when nothing is playing, so the next tap resumes; the icon only changes
	 * if a pause really happened.
	 */
	void pauseClick(){
		isPlay=false;
		if(mediaPlayer!=null && mediaPlayer.isPlaying()){
			mediaPlayer.pause();
			btnPlay.setBackgroundResource(R.drawable.play);
		}
	}
	
	void resumeClick(){
		isPlay=true;
		btnPlay.setBackgroundResource(R.drawable.pause);
		// A paused player continues where it stopped, while with no player, or one still playing,
		// playSound builds a fresh one for asset 11 from the start.
		if(mediaPlayer!=null && !mediaPlayer.isPlaying())
			mediaPlayer.start();
		else
			playSound(11, "");
		
		
		mediaPlayer.setOnCompletionListener(onCompletionListener);
	}
	
}
