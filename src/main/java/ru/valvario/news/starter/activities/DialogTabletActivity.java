/*
 * Base for screens shown as floating dialogs. It removes the title, sets the layout returned by
 * getContentView, and sizes the window to 40%×70% of the screen in landscape or 70%×60% in
 * portrait.
 */
package ru.valvario.news.starter.activities;

import android.os.Bundle;
import android.view.Window;

public abstract class DialogTabletActivity extends BaseActivityWithoutMenus {

    public abstract int getContentView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and setContentView for the feature request to apply.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(getContentView());

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        if (width > height) {
            getWindow().setLayout((int) (width * 0.4), (int) (height * 0.7));
        } else {
            getWindow().setLayout((int) (width * 0.7), (int) (height * 0.6));
        }
    }
}
