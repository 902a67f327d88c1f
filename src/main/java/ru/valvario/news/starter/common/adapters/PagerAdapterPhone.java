/*
 * The pages come from the TabItem values passed in, in their given order. Each page is created by
 * reflection from the item's fragment class, with its tag and type stored as the "TAG" and "TYPE"
 * arguments, and titled with the item's title. FragmentStatePagerAdapter destroys off-screen pages
 * and may call getItem again for the same position, which always yields a new fragment carrying
 * the same arguments.
 */
package ru.valvario.news.starter.common.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ru.valvario.news.starter.view.indicators_screen.FullIndicatorsWidgetFragment;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentView;

/**
 * The phone's indicator pager: the three main exchange indicators, or only the "more" page with
 * every indicator. Like PagerAdapterTablet, each page is a new fragment with its TAG and TYPE.
 */
public class PagerAdapterPhone extends FragmentStatePagerAdapter {

    /**
     * Each constant fixes its page's fragment class, visible title, tag and type argument. MORE
     * stores a null type.
     */
    public enum TabItem {
        USDRUB(IndicatorFragmentView.class, "USD Бирж.", "USDRUB", "STD"),
        EURRUB(IndicatorFragmentView.class, "EUR Бирж.", "EURRUB", "STD"),
        BRENT(IndicatorFragmentView.class, "Brent", "BRENT", "STD"),
        MORE(FullIndicatorsWidgetFragment.class, "Ещё", "MORE", null);

        private final Class<? extends Fragment> fragmentClass;
        private final String title;
        private final String tag;
        private final String type;

        TabItem(Class<? extends Fragment> fragmentClass, String title, String tag, String type) {
            this.fragmentClass = fragmentClass;
            this.title = title;
            this.tag = tag;
            this.type = type;
        }
    }

    private final TabItem[] tabItems;

    /**
     * The varargs order is the page order. Passing no items gives an empty pager.
     */
    public PagerAdapterPhone(FragmentManager fragmentManager, TabItem... tabItems) {
        super(fragmentManager);
        this.tabItems = tabItems;
    }

    @Override
    public Fragment getItem(int position) {
        // The position must lie within 0 to getCount() - 1, otherwise the array access throws.
        return newInstance(tabItems[position].fragmentClass, tabItems[position].tag, tabItems[position].type);
    }

    private Fragment newInstance(Class<? extends Fragment> fragmentClass, String tag, String type) {
        try {
            // Class.newInstance needs an accessible no-argument constructor.
            Fragment fragment = fragmentClass.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("TAG", tag);
            bundle.putString("TYPE", type);
            fragment.setArguments(bundle);
            return fragment;
        } catch (InstantiationException | IllegalAccessException e) {
            // Wraps reflection failures in an unchecked exception that names the class, so a
            // misconfigured tab fails the first time its page is created.
            throw new RuntimeException("fragment must have public no-arg constructor: " + fragmentClass.getName(), e);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabItems[position].title;
    }

    @Override
    public int getCount() {
        return tabItems.length;
    }
}
