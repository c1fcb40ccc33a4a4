/*
 * Supplies the pages of a ViewPager, one page per entry of the string array passed in. For each
 * page, instantiateItem inflates a row layout and attaches it to the pager's container. It then
 * fills the page's instruction list from the Arrays tables at that page's index and sets the page
 * image from the image array. The inflated view is itself the page key, so isViewFromObject
 * compares by identity and destroyItem detaches that same view.
 */
package com.bellemex.stepbystepsalat.helper;

import android.content.Context;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bellemex.stepbystepsalat.R;

public class ViewPageAdapter extends PagerAdapter {

    Context activity;

    String[] arrStr;
    boolean gender;
    int[] arrImgs;
    ViewPager mpager;
    String tag = "";

    public ViewPageAdapter(Context activity,
            ViewPager mpager, String[] str, boolean gender,
            int[] imgs) {
        this.activity = activity;
        arrStr = str;
        this.gender = gender;
        this.mpager = mpager;
        arrImgs = imgs;
    }

    @Override
    public int getCount() {
        // The page count comes only from the string array, so the image array and each Arrays
        // table read in instantiateItem need at least this many entries, or building a page throws
        // ArrayIndexOutOfBoundsException.
        return arrStr.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.pager_row,
                container, false);
        // Index 0 puts the new page first among the container's children; the inflate call above
        // passes false for attach because the view is added here instead.
        container.addView(itemView, 0);
        final ImageView img = itemView
                .findViewById(R.id.img);
        RelativeLayout rlPron = itemView
                .findViewById(R.id.rlPronounciation);
        TextView tvScroll = itemView
                .findViewById(R.id.tvScroll);
        final ListView list = itemView
                .findViewById(R.id.instructionlist);
        Log.i("", "" + position);
        // Each page gets its own ListAdapter built from the four step tables at the same index;
        // for example, page 2 reads row 2 of the instructions, images, pronunciation and
        // translation.
        ListAdapter ada = new ListAdapter(activity,
                Arrays.SALAT_INSTRUCTIONS[position],
                Arrays.SALAT_IMGS[position],
                Arrays.SALAT_PRONOUNCIATION[position],
                Arrays.SALAT_TRANSLATION[position], position);
        list.setAdapter(ada);
        ViewTreeObserver vto = list.getViewTreeObserver();
        rlPron.setTag("");
        img.setBackgroundResource(arrImgs[position]);
        img.setTag(position);

        if (vto != null) {
            // Reads the list and first row heights once the layout is done, then removes itself
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int scrollViewHeight = list
                            .getMeasuredHeight();
                    View childView = list.getChildAt(0);
                    int listHeight = childView.getHeight();
                }
            });
        }
        return itemView;
    }

    public int getItem(int i) {
        // Offsets from the pager's current page, so a current page of 3 and an i of 1 give 4; the
        // result is not checked against getCount.
        return mpager.getCurrentItem() + i;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity works because instantiateItem returns the inflated view as its key object.
        return view == o;
    }

    public int getItemPosition(int object) {
        return object;
    }

    @Override
    public float getPageWidth(int position) {
        // A width of 1f makes each page span the full width of the pager.
        return 1f;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager saves no adapter state to restore later.
        return null;
    }

    /**
     * Nine groups of differing lengths, holding 1, 5, 1, 1, 2, 2, 1, 1 and 2 entries.
     */
    public static String[][] SALAT_INSTRUCTIONS_URDU = {    
        {
        ""
        }, 
        {
        "",
                "",
                "",
                "",
                "",        
        },
        {
        ""
        },
        {
        ""
        },
        {
        "",
                ""
        },
        {
                "",
                ""
        },
        {
       ""
        },
        {
        ""
        },
        {
        "",
                ""
        }
   };
    

}
