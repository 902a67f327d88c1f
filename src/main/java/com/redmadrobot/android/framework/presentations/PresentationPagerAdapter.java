/*
 * Supplies a ViewPager with one fragment per page of the given Presentation: each getItem builds a
 * PageFragment from that page and its index, and the page count comes straight from the
 * presentation.
 */
package com.redmadrobot.android.framework.presentations;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class PresentationPagerAdapter extends FragmentPagerAdapter {
    Presentation mPresentation;
    public PresentationPagerAdapter(FragmentManager fm, Presentation presentation) {
        super(fm);
        this.mPresentation = presentation;
    }

    @Override
    public Fragment getItem(int position) {
        PageFragment fragment = new PageFragment(mPresentation.getPage(position), position);
        return fragment;
    }

    @Override
    public int getCount() {
        return mPresentation.getPagesCount();
    }
}
