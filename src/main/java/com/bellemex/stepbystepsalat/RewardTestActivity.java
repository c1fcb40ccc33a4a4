package com.bellemex.stepbystepsalat;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.bellemex.stepbystepsalat.helper.Global;

/**
 * Abstract coin-counter screen. The count starts at 0 and is shown as "Coins: n".
 */
public abstract class RewardTestActivity extends Activity
{
    /**
     * Integer value used as the reward granted once the user has finished watching the video.
     */
    private static final int GAME_OVER_REWARD = 1;

    /**
     * Unit ID and app ID for the Mobile Ads SDK's rewarded video ad format.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static final String APP_ID = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";

    /**
     * Shows how many coins the user has earned.
     */
    private TextView mCoinCountText;

    /**
     * Button to retry the game.
     */
    private Button mRetryButton;

    /**
     * View the user watches to earn additional coins.
     */
    private Button mShowVideoButton;

    /**
     * Flag for if the game is over.
     */
    private boolean mGameOver;

    /**
     * Flag for if the game is paused.
     */
    private boolean mGamePaused;

    /**
     * How many coins the user has earned.
     */
    private int mCoinCount;

    /**
     * How many seconds the player has left.
     */
    private static final long COUNTER_TIME = 10;

    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_test);

        Global.changeStatusBarColor(this);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this);

        mRetryButton = findViewById(R.id.retry_button);
        mRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        mShowVideoButton = findViewById(R.id.watch_video);
        // Starts invisible and stays so unless something later makes it visible.
        mShowVideoButton.setVisibility(View.INVISIBLE);
        mShowVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        mCoinCountText = findViewById(R.id.coin_count_text);

        // Reset on every onCreate, and no saved state is read, so a recreated activity shows zero
        // coins again.
        mCoinCount = 0;

        mCoinCountText.setText("Coins: " + mCoinCount);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Adds to the count and refreshes the text. A negative value subtracts. The int wraps past
     * Integer.MAX_VALUE.
     */
    private void addCoins(int coins) {
        mCoinCount += coins;
        mCoinCountText.setText("Coins: " + mCoinCount);
    }
}
