/*
 * Checks the rakat table's text, the wajibat and faraiz list with its detail dialogs, and that the
 * ad banner is gone on each listed screen when no ad loads under Robolectric.
 */
package com.bellemex.stepbystepsalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bellemex.stepbystepsalat.helper.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ScreensTest extends AppTest {

    @Test
    public void rakatTableShowsEveryPrayer() {
        Rakat_Table table = start(Rakat_Table.class);
        assertEquals(app.getString(R.string.rakat_table), text(table, R.id.tvTitle));
        // innerText gathers the text of every view under the content root, so the checks match
        // text anywhere on screen; the full text is the failure message.
        String shown = shadowOf((ViewGroup) table.findViewById(android.R.id.content)).innerText();
        assertTrue(shown, shown.contains("Fajr: 2 Sunnah, 2 Fard"));
        assertTrue(shown, shown.contains("Isha: 4 Sunnah, 4 Fard, 2 Sunnah, 2 Nafl, 3 Witr, 2 Nafl"));

        click(table, R.id.btnLeft);
        assertTrue(table.isFinishing());
    }

    /** Taps a row and returns the dialog it opens, after checking its title and text. */
    private static Dialog openRow(ListView list, int row, String title, String detail) {
        list.getChildAt(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, text(dialog.getWindow().getDecorView(), R.id.tvtitle));
        assertEquals(detail, text(dialog.getWindow().getDecorView(), R.id.tvDetail));
        return dialog;
    }

    @Test
    public void wajibatAndFaraizRowsOpenTheirDetail() {
        String[] wajibat = app.getResources().getStringArray(R.array.wajibat_list);
        String[] faraiz = app.getResources().getStringArray(R.array.faraiz_list);
        Wajibat_Faraiz screen = start(Wajibat_Faraiz.class);
        assertEquals(app.getString(R.string.wajibat_faraiz), text(screen, R.id.tvTitle));
        ListView list = screen.findViewById(R.id.wajibatOfaraizList);
        assertEquals(wajibat.length, list.getCount());

        // Row 2 of the default wajibat list must show wajibat[2] and its matching SALAT_WAJIBAT
        // detail.
        Dialog dialog = openRow(list, 2, wajibat[2], Arrays.SALAT_WAJIBAT[2]);
        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing());

        // The checkbox swaps the list to faraiz and its background to the faraiz drawable; a
        // second click swaps both back.
        click(screen, R.id.checkBoxSalat);
        assertEquals(faraiz.length, list.getCount());
        assertEquals(R.drawable.faraiz, background(screen.findViewById(R.id.checkBoxSalat)));
        openRow(list, 1, faraiz[1], Arrays.SALAT_FARAIZ[1]).dismiss();

        click(screen, R.id.checkBoxSalat);
        assertEquals(wajibat.length, list.getCount());
        assertEquals(R.drawable.wajibat, background(screen.findViewById(R.id.checkBoxSalat)));
        // Rereading row 0 shows that the adapter's rows, not just its count, returned to wajibat.
        assertEquals(wajibat[0], text(list.getChildAt(0), R.id.tv));

        pressBack(screen);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bannerHidesWhenNoAdLoads() {
        // Each screen is started with a plain intent carrying no extras.
        Class<?>[] screens = {MenuActivity.class, Info.class, Azan.class, Salat_Steps.class,
                Salat_Detail_Page.class, Wazu_Steps.class, Wazu_Detail_Page.class,
                Wazu_Instructions.class, Wajibat_Faraiz.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = start((Class<? extends Activity>) screen);
            // The class name is the failure message, naming the screen whose banner stayed
            // visible.
            assertEquals(screen.getName(), ViewGroup.GONE, visibility(activity, R.id.adView));
        }
    }
}
