/*
 * Hosts one Page: builds its views when the fragment view is created, and passes display and
 * next-page events on to it. Only the page at index 0 calls onDisplay by itself, on its first view
 * creation; other pages wait for a caller. mDisplayed stops instant animations from replaying
 * until the views are built again.
 */
package com.redmadrobot.android.framework.presentations;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.redmadrobot.android.framework.R;

public class PageFragment extends Fragment {
    private static final String TAG = PageFragment.class.getSimpleName();

    /**
     * Makes sure the automatic display happens only once for each fragment instance.
     */
    boolean mFirstDisplay = true;

    Page mPage;
    RelativeLayout mRootView = null;
    boolean mDisplayed = false;
    int mIndex = 0;

    public PageFragment(Page page, int idx) {
        mPage = page;
        mIndex = idx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (RelativeLayout) inflater.inflate(R.layout.vrenderer_layout_page, null);
        mRootView.setBackgroundColor(Color.WHITE);
        mPage.generateViews(mRootView, getFragmentManager());
        // Each rebuild clears this, so the next onDisplay plays the instant animations again.
        mDisplayed = false;
        // Lets code that holds the root view get back to this fragment.
        mRootView.setTag(this);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (mIndex == 0 && mFirstDisplay) {
            mFirstDisplay = false;
            onDisplay();
            mDisplayed = true;
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public void onDisplay() {
        Log.e(TAG, "on display " + String.valueOf(mIndex));
        // Values are refreshed on every display, even when the animations are not replayed.
        mPage.updateData();
        if (!mDisplayed) {
            mPage.onDisplay();
            mDisplayed = true;
        }
    }

    public void onNextPage() {
        mPage.onNextPage();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves only a marker flag; no page state is stored.
        outState.putBoolean("check", true);
    }

}
