/*
 * Checks the splash screen's pulsing start label, the menu's six entries and its Info link, and
 * the intents the menu and Info screens build for rating, feedback mail and sharing. No intent is
 * delivered: after each click the test reads the next intent Robolectric recorded for the
 * activity. addHandler registers fake apps with the shadow package manager, so code that resolves
 * intents sees installed handlers, and checkActivities makes unresolvable starts fail as on a
 * device.
 */
package com.bellemex.stepbystepsalat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LabeledIntent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class MenuTest extends AppTest {

    private static final String STORE = "https://play.google.com/store/apps/details?id=com.bellemex.stepbystepsalat&hl=en";
    /**
     * Share text expected verbatim, including the double space before the store link.
     */
    private static final String BODY = "Step by Step Salat is free to download Android App. Check this out!  " + STORE;

    /**
     * Throws a NullPointerException when no activity was started, so a missing navigation shows up
     * as an error.
     */
    private static String startedClass(Activity activity) {
        return started(activity).getComponent().getClassName();
    }

    /**
     * Each call takes the next recorded intent, so clicks checked one after another are matched in
     * order.
     */
    private static Intent clickForView(Activity activity, int id, String url) {
        click(activity, id);
        Intent sent = started(activity);
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(url, sent.getDataString());
        return sent;
    }

    /**
     * The started intent wraps the mail in EXTRA_INTENT; the mail must carry the rfc822 type,
     * exactly one recipient and the fixed subject.
     */
    private static void assertFeedbackMail(Activity activity, String address) {
        click(activity, R.id.btnfeedBack);
        Intent mail = started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{address}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Comments & Suggestions - Step by Step Salat Android App", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** Lets the package's activity handle intents like the query. */
    private void addHandler(Intent query, String packageName, String activityName) {
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = packageName;
        handler.activityInfo.name = activityName;
        handler.nonLocalizedLabel = packageName;
        // Handlers add up per query, so calling this twice with the same query leaves two apps
        // that resolve it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(query, handler);
    }

    /** Two apps take text/plain sends; shares the text and returns the chooser's own entries. */
    private Parcelable[] share(Activity activity) {
        Intent query = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // The first package is the one whose entry gets the bare link and no subject; the second
        // stands for any other app.
        for (String name : new String[]{"com.facebook.katana", "com.example.mail"}) {
            addHandler(query, name, name + ".Share");
        }
        click(activity, R.id.btnShare);
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(BODY, shared.getStringExtra(Intent.EXTRA_TEXT));
        // The test expects one chooser entry per handler, in registration order: index 0 for the
        // first package, 1 for the second.
        Parcelable[] entries = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        assertEquals(2, entries.length);
        LabeledIntent other = (LabeledIntent) entries[1];
        assertEquals("com.example.mail", other.getSourcePackage());
        assertEquals(BODY, other.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Step by Step Salat", other.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("com.example.mail.Share", other.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, other.getAction());
        LabeledIntent facebook = (LabeledIntent) entries[0];
        assertEquals("com.facebook.katana.Share", facebook.getComponent().getClassName());
        assertNull(facebook.getStringExtra(Intent.EXTRA_SUBJECT));
        return entries;
    }

    @Test
    public void splashPulsesAndItsStartLabelOpensTheMenu() {
        // Kept as a controller so the closed splash can be driven through pause, stop and destroy
        // later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity splash = controller.get();
        View label = splash.findViewById(R.id.tvStart);
        // The seeds are 1 for the maximum and 2 for the minimum, so any sampled scale between them
        // updates both.
        float largest = 1, smallest = 2;
        // Ten samples 250 ms apart cover 2.5 s; in that span the scale must reach 1.25 and return
        // to 1, within 0.01.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            largest = Math.max(largest, label.getScaleX());
            smallest = Math.min(smallest, label.getScaleX());
        }
        assertEquals(1.25f, largest, 0.01f);
        assertEquals(1f, smallest, 0.01f);

        label.performClick();
        assertEquals(MenuActivity.class.getName(), startedClass(splash));
        assertTrue(splash.isFinishing());
        // Once the closed splash is gone, nothing is left waiting to pulse it again.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A zero next-task time means the main looper has no task queued at all.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        // A fresh splash, then back: it finishes without starting the menu.
        assertBackOnlyCloses(MainActivity.class);
    }

    @Test
    public void menuOpensEveryScreenAndItsLinks() {
        MenuActivity menu = start(MenuActivity.class);
        String[] labels = app.getResources().getStringArray(R.array.menu_list);
        // Button and label id of each entry, in the order of menu_list and of screens below;
        // clicking either must open the same screen.
        int[][] entries = {{R.id.btnsalatSteps, R.id.tvsalatSteps}, {R.id.btnWazusteps, R.id.tvWazusteps},
                {R.id.btnWazuinstr, R.id.tvWazuinstr}, {R.id.btnRakattable, R.id.tvRakattable},
                {R.id.btnWajibatofraiz, R.id.tvWajibatofraiz}, {R.id.btnAzan, R.id.tvAzan}};
        Class<?>[] screens = {Salat_Steps.class, Wazu_Steps.class, Wazu_Instructions.class,
                Rakat_Table.class, Wajibat_Faraiz.class, Azan.class};
        assertEquals(app.getString(R.string.app_name), text(menu, R.id.tvTitle));
        for (int i = 0; i < entries.length; i++) {
            assertEquals(labels[i], text(menu, entries[i][1]));
            for (int view : entries[i]) {
                click(menu, view);
                assertEquals(screens[i].getName(), startedClass(menu));
            }
        }
        // The Info link starts Info but leaves the menu open, unlike Info's own left button, which
        // finishes Info.
        click(menu, R.id.btnRight);
        assertEquals(Info.class.getName(), startedClass(menu));
        assertFalse(menu.isFinishing());

        clickForView(menu, R.id.btnRate, "market://details?id=com.bellemex.stepbystepsalat");
        assertFeedbackMail(menu, "feedback@example.com");

        pressBack(menu);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void rateWithoutAMarketAppOpensTheStorePage() {
        addHandler(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), "com.example.browser", "com.example.browser.View");
        // With activity checks on, starting an intent no registered app resolves throws as on a
        // device; only the browser handles the store link, so the market link fails and both
        // screens must fall back to the store page.
        shadowOf(app).checkActivities(true);
        clickForView(start(MenuActivity.class), R.id.btnRate, STORE);
        clickForView(start(Info.class), R.id.btnRate, STORE);
    }

    @Test
    public void menuShareGivesFacebookOnlyTheStoreLink() {
        Parcelable[] entries = share(start(MenuActivity.class));
        // The first package's entry gets the bare store link instead of the full BODY.
        assertEquals(STORE, ((Intent) entries[0]).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void infoOpensItsLinksAndGoesBackToTheMenu() {
        Info info = start(Info.class);
        assertEquals("Info", text(info, R.id.tvTitle));
        clickForView(info, R.id.btnSuave, "http://www.devstudio.example");
        clickForView(info, R.id.btnFacebook1, "https://www.facebook.com/example-page");
        clickForView(info, R.id.twitter, "https://twitter.com/example_account");
        clickForView(info, R.id.btnRate, "market://details?id=com.bellemex.stepbystepsalat");
        assertFeedbackMail(info, "feedback@mail.example");
        Parcelable[] entries = share(info);
        // Info shares a different link with the first package than the menu does.
        assertEquals("https://play.google.com/store/search?q=ExampleDeveloper&hl=en",
                ((Intent) entries[0]).getStringExtra(Intent.EXTRA_TEXT));

        click(info, R.id.btnLeft);
        assertEquals(MenuActivity.class.getName(), startedClass(info));
        assertTrue(info.isFinishing());

        // Back behaves like the left button: it opens the menu and finishes Info.
        Info again = start(Info.class);
        pressBack(again);
        assertEquals(MenuActivity.class.getName(), startedClass(again));
        assertTrue(again.isFinishing());
    }
}
