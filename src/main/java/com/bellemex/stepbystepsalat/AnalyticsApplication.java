/*
 * Application subclass whose startup does only the default work and holds no state.
 */
package com.bellemex.stepbystepsalat;

import android.app.Application;

public class AnalyticsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
