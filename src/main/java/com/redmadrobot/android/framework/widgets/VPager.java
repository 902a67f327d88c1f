/*
 * Shows child VBase pages in a ViewPager with a tab strip across the top. addPage stores each
 * fragment with its title and makes this pager its parent. The adapter reads mPages on every call,
 * so the page count and titles follow the list as it stands.
 */
package com.redmadrobot.android.framework.widgets;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public class VPager extends VBase {
    public VPager(int layout) {
        super(layout);
    }

    ViewPager mPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState) {
        mPager = new ViewPager(getActivity());

        PagerTabStrip tab = new PagerTabStrip(getActivity());
        ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.TOP;

        // Added as a decor child with wrap-content height, so the strip sits above the pages.
        mPager.addView(tab, layoutParams);
        // The adapter is created with the fragment manager that holds this fragment, and it tags
        // each page fragment using the pager's id.
        mPager.setAdapter(new FragmentPagerAdapter(getFragmentManager()) {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public Fragment getItem(int pos) {
                return mPages.get(pos).framgent;
            }

            @Override
            public CharSequence getPageTitle (int position) {
                return mPages.get(position).title;
            }
        });
        // A fixed id is needed because the adapter adds pages into the container with this id.
        mPager.setId(666);

        return mPager;
    }

    List<Pages> mPages = new LinkedList<Pages>();

    /**
     * Setting the parent makes the child's onViewCreated call this pager's onChildViewCreated.
     */
    public void addPage(VBase framgent, String title) {
        framgent.setParent(this);
        mPages.add(new Pages(framgent, title));
    }

    class Pages {
        VBase framgent;
        String title;

        public Pages(VBase framgent, String title) {
            super();
            this.framgent = framgent;
            this.title = title;
        }

    }
}
