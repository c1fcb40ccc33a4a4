/*
 * Builds ViewPager pages for the ablution steps, each inflated from wazu_pager_row with an image
 * and an instruction taken from WAZU_STEPS and WAZU_INSTRUCTIONS in the Arrays class at the page's
 * position. The page count comes from the array passed in, so both Arrays entries need at least
 * that many items. Each page's view serves as its own key: instantiateItem adds and returns it,
 * isViewFromObject compares identity, and destroyItem removes it.
 */
package com.bellemex.stepbystepsalat.helper;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bellemex.stepbystepsalat.R;

public class WazuPageAdapter extends PagerAdapter {

    Context activity;
    ViewPager mpager;
    String[] arrStr;
    public WazuPageAdapter(Context activity, ViewPager pager,String[] arrSttr) {
        this.activity = activity;
        this.arrStr = arrSttr;
        mpager = pager;
    }

    @Override
    public int getCount() {
        return arrStr.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View viewLayout = inflater.inflate(R.layout.wazu_pager_row, container, false);
        container.addView(viewLayout, 0);

        ImageView img = viewLayout.findViewById(R.id.img);
        TextView tvinstruction = viewLayout.findViewById(R.id.instructionText);

        // Content is indexed by position only; arrStr supplies the count but no text.
        img.setBackgroundResource(Arrays.WAZU_STEPS[position]);
        tvinstruction.setText(Arrays.WAZU_INSTRUCTIONS[position]);

        return viewLayout;
    }


    public int getItem(int i) {
        // Offset from the pager's current page; for example, current page 3 with i = 1 gives 4.
        return mpager.getCurrentItem() + i;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;

    }

    /**
     * Takes an int, so it overloads rather than overrides PagerAdapter's getItemPosition(Object);
     * it returns its argument.
     */
    public int getItemPosition(int position) {
        return position;
    }


    @Override
    public float getPageWidth(int position) {
        // A width factor of 1f makes each page span the pager's full width.
        return (1f);
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the adapter saves no state of its own.
        return null;
    }


}
