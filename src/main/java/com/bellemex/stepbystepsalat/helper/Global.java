/*
 * Colours the given activity's status bar: the window is flagged to draw system bar backgrounds,
 * then given the statusBar colour resource.
 */
package com.bellemex.stepbystepsalat.helper;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.bellemex.stepbystepsalat.R;

public class Global {

	/**
	 * Gives the activity's status bar the app's colour.
	 */
	public static void changeStatusBarColor(Activity activity) {
		Window window = activity.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(activity.getResources().getColor(R.color.statusBar));
	}
}
