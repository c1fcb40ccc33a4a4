/*
 * Covers the salat step list and its detail pager. The list hands the chosen step to the pager as
 * the "id" extra; the pager then shows the step's picture, title, instruction rows and clip, and
 * moves page by page with next and previous. Pages are opened either through the intent the list
 * recorded or through openStep, which builds the same intent directly. Further tests check the
 * clip chosen for each page, the girl-picture and hide toggles across pages, and that paging
 * leaves no extra global layout listeners.
 */
package com.bellemex.stepbystepsalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.bellemex.stepbystepsalat.helper.Arrays;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SalatTest extends AppTest {

    private Salat_Detail_Page openStep(int step) {
        return start(Salat_Detail_Page.class, new Intent(app, Salat_Detail_Page.class).putExtra("id", step));
    }

    private static ViewPager pager(Salat_Detail_Page page) {
        return page.findViewById(R.id.mypager);
    }

    /**
     * Each page's picture view is tagged with its position, so the view tagged with the current
     * item is the one on screen; the boxed int matches an Integer tag through equals.
     */
    private static View picture(Salat_Detail_Page page) {
        return pager(page).findViewWithTag(pager(page).getCurrentItem());
    }

    @Test
    public void stepListOpensTheDetailPagerAtEachStep() {
        String[] titles = app.getResources().getStringArray(R.array.salat_steps);
        // Button and label id per step, in salat_steps order; the index here is the "id" extra
        // each click must send.
        int[][] steps = {{R.id.btnTkbeerat, R.id.tvTkbeerat}, {R.id.btnAlqayyam, R.id.tvAlqayyam},
                {R.id.btnRuku, R.id.tvRuku}, {R.id.btnQayyam, R.id.tvQayyam}, {R.id.btnSajda, R.id.tvSajda},
                {R.id.btnTashhud, R.id.tvTashhud}, {R.id.btnQuood, R.id.tvQuood}, {R.id.btnDua, R.id.tvDua},
                {R.id.btnSalam, R.id.tvSalam}};
        Salat_Steps list = start(Salat_Steps.class);
        assertEquals(app.getString(R.string.salat_steps), text(list, R.id.tvTitle));
        for (int step = 0; step < steps.length; step++) {
            assertEquals(titles[step], text(list, steps[step][1]));
            for (int view : steps[step]) {
                click(list, view);
                Intent sent = started(list);
                assertEquals(Salat_Detail_Page.class.getName(), sent.getComponent().getClassName());
                assertEquals(step, sent.getIntExtra("id", -1));
            }
        }
        // The list finishes once it opens a step.
        assertTrue(list.isFinishing());

        assertBackOnlyCloses(Salat_Steps.class);
    }

    @Test
    public void detailPagerShowsTheStepPlaysItsClipAndMovesPageByPage() {
        Salat_Steps list = start(Salat_Steps.class);
        click(list, R.id.btnRuku);
        // Opens the pager with the very intent the list sent for Ruku, step 2.
        Salat_Detail_Page page = start(Salat_Detail_Page.class, started(list));

        assertEquals("Ruku", text(page, R.id.tvTitle));
        assertEquals(Arrays.arrSalatSteps_boys[2], background(picture(page)));
        assertEquals("namaz_7.mp3", playing(page));
        // The instruction list sits beside the picture in the same page layout, so it is found
        // through the picture's parent.
        ListView rows = ((View) picture(page).getParent()).findViewById(R.id.instructionlist);
        assertEquals(2, rows.getCount());
        View first = rows.getChildAt(0);
        // The second row is built straight from the adapter, with no view to reuse, instead of
        // being read from the list's children.
        View second = rows.getAdapter().getView(1, null, rows);
        assertEquals(Arrays.SALAT_INSTRUCTIONS[2][0], text(first, R.id.tvInstr));
        assertEquals(Arrays.SALAT_PRONOUNCIATION[2][1], text(second, R.id.tvPro));
        assertEquals(Arrays.SALAT_TRANSLATION[2][1], text(second, R.id.tvTrans));
        assertEquals(Arrays.SALAT_IMGS[2][1], background(second.findViewById(R.id.img)));
        assertEquals(app.getString(R.string.str7), text(first, R.id.tvUrduTrans));
        assertEquals(app.getString(R.string.instr2), text(first, R.id.tvInstrURDU));
        // Only the first Ruku row shows the Urdu instruction block; the second keeps it gone.
        assertEquals(View.VISIBLE, first.findViewById(R.id.rlInstructionURDU).getVisibility());
        assertEquals(app.getString(R.string.str7a), text(second, R.id.tvUrduTrans));
        assertEquals(View.GONE, second.findViewById(R.id.rlInstructionURDU).getVisibility());

        // Next goes from item 2 to 3 and switches both title and clip.
        click(page, R.id.btnNext);
        assertEquals("Qaumah", text(page, R.id.tvTitle));
        assertEquals(3, pager(page).getCurrentItem());
        assertEquals("namaz_8.mp3", playing(page));

        click(page, R.id.btnPrevious);
        assertEquals("Ruku", text(page, R.id.tvTitle));
        assertEquals("namaz_7.mp3", playing(page));

        click(page, R.id.btnPlay);
        assertNull(playing(page));
        assertEquals(R.drawable.play, background(page.findViewById(R.id.btnPlay)));
        click(page, R.id.btnPlay);
        assertEquals("namaz_7.mp3", playing(page));
        assertEquals(R.drawable.pause, background(page.findViewById(R.id.btnPlay)));

        // Back does not just close the pager; it also starts the step list.
        pressBack(page);
        assertEquals(Salat_Steps.class.getName(), started(page).getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void playStartsTheClipOfTheStepTheListOpened() {
        Salat_Detail_Page page = openStep(4);
        // Pause, then resume: the resumed clip is still step 4's.
        click(page, R.id.btnPlay);
        click(page, R.id.btnPlay);
        assertEquals("namaz_9.mp3", playing(page));
    }

    /** How many global layout listeners the view's window holds. */
    private static int layoutListeners(View view) throws ReflectiveOperationException {
        Field field = ViewTreeObserver.class.getDeclaredField("mOnGlobalLayoutListeners");
        field.setAccessible(true);
        Object listeners = field.get(view.getViewTreeObserver());
        Method size = listeners.getClass().getDeclaredMethod("size");
        size.setAccessible(true);
        return (int) size.invoke(listeners);
    }

    @Test
    public void swipingThroughThePagesLeavesNoLayoutListenersBehind() throws ReflectiveOperationException {
        Salat_Detail_Page page = openStep(0);
        int before = layoutListeners(pager(page));
        // Visits pages 1 to 9 and returns to 0, idling after each so posted work runs before the
        // count is compared.
        for (int step : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 0}) {
            pager(page).setCurrentItem(step);
            idle();
        }
        assertEquals(before, layoutListeners(pager(page)));
    }

    @Test
    public void firstPageHidesPreviousAndLastPageHidesNext() {
        Salat_Detail_Page first = openStep(0);
        assertEquals(View.GONE, visibility(first, R.id.btnPrevious));
        assertEquals(View.VISIBLE, visibility(first, R.id.btnNext));

        // Step 8 plus one next reaches the last page, item 9.
        Salat_Detail_Page last = openStep(8);
        click(last, R.id.btnNext);
        assertEquals("Salam to the left", text(last, R.id.tvTitle));
        assertEquals(View.GONE, visibility(last, R.id.btnNext));
        assertEquals(View.VISIBLE, visibility(last, R.id.btnPrevious));
    }

    @Test
    public void eachPageOpensItsClip() {
        Salat_Detail_Page page = openStep(0);
        assertEquals("namaz_1.mp3", playing(page));
        // Clip number per page; page 0 is checked on its own above, so its slot is unused. For
        // example page 2 plays namaz_7, as in the Ruku test.
        int[] clips = {0, 14, 7, 8, 9, 10, 11, 12, 13};
        for (int step = 1; step < clips.length; step++) {
            // No idle follows the page change: the clip is expected to switch within
            // setCurrentItem itself.
            pager(page).setCurrentItem(step);
            assertEquals("namaz_" + clips[step] + ".mp3", playing(page));
        }
        // The first page after the last salam plays the salam again, once.
        pager(page).setCurrentItem(0);
        assertEquals("namaz_13.mp3", playing(page));
        pager(page).setCurrentItem(1);
        pager(page).setCurrentItem(0);
        assertEquals("namaz_1.mp3", playing(page));
    }

    @Test
    public void girlPictureAndHiddenPictureFollowThePages() {
        Salat_Detail_Page page = openStep(2);
        CheckBox girl = page.findViewById(R.id.checkBox);

        // The checkbox swaps the boys' pictures for the girls', and the choice stays when the page
        // changes.
        girl.performClick();
        assertEquals(Arrays.arrSalatSteps_girls[2], background(picture(page)));
        click(page, R.id.btnNext);
        assertEquals(Arrays.arrSalatSteps_girls[3], background(picture(page)));
        girl.performClick();
        assertEquals(Arrays.arrSalatSteps_boys[3], background(picture(page)));

        // The right button hides the picture and the checkbox and shows the hide icon; the hidden
        // state survives moving to another page, and a second click restores both with the show
        // icon.
        click(page, R.id.btnRight);
        assertEquals(View.GONE, picture(page).getVisibility());
        assertEquals(View.GONE, girl.getVisibility());
        assertEquals(R.drawable.hide, background(page.findViewById(R.id.btnRight)));
        click(page, R.id.btnPrevious);
        assertEquals(View.GONE, picture(page).getVisibility());
        click(page, R.id.btnRight);
        assertEquals(View.VISIBLE, picture(page).getVisibility());
        assertEquals(View.VISIBLE, girl.getVisibility());
        assertEquals(R.drawable.show, background(page.findViewById(R.id.btnRight)));
    }
}
