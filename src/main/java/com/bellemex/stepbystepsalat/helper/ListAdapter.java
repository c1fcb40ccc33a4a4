/*
 * Supplies list rows for one page of step-by-step instructions. Each row shows an image, an
 * instruction, its pronunciation and its translation, all taken from parallel arrays at the row's
 * position, plus Urdu texts chosen by the page index given at construction. getView inflates
 * instruction_row only when no recycled view is offered, caches the child views in a ViewHolder
 * stored as the view's tag, and refills every field on each call. The row count comes from the
 * instruction array, so the image, pronunciation and translation arrays must be at least as long.
 */
package com.bellemex.stepbystepsalat.helper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.stepbystepsalat.R;

public class ListAdapter extends BaseAdapter  {
	/**
	 * Row texts and image resources are read by position, so index i in each array belongs to the
	 * same row.
	 */
	String[] marrInstruction;
	int[] marrImgs;
	String[] marrPronounciation;
	String[] marrTranlation;
	String urduInstruction[];

	/**
	 * getView casts this to Activity to get the inflater, so it must be an Activity.
	 */
	Context mcontext;
	/**
	 * Page index that picks which branch of setUrduTranslation runs; pages 0 to 9 have texts, and
	 * any other value writes no Urdu text.
	 */
	int pager_position=0;
	String[] mArrayUrduTranslations;

	/**
	 * Package-private, so only code in this package can build it; it reads a string array from
	 * resources once here rather than per row.
	 */
	ListAdapter(Context pcontext,String[] instructionArr, int[] imgArr, String[] proArr,String[] translationArr, int pos) {
		mcontext = pcontext;
		marrInstruction = instructionArr;
		marrImgs = imgArr;
		marrPronounciation=proArr;
		marrTranlation=translationArr;
		urduInstruction=pcontext.getResources().getStringArray(R.array.urdu_instructions);
		pager_position=pos;
	}

	@Override
	public int getCount() {
		return marrInstruction.length;
	}

	@Override
	public String getItem(int position) {
		return marrInstruction[position];
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row already carries its holder as tag, so inflation and the view lookups
		// happen only for new rows.
		if (convertView == null) {
			LayoutInflater inflator = ((Activity) mcontext)
					.getLayoutInflater();

			// Passing parent with false applies the parent's layout params without attaching; the
			// list attaches the returned view itself.
			convertView = inflator.inflate(R.layout.instruction_row, parent, false);
			final ViewHolder viewHolder = new ViewHolder();
			viewHolder.image = convertView.findViewById(R.id.img);
			viewHolder.instruction = convertView
					.findViewById(R.id.tvInstr);
			viewHolder.tvInstrURDU = convertView
					.findViewById(R.id.tvInstrURDU);
			viewHolder.tvUrduTrans = convertView
					.findViewById(R.id.tvUrduTrans);
			viewHolder.pronounciation=convertView.findViewById(R.id.tvPro);
			viewHolder.translation=convertView.findViewById(R.id.tvTrans);
			viewHolder.rlInstructionURDU=convertView.findViewById(R.id.rlInstructionURDU);
			convertView.setTag(viewHolder);

		}

		// Works for both new and recycled views, because both paths end with the holder set as the
		// tag.
		ViewHolder holder = (ViewHolder) convertView.getTag();
Log.i("testing","pos: "+position);
		// Runs for every row; for page and position pairs that have no branch, the Urdu views keep
		// whatever they held before.
		setUrduTranslation(holder.tvUrduTrans,position,holder.tvInstrURDU,holder.rlInstructionURDU);
		// Each array is indexed directly, so an array shorter than marrInstruction throws
		// ArrayIndexOutOfBoundsException here.
		holder.image.setBackgroundResource(marrImgs[position]);
		holder.instruction.setText(marrInstruction[position]);
		holder.pronounciation.setText(marrPronounciation[position]);
		holder.translation.setText(marrTranlation[position]);

		return convertView;
	}

	/**
	 * Holds the row's child views so that findViewById runs once per inflated row instead of on
	 * every bind.
	 */
	class ViewHolder {
		public TextView instruction;
		public TextView tvInstrURDU;
		public TextView tvUrduTrans;
		public ImageView image;
		public TextView pronounciation;
		public TextView translation;
		public RelativeLayout rlInstructionURDU;
	}

