/*
 * Main menu screen: it fills six text labels from a string array, wires those labels, six topic
 * buttons and the share, rate, feedback and info controls to one click handler, and opens the
 * matching screen for each. Clicks are dispatched on view id, so a label and its button lead to
 * the same activity. Before the banner is set up, the Mobile Ads SDK is given a child-directed
 * request configuration and initialised. Sharing builds a chooser with one explicit entry per
 * installed plain-text receiver, rating tries the market app and falls back to the web link, and
 * back closes the screen.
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

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.bellemex.stepbystepsalat.helper.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the single OnClickListener for every tappable view on this screen.
 */
public class MenuActivity extends BaseActivity implements View.OnClickListener {

    TextView tvTitle;
    Button btnInfo, btnRate, btnShare, btnFeedBack;
    Button btnsalatSteps, btnWazusteps, btnWazuinstr, btnRakattable, btnWajibatofraiz, btnAzan;
    String[] menuList;

    private static final String TAG = "MyAdds";
    /**
     * Label ids in the same order as menu_list; entry i of the string array becomes the text of
     * arrtv[i].
     */
    int[] arrtv = {R.id.tvsalatSteps, R.id.tvWazusteps, R.id.tvWazuinstr,
            R.id.tvRakattable, R.id.tvWajibatofraiz, R.id.tvAzan};

    /**
     * Web store page, used both inside the share text and as the fallback when no market app
     * handles the rate link.
     */
    String link = "https://play.google.com/store/apps/details?id=com.bellemex.stepbystepsalat&hl=en";
    /**
     * Built once from link when the field is initialised; the share sends it to every target
     * except those whose package name contains "facebook", which get link alone.
     */
    String body = "Step by Step Salat is free to download Android App. Check this out!  " + link;

