/*
 * Builds one pager tab per indicator key and picks each tab's fragment class from the key's
 * exchange type. Each fragment is created by reflection, with the key and type passed as
 * arguments. The constructor fixes the tab list. getItem, getPageTitle and getCount read that list
 * by position, and getPositionByTag maps a key back to its position.
 */
package ru.valvario.news.starter.common.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.valvario.news.starter.common.IndicatorsUtils;
import ru.valvario.news.starter.common.RbcMetrics;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentView;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentViewCASH;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentViewCB;

public class GraphPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Fixed after construction, in the same order as shownIndicatorsKey. Pager positions index
     * straight into this list.
     */
    private final List<TabItem> tabItems;

    public GraphPagerAdapter(FragmentManager fm, List<String> shownIndicatorsKey) {
        super(fm);
        tabItems = new ArrayList<>();
        for (String tag : shownIndicatorsKey) {
            String title = IndicatorsUtils.getNameAndSub(tag);
            String type = IndicatorsUtils.getExchangeType(tag);

            Class<? extends Fragment> fragmentClass;
            // "CASH" selects the cash view, "CB" the CB view, and any other type the general view.
            // The match is case-sensitive, and getExchangeType must not return null here.
            if (type.equals("CASH"))
                fragmentClass = IndicatorFragmentViewCASH.class;
            else if (type.equals("CB"))
                fragmentClass = IndicatorFragmentViewCB.class;
            else
                fragmentClass = IndicatorFragmentView.class;

            tabItems.add(new TabItem(fragmentClass, title, tag, type));
        }

    }

    /**
     * Linear search that returns the first match, so duplicate keys resolve to the earlier tab. An
     * unknown key returns 0 rather than a not-found value. For example, with tags [USD, EUR],
     * "GBP" gives position 0.
     */
    public Integer getPositionByTag(String tag) {
        for (int i = 0; i < tabItems.size(); i++) {
            if (tabItems.get(i).tag.equals(tag))
                return i;
        }
        return 0;
    }

    private Fragment newInstance(Class<? extends Fragment> clss, String tag, String type) {
        try {
            // Class.newInstance needs a public no-argument constructor. The new fragment reads its
            // key and type back from the "TAG" and "TYPE" arguments.
            final Fragment fragment = clss.newInstance();
            final Bundle args = new Bundle();
            args.putString("TAG", tag);
            args.putString("TYPE", type);
            fragment.setArguments(args);
            return fragment;
        } catch (java.lang.InstantiationException e) {
            RbcMetrics.reportException(e);
            throw new RuntimeException("fragment must have public no-arg constructor: " + clss.getName(), e);
        } catch (IllegalAccessException e) {
            RbcMetrics.reportException(e);
            throw new RuntimeException("fragment must have public no-arg constructor: " + clss.getName(), e);
        }
    }

    @Override
    public Fragment getItem(int i) {
        // Builds a new fragment on each call. A position outside 0..getCount()-1 throws
        // IndexOutOfBoundsException.
        return newInstance(tabItems.get(i).fragmentClass, tabItems.get(i).tag, tabItems.get(i).type);
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return tabItems.get(i).title;
    }

    @Override
    public int getCount() {
        return tabItems.size();
    }

    /**
     * Per-tab record that keeps the fragment class, the title shown in the strip, and the key and
     * type handed to the fragment.
     */
    public class TabItem {
        private final Class<? extends Fragment> fragmentClass;
        private final String title, tag;
        private final String type;

        TabItem(Class<? extends Fragment> fragmentClass, String title, String tag, String type) {
            this.fragmentClass = fragmentClass;
            this.title = title;
            this.tag = tag;
            this.type = type;
        }
    }
}
