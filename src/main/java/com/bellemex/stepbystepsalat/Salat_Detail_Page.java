/*
 * Pages through the prayer steps: a ViewPager shows one image per entry of salat_steps, starting
 * at the index passed in the "id" extra, and each page change updates the title, the Previous and
 * Next visibility, the step's sound and the image state. A checkbox swaps the current page's image
 * between arrSalatSteps_boys and arrSalatSteps_girls, and the right header button hides or shows
 * the image. Play and pause drive the inherited mediaPlayer through soundcall and playSound.
 * indexOfPage, isShow and previousIndex carry state between the page listener, the click handler
 * and the lifecycle methods.
 */
package com.bellemex.stepbystepsalat;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bellemex.stepbystepsalat.helper.Arrays;
import com.bellemex.stepbystepsalat.helper.Global;
import com.bellemex.stepbystepsalat.helper.ViewPageAdapter;

public class Salat_Detail_Page extends BaseActivity implements View.OnClickListener {

    TextView tvTitle;
    Button btnPlay, btnShow;
    Button btnBack;
    CheckBox checkBox;
    LinearLayout rllanguage;
    ViewPageAdapter adapter;
    /**
     * Position of the page on screen; kept in step with the pager by onPageSelected and read by
     * play, next, previous and the show/hide button.
     */
    int indexOfPage = 0;

    ViewPager myPager;
    String tag = "DetailPage";
    int id;
    String[] salat_steps;
    String soundname = "namaz_";
    private boolean flag = true;
    /**
     * Set to 8 after the last step's sound plays, so a following visit to page 0 plays sound 13
     * once instead of 1 and then resets to 0.
     */
    int previousIndex = 0;
    /**
     * Whether step images are visible; toggled by the right header button and reapplied on every
     * page change.
     */
    boolean isShow = true;