	// Sets the Urdu texts and the visibility of the Urdu instruction block for a row of the current page.
	public void setUrduTranslation(TextView tvUrduTran, int position,TextView tvInstrURDU,RelativeLayout rlInstructionURDU){

		// Each page branch tests positions one by one, and a position outside its list writes
		// nothing; for example, page 6 with position 1 leaves the row untouched.
		if(pager_position==0){
			if (position == 0) {
				tvUrduTran.setText(mcontext.getResources().getString(R.string.str1));
				rlInstructionURDU.setVisibility(View.VISIBLE);
				tvInstrURDU.setText(mcontext.getResources().getString(R.string.instr1));
			}
		}


		else if(pager_position==1){
			// Unlike the other positions on this page, position 0 sets only the text and leaves
			// the Urdu instruction block's visibility as it was.
			if (position == 0) {
				tvUrduTran.setText(mcontext.getResources().getString(R.string.str2));
			}
			if (position == 1) {
				tvUrduTran.setText(mcontext.getResources().getString(R.string.str3));
				rlInstructionURDU.setVisibility(View.GONE);
			}
			if (position == 2) {
				tvUrduTran.setText(mcontext.getResources().getString(R.string.str4));
				rlInstructionURDU.setVisibility(View.GONE);
			}
			if (position == 3) {
				tvUrduTran.setText(mcontext.getResources().getString(R.string.str5));
				rlInstructionURDU.setVisibility(View.GONE);
			}
			if (position == 4) {
				tvUrduTran.setText(mcontext.getResources().getString(R.string.str6));
				rlInstructionURDU.setVisibility(View.GONE);
			}
		}

		else if(pager_position==2){
			// Pages 2 to 9 follow one pattern: position 0 shows the Urdu instruction block with
			// that page's instruction text, and any later position listed hides it.
			if (position == 0) {
				tvUrduTran.setText(mcontext.getResources().getString(R.string.str7));
				rlInstructionURDU.setVisibility(View.VISIBLE);
				tvInstrURDU.setText(mcontext.getResources().getString(R.string.instr2));
			}
			if (position == 1) {
				tvUrduTran.setText(mcontext.getResources().getString(R.string.str7a));
				rlInstructionURDU.setVisibility(View.GONE);
			}
		}
		else if(pager_position==3){

			if (position == 0) {
				tvUrduTran.setText(mcontext.getResources().getString(R.string.str8));
				rlInstructionURDU.setVisibility(View.VISIBLE);
				tvInstrURDU.setText(mcontext.getResources().getString(R.string.instr3));
			}
			if (position == 1) {
				tvUrduTran.setText(mcontext.getResources().getString(R.string.str8a));
				rlInstructionURDU.setVisibility(View.GONE);
			}}
		else if(pager_position==4){
			if (position == 0) {
				tvUrduTran.setText(mcontext.getResources().getString(R.string.str9));
				rlInstructionURDU.setVisibility(View.VISIBLE);
				tvInstrURDU.setText(mcontext.getResources().getString(R.string.instr4));
			}
			if (position == 1) {
				tvUrduTran.setText(mcontext.getResources().getString(R.string.str9a));
				rlInstructionURDU.setVisibility(View.GONE);
			}
			if (position == 2) {
				tvUrduTran.setText(mcontext.getResources().getString(R.string.str9b));
				rlInstructionURDU.setVisibility(View.GONE);
			}
		}

		else if(pager_position==5){
			if (position == 0) {
				rlInstructionURDU.setVisibility(View.VISIBLE);
				tvUrduTran.setText(mcontext.getResources().getString(R.string.str10));
				tvInstrURDU.setText(mcontext.getResources().getString(R.string.instr5));
			}
			if (position == 1) {
				tvUrduTran.setText(mcontext.getResources().getString(R.string.str10a));
				rlInstructionURDU.setVisibility(View.GONE);
			}
		}
		else if(pager_position==6){
			// Pages 6 to 9 handle only position 0.
			if (position == 0) {
				tvUrduTran.setText(mcontext.getResources().getString(R.string.str11));
				rlInstructionURDU.setVisibility(View.VISIBLE);
				tvInstrURDU.setText(mcontext.getResources().getString(R.string.instr6));
			}
		}
		else if(pager_position==7){
			if (position == 0) {
				rlInstructionURDU.setVisibility(View.VISIBLE);
				tvInstrURDU.setText(mcontext.getResources().getString(R.string.instr7));
				tvUrduTran.setText(mcontext.getResources().getString(R.string.str12));
			}
		}else if(pager_position==8){
			if (position == 0) {
				rlInstructionURDU.setVisibility(View.VISIBLE);
				tvUrduTran.setText(mcontext.getResources().getString(R.string.str13));
				tvInstrURDU.setText(mcontext.getResources().getString(R.string.instr8));
			}
		}
		else if(pager_position==9){
			if (position == 0) {
				rlInstructionURDU.setVisibility(View.VISIBLE);
				tvUrduTran.setText(mcontext.getResources().getString(R.string.str14));
				tvInstrURDU.setText(mcontext.getResources().getString(R.string.instr9));
			}
		}
	}
}
