/*
 * Covers the wazu step grid, its detail pager and the instructions list. A grid cell hands its
 * step to the pager as the "id" extra, and back on the pager returns the current step to the grid
 * as "index", which the grid scrolls to. openStep builds the pager's intent directly.
 */
package com.bellemex.stepbystepsalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.bellemex.stepbystepsalat.helper.Arrays;

import org.junit.Test;

import java.time.Duration;

public class WazuTest extends AppTest {

    /**
     * Initialized after AppTest's fields, so app is already set when the titles are read.
     */
    private final String[] titles = app.getResources().getStringArray(R.array.wazu_steps);

    private Wazu_Detail_Page openStep(int step) {
        return start(Wazu_Detail_Page.class, new Intent(app, Wazu_Detail_Page.class).putExtra("id", step));
    }

    @Test
    public void gridCellOpensThePagerAtItsStep() {
        Wazu_Steps steps = start(Wazu_Steps.class);
        GridView grid = steps.findViewById(R.id.gridview);
        assertEquals(titles.length, grid.getCount());
        View cell = grid.getChildAt(3);
        // Cell labels number steps from 1: cell 3 reads "4." followed by titles[3].
        assertEquals("4." + titles[3], text(cell, R.id.tv));
        assertEquals(Arrays.WAZU_STEPS[3], background(cell.findViewById(R.id.img)));

        cell.performClick();
        Intent sent = started(steps);
        assertEquals(Wazu_Detail_Page.class.getName(), sent.getComponent().getClassName());
        assertEquals(3, sent.getIntExtra("id", -1));
        // The grid finishes once a cell opens the pager.
        assertTrue(steps.isFinishing());

        Wazu_Steps again = start(Wazu_Steps.class);
        click(again, R.id.btnLeft);
        assertTrue(again.isFinishing());
    }

    @Test
    public void gridScrollsToTheStepItIsHanded() {
        Wazu_Steps steps = start(Wazu_Steps.class, new Intent(app, Wazu_Steps.class).putExtra("index", 9));
        // Two seconds lets the requested scroll finish before the last visible position is read;
        // step 9 must end up as the last visible cell.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        GridView grid = steps.findViewById(R.id.gridview);
        assertEquals(9, grid.getLastVisiblePosition());
    }

    @Test
    public void pagerShowsTheStepMovesAndHandsItBackToTheGrid() {
        Wazu_Steps steps = start(Wazu_Steps.class);
        ((GridView) steps.findViewById(R.id.gridview)).getChildAt(3).performClick();
        Wazu_Detail_Page page = start(Wazu_Detail_Page.class, started(steps));
        ViewPager pager = page.findViewById(R.id.mypager);

        assertEquals(titles[3], text(page, R.id.tvTitle));
        assertEquals(3, pager.getCurrentItem());
        // Pager children need not be in page order, so the shown page is the child whose left edge
        // equals the pager's scroll offset, with child 0 as the fallback.
        View shown = pager.getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                shown = pager.getChildAt(i);
            }
        }
        assertEquals(Arrays.WAZU_INSTRUCTIONS[3], text(shown, R.id.instructionText));
        assertEquals(Arrays.WAZU_STEPS[3], background(shown.findViewById(R.id.img)));

        click(page, R.id.btnNext);
        assertEquals(titles[4], text(page, R.id.tvTitle));
        // From step 4, next goes to 5 and previous returns to 4.
        click(page, R.id.btnNext);
        click(page, R.id.btnPrevious);
        assertEquals(titles[4], text(page, R.id.tvTitle));
        assertEquals(4, pager.getCurrentItem());

        pressBack(page);
        Intent back = started(page);
        assertEquals(Wazu_Steps.class.getName(), back.getComponent().getClassName());
        // The index sent back is the pager's current step, 4, which the grid scrolls to as the
        // test above shows.
        assertEquals(4, back.getIntExtra("index", -1));
        assertTrue(page.isFinishing());
    }

    @Test
    public void firstStepHidesPreviousAndLastStepHidesNext() {
        Wazu_Detail_Page first = openStep(0);
        assertEquals(titles[0], text(first, R.id.tvTitle));
        assertEquals(View.GONE, visibility(first, R.id.btnPrevious));
        assertEquals(View.VISIBLE, visibility(first, R.id.btnNext));

        // Step 8 plus one next reaches the last page, index 9.
        Wazu_Detail_Page last = openStep(8);
        click(last, R.id.btnNext);
        assertEquals(titles[9], text(last, R.id.tvTitle));
        assertEquals(View.GONE, visibility(last, R.id.btnNext));
        assertEquals(View.VISIBLE, visibility(last, R.id.btnPrevious));
    }

    @Test
    public void instructionsListShowsEveryRule() {
        String[] rules = app.getResources().getStringArray(R.array.wazu_instructions);
        Wazu_Instructions screen = start(Wazu_Instructions.class);
        assertEquals(app.getString(R.string.wazu_instr), text(screen, R.id.tvTitle));
        ListView list = screen.findViewById(R.id.instrList);
        assertEquals(rules.length, list.getCount());
        // Row 0 is read from the list's children and must show the first rule.
        assertEquals(rules[0], text(list.getChildAt(0), R.id.tv));

        pressBack(screen);
        assertTrue(screen.isFinishing());
        assertNull(started(screen));
    }
}