    String AD_UNIT_ID = " ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    String APP_ID = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        Global.changeStatusBarColor(this);

        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getResources().getString(R.string.app_name));

        // The header's right button serves as the info button on this screen; onClick matches it
        // by its id btnRight.
        btnInfo = findViewById(R.id.btnRight);
        btnInfo.setBackgroundResource(R.drawable.info);
        btnInfo.setVisibility(View.VISIBLE);
        btnInfo.setOnClickListener(this);


        menuList = getResources().getStringArray(R.array.menu_list);

        btnsalatSteps = findViewById(R.id.btnsalatSteps);
        btnWazusteps = findViewById(R.id.btnWazusteps);
        btnWazuinstr = findViewById(R.id.btnWazuinstr);
        btnRakattable = findViewById(R.id.btnRakattable);
        btnWajibatofraiz = findViewById(R.id.btnWajibatofraiz);
        btnAzan = findViewById(R.id.btnAzan);

        btnShare = findViewById(R.id.btnShare);
        btnFeedBack = findViewById(R.id.btnfeedBack);
        btnRate = findViewById(R.id.btnRate);

        btnShare.setOnClickListener(this);
        btnFeedBack.setOnClickListener(this);
        btnRate.setOnClickListener(this);

        btnsalatSteps.setOnClickListener(this);
        btnWazusteps.setOnClickListener(this);
        btnWazuinstr.setOnClickListener(this);
        btnRakattable.setOnClickListener(this);
        btnWajibatofraiz.setOnClickListener(this);
        btnAzan.setOnClickListener(this);

        // The child-directed tag is written into the global request configuration before the SDK
        // is initialised, so ad requests made after this point carry it.
        RequestConfiguration configuration =
                MobileAds.getRequestConfiguration().toBuilder().setTagForChildDirectedTreatment(
                        RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE).build();
        MobileAds.setRequestConfiguration(configuration);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this);

        Button[] arr = {btnsalatSteps, btnWazusteps, btnWazuinstr,
                btnRakattable, btnWajibatofraiz, btnAzan};

        // Tags follow the order of arr. onClick in this
        // class dispatches on view id, not on these tags.
        for (int i = 0; i < arr.length; i++) {
            arr[i].setTag(i);
        }

        // Loops over arrtv, so menu_list needs at least six entries or menuList[i] throws
        // ArrayIndexOutOfBoundsException. Example: i = 3 gives tvRakattable the fourth string and
        // tag 3.
        for (int i = 0; i < arrtv.length; i++) {
            TextView textview = findViewById(arrtv[i]);
            textview.setOnClickListener(this);
            textview.setText(menuList[i]);
            textview.setTag(i);
        }

        // Called last, after the layout is set and the SDK is initialised; the method is inherited
        // from BaseActivity.
        bottomAds(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }


    @Override
    public void onClick(View v) {
        // Each topic has two cases, a button id and a label id, that open the same activity;
        // adding a topic means adding both ids here.
        switch (v.getId()) {

            case R.id.btnRight:
                intentCallForward(this, Info.class);
                break;

            case R.id.btnAzan:
                intentCallForward(this, Azan.class);
                break;

            case R.id.btnRakattable:
                intentCallForward(this, Rakat_Table.class);
                break;

            case R.id.btnRate:
                // Open this app's page in the Play market
                Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri
                        .parse("market://details?id=" + getPackageName()));

                // Without a market app, the store's web page opens instead.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                }
                break;

            case R.id.btnShare:
                onShareClick();
                break;


            case R.id.btnWajibatofraiz:
                intentCallForward(this, Wajibat_Faraiz.class);
                break;

            case R.id.btnWazuinstr:
                intentCallForward(this, Wazu_Instructions.class);
                break;

            case R.id.btnWazusteps:
                intentCallForward(this, Wazu_Steps.class);
                break;

            case R.id.btnfeedBack:
                // ACTION_SEND with type message/rfc822 limits the picker to apps that accept
                // e-mail; recipient, subject and body are prefilled as extras.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@example.com"});
                // Insert data
                email.putExtra(Intent.EXTRA_SUBJECT, "Comments & Suggestions - Step by Step Salat Android App");
                email.putExtra(Intent.EXTRA_TEXT, "Here is my feedback on this App");
                email.setType("message/rfc822");
                // createChooser makes the picker appear even if the user has set a default app.
                startActivity(Intent.createChooser(email, "Choose an Email client :"));
                break;

            case R.id.btnsalatSteps:
                intentCallForward(this, Salat_Steps.class);
                break;

            case R.id.tvAzan:
                intentCallForward(this, Azan.class);
                break;

            case R.id.tvRakattable:
                intentCallForward(this, Rakat_Table.class);
                break;

            case R.id.tvWajibatofraiz:
                intentCallForward(this, Wajibat_Faraiz.class);
                break;

            case R.id.tvWazuinstr:
                intentCallForward(this, Wazu_Instructions.class);
                break;

            case R.id.tvWazusteps:
                intentCallForward(this, Wazu_Steps.class);
                break;

            case R.id.tvsalatSteps:
                intentCallForward(this, Salat_Steps.class);
                break;


        }
    }


    /**
     * Builds a chooser from a generic plain-text share. Every app that accepts plain-text sends is
     * also added as a labeled entry that sends to that app's component. Targets whose package
     * contains "facebook" get only the link, while the others get the subject plus body.
     */
    public void onShareClick() {
        getResources();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, body);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Step by Step Salat");
        shareIntent.setType("text/plain");

        PackageManager pm = getPackageManager();
        // sendIntent only serves to query installed receivers; it carries no extras and is never
        // started.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        Intent openInChooser = Intent.createChooser(shareIntent, "Share");

        // Lists each activity that accepts a text/plain ACTION_SEND; an empty list leaves the
        // chooser with only the targets resolved from shareIntent.
        List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
        List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
        for (int i = 0; i < resInfo.size(); i++) {
            // Extract the label, append it, and repackage it in a LabeledIntent
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;
            Intent intent = new Intent();
            // An explicit component makes each entry launch exactly that activity rather than
            // being resolved again.
            intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
            intent.setAction(Intent.ACTION_SEND);
            if (packageName.contains("facebook")) {
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, link);
            } else {
                intent.putExtra(Intent.EXTRA_SUBJECT, "Step by Step Salat");
                intent.putExtra(Intent.EXTRA_TEXT, body);
            }
            intent.setType("text/plain");
            // Each entry shows the receiving app's own label, with packageName given as the source
            // package for the icon.
            intentList.add(new LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon));
        }

        LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);

        // Initial intents are listed in the chooser together with the targets resolved from
        // shareIntent.
        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
        startActivity(openInChooser);

    }


    /**
     * Forward to next activity
     * */
    @Override
    public void intentCallForward(Context cnt, Class<?> targetClass) {
        // The menu is not finished here, so it stays in the back stack under the opened screen;
        // the (0, 0) transition turns off the open animation.
        Intent intent = new Intent(cnt, targetClass);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the menu directly and consumes the event; any other key is reported
        // unhandled by returning false, without calling super.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return true;
        }

        return false; // allow other keys
    }

}
