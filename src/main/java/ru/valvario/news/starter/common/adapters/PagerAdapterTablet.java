/*
 * Builds the indicator tabs of a tablet view pager from an ordered array of TabItem values given
 * to the constructor. Each TabItem holds the fragment class to show, the visible tab title and two
 * strings that the fragment receives as its "TAG" and "TYPE" arguments. getItem creates a new
 * fragment by reflection for each page the pager requests, and getPageTitle and getCount read from
 * the same array, so tab order follows the order of the constructor arguments.
 */
package ru.valvario.news.starter.common.adapters;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentView;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentViewCASH;
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentViewCB;

public class PagerAdapterTablet extends FragmentStatePagerAdapter {

    /**
     * The fourth value is one of "CASH", "STD" or "CB" and is passed on as the fragment's "TYPE"
     * argument. Most entries use the same text for the tag and their constant name, but EUR_USD's
     * tag is "EURUSD".
     */
    public enum TabItem{
        CASH_USD(IndicatorFragmentViewCASH.class, "USD Нал.", "CASH_USD", "CASH"),
        CASH_EUR(IndicatorFragmentViewCASH.class, "EUR Нал.", "CASH_EUR", "CASH"),
        USDRUB(IndicatorFragmentView.class, "USD Бирж.", "USDRUB", "STD"),
        EURRUB(IndicatorFragmentView.class, "EUR Бирж.", "EURRUB", "STD"),
        GBPRUB(IndicatorFragmentView.class, "GBP Бирж.", "GBPRUB", "STD"),
        CB_USD(IndicatorFragmentViewCB.class, "USD ЦБ", "CB_USD", "CB"),
        CB_EUR(IndicatorFragmentViewCB.class, "EUR ЦБ", "CB_EUR", "CB"),
        EUR_USD(IndicatorFragmentView.class, "EUR/USD", "EURUSD", "STD"),
        MICEXINDEXCF(IndicatorFragmentView.class, "ММВБ", "MICEXINDEXCF", "STD"),
        RTSI(IndicatorFragmentView.class, "РТС", "RTSI", "STD"),
        BRENT(IndicatorFragmentView.class, "Brent", "BRENT", "STD"),
        DIJA(IndicatorFragmentView.class, "DJIA", "DIJA", "STD"),
        NASDAQ(IndicatorFragmentView.class, "Nasdaq", "NASDAQ", "STD"),
        FTSE(IndicatorFragmentView.class, "FTSE", "FTSE", "STD");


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

    public PagerAdapterTablet(FragmentManager fragmentManager, TabItem... tabItems) {
        super(fragmentManager);
        // Keeps the array as passed, so position n in the pager is the nth TabItem argument.
        this.tabItems = tabItems;
    }

    @Override
    public Fragment getItem(int position) {
        return newInstance(tabItems[position].fragmentClass, tabItems[position].tag, tabItems[position].type);
    }

    /**
     * Requires a public no-arg constructor on the fragment class. Either reflection failure is
     * rethrown as an unchecked exception naming the class, so a wrong TabItem fails as soon as its
     * page is first created.
     */
    private Fragment newInstance(Class<? extends Fragment> fragmentClass, String tag, String type) {
        try {
            Fragment fragment = fragmentClass.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("TAG", tag);
            bundle.putString("TYPE", type);
            fragment.setArguments(bundle);
            return fragment;
        } catch (InstantiationException e) {
            throw new RuntimeException("fragment must have public no-arg constructor: " + fragmentClass.getName(), e);
        } catch (IllegalAccessException e) {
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