    Button btnNext, btnPrevious;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_page);

        Global.changeStatusBarColor(this);

        flag = true;
        isShow = true;

        btnBack = findViewById(R.id.btnLeft);
        btnBack.setOnClickListener(this);

        btnBack.setVisibility(View.VISIBLE);
        btnBack.setBackgroundResource(R.drawable.back);

        checkBox = findViewById(R.id.checkBox);
        checkBox.setOnClickListener(this);
        checkBox.setChecked(false);

        salat_steps = getResources().getStringArray(R.array.salat_steps);

        tvTitle = findViewById(R.id.tvTitle);
        btnNext = findViewById(R.id.btnNext);
        btnPrevious = findViewById(R.id.btnPrevious);

        btnPlay = findViewById(R.id.btnPlay);
        salat_steps = getResources().getStringArray(R.array.salat_steps);
        myPager = findViewById(R.id.mypager);

        btnShow = findViewById(R.id.btnRight);
        btnShow.setBackgroundResource(R.drawable.show);
        btnShow.setVisibility(View.VISIBLE);
        btnShow.setOnClickListener(this);

        btnNext.setOnClickListener(this);
        btnPlay.setOnClickListener(this);
        btnPrevious.setOnClickListener(this);

        Bundle extra = getIntent().getExtras();

        // Without extras id keeps its default 0, and getInt also returns 0 when the key is
        // missing. id must be a valid index into salat_steps, since it sets the title and start
        // page directly.
        if (extra != null) {
            id = extra.getInt("id");
        }
        indexOfPage = id;

        // Hides Previous on the first step and Next on the last, which keeps getItem(-1) and
        // getItem(+1) in range when they are called from these buttons.
        if (id == 0) {
            btnPrevious.setVisibility(View.GONE);
        } else {
            btnPrevious.setVisibility(View.VISIBLE);
        }

        if (id == salat_steps.length - 1) {
            btnNext.setVisibility(View.GONE);
        } else {
            btnNext.setVisibility(View.VISIBLE);
        }

        tvTitle.setText(salat_steps[id]);

        // The adapter is built with the boys image array; setGirlImage later swaps single pages to
        // the girls array by position.
        adapter = new ViewPageAdapter(Salat_Detail_Page.this, myPager, salat_steps, true, Arrays.arrSalatSteps_boys);
        myPager.setPageMarginDrawable(R.color.white);

        myPager.setAdapter(adapter);
        myPager.setCurrentItem(id, true);

        // Runs whenever a different page is selected, by swipe or by setCurrentItem; it restarts
        // the sound for the new page and reapplies the checkbox and show states to it.
        myPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                indexOfPage = position;
                btnPlay.setBackgroundResource(R.drawable.pause);
                soundcall(indexOfPage);
                setGirlImage(checkBox);
                tvTitle.setText(salat_steps[indexOfPage]);
                Log.i(tag, "index" + indexOfPage);
                if (indexOfPage == salat_steps.length - 1) {
                    soundcall(indexOfPage);
                    btnNext.setVisibility(View.GONE);
                } else {
                    btnNext.setVisibility(View.VISIBLE);
                }

                if (indexOfPage == 0) {
                    btnPrevious.setVisibility(View.GONE);
                } else {
                    btnPrevious.setVisibility(View.VISIBLE);
                }
                hideImg(indexOfPage, isShow);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                flag = true;
            }
        });

        // The listener was added after setCurrentItem, so the start page's sound is played here
        // instead.
        soundcall(id);
        Log.i(tag, "indexOfPage + 1, soundname:" + soundname + (indexOfPage + 1));
        btnPlay.setBackgroundResource(R.drawable.pause);
        // The completion listener resets the play icon when a sound ends; the play button handler
        // installs it again after each new soundcall.
        mediaPlayer.setOnCompletionListener(soundComplet);

        bottomAds(Salat_Detail_Page.this);


    }

    /**
     * mp3 play
     */
    public void soundcall(int index) {
        // Maps a page index to the sound number passed to playSound along with soundname. Example:
        // page 3 plays 8; pages 2 to 8 use index + 5, page 1 uses 14, and page 0 uses 1 unless
        // previousIndex is 8. Any other index plays nothing.
        switch (index) {
            case 0:
                if (previousIndex == 8) {
                    playSound(13, soundname);
                    previousIndex = 0;
                } else {
                    playSound(1, soundname);
                }
                break;

            case 1:
                playSound(14, soundname);
                break;

            case 2:
                playSound(7, soundname);
                break;

            case 3:
                playSound(8, soundname);
                break;

            case 4:
                playSound(9, soundname);
                break;

            case 5:
                playSound(10, soundname);
                break;

            case 6:
                playSound(11, soundname);
                break;

            case 7:
                playSound(12, soundname);
                break;

            case 8:
                playSound(13, soundname);
                previousIndex = 8;
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.detail__page, menu);
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnLeft:
                onBackPressed();
                break;

            case R.id.checkBox:
                setGirlImage(v);
                break;


            /**
             * to hide or show image of the steps
             */
            case R.id.btnRight:
                // Flips isShow, changes the icon, and applies the new state to the current page
                // only; other pages get it when they are selected.
                if (isShow) {
                    isShow = false;
                    btnShow.setBackgroundResource(R.drawable.hide);
                    Log.i(tag, "to hide img,isShow: " + isShow + " indexOfPage:" + indexOfPage);
                    hideImg(indexOfPage, isShow);
                } else {
                    isShow = true;
                    btnShow.setBackgroundResource(R.drawable.show);
                    Log.i(tag, "to Show img, isShow: " + isShow + " indexOfPage:" + indexOfPage);
                    hideImg(indexOfPage, isShow);
                }
                break;

            case R.id.btnPlay:
                // Tapping while a sound plays stops it; otherwise soundcall plays the current
                // page's sound again from the start rather than resuming.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    btnPlay.setBackgroundResource(R.drawable.play);
                } else {
                    soundcall(indexOfPage);
                    mediaPlayer.setOnCompletionListener(soundComplet);
                    btnPlay.setBackgroundResource(R.drawable.pause);
                }
                break;

            case R.id.btnNext:
                btnPlay.setBackgroundResource(R.drawable.pause);
                soundcall(indexOfPage);
                tvTitle.setText(salat_steps[indexOfPage]);
                // getItem adds the offset to the pager's current item; the page listener then
                // updates indexOfPage, the title and the buttons for the new page.
                myPager.setCurrentItem(getItem(+1), true);
                break;

            case R.id.btnPrevious:
                tvTitle.setText(salat_steps[indexOfPage]);
                btnPlay.setBackgroundResource(R.drawable.pause);
                soundcall(indexOfPage);
                myPager.setCurrentItem(getItem(-1), true);
                break;
        }
    }

    /**
     * to hide/show the page's img according the isshow condition
     */
    public void hideImg(int index, boolean isShow) {

        Log.i(tag, "hideImg getCurrentItem:" + myPager.getCurrentItem());
        // Looks up the view whose tag equals the current position, with the int boxed to an
        // Integer; if none is found, only a log line is written.
        ImageView img = (ImageView) myPager.findViewWithTag(myPager.getCurrentItem());
        if (img != null) {

            if (isShow) {
                checkBox.setVisibility(View.VISIBLE);
                img.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
            }
        } else {
            Log.i(tag, "img is null");
        }
    }

    /**
     * to set girl image on the boy's image
     */
    void setGirlImage(View v) {

        // Indexes arrSalatSteps_girls or arrSalatSteps_boys by the current pager position, so both
        // arrays need an entry for every step. It runs on checkbox clicks and on each page change,
        // so a checked box carries over to each newly selected page.
        if (((CheckBox) v).isChecked()) {

            ImageView img = (ImageView) myPager.findViewWithTag(myPager.getCurrentItem());
            img.setBackgroundResource(Arrays.arrSalatSteps_girls[myPager.getCurrentItem()]);
            myPager.getAdapter().notifyDataSetChanged();
        } else {
            ImageView img = (ImageView) myPager.findViewWithTag(myPager.getCurrentItem());
            img.setBackgroundResource(Arrays.arrSalatSteps_boys[myPager.getCurrentItem()]);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The offset is not clamped; callers rely on Previous and Next being hidden at the two ends.
     */
    public int getItem(int i) {
        return myPager.getCurrentItem() + i;
    }


    /**
     * Stop the playing mp3 file when the activity pauses
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here keeps audio from running once the screen leaves the foreground, and the
        // play icon is shown so a later tap starts the sound again.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            btnPlay.setBackgroundResource(R.drawable.play);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows play only when a player exists and is idle; a null player, or one still playing,
        // gets the pause icon.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            btnPlay.setBackgroundResource(R.drawable.play);
        } else {
            btnPlay.setBackgroundResource(R.drawable.pause);
        }
    }

    /**
     * When completion to play the mp3 file, it is set to listener
     */
    MediaPlayer.OnCompletionListener soundComplet = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Resets the icon to play when the step's sound finishes.
            btnPlay.setBackgroundResource(R.drawable.play);
            flag = true;
        }
    };

    @Override
    public void onBackPressed() {
        // Runs the inherited back handling first, then opens Salat_Steps through the inherited
        // intentCallForward.
        super.onBackPressed();
        intentCallForward(Salat_Detail_Page.this, Salat_Steps.class);
    }

}
