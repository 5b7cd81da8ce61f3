// Stand-in for com.gyf.barlibrary (not served): sets the activity's status bar.
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class ImmersionBar {

    private final Activity activity;
    private int colorRes;
    private boolean darkText;
    private boolean fitsSystemWindows;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarColor(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        darkText = dark;
        return this;
    }

    /** The content keeps clear of the system bars. */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    /** Applies the settings to the window. */
    public void init() {
        if (colorRes != 0) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes, activity.getTheme()));
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitsSystemWindows);
        }
    }
}
