/*
 * Shows a news screen with a fixed title and single-page pagers. On phones the page is a
 * NewsListFragment with its clock shown; on tablets it is a NewsTabletFragment. Both get their
 * category from getNewsCategory.
 */
package ru.valvario.news.starter.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.actionbarsherlock.view.MenuItem;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.fragments.NewsListFragment;
import ru.valvario.news.starter.fragments.NewsTabletFragment;

public class DailyActivity extends MainActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("ГАЗЕТА DAILY");

        // Uses touch mode 4 only when the landscape layout is present on a non-tablet, and 3
        // otherwise.
        if (findViewById(R.id.landscape) != null && !isTablet) {
            changeSlidingMenuTouchMode(4);
        } else {
            changeSlidingMenuTouchMode(3);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // Home toggles the sliding menu; all other items go to MainActivity.
        if (item.getItemId() == android.R.id.home) {
            toggle();
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    protected FragmentPagerAdapter getPortraitPagerAdapter() {
        return new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                // Exactly one page. getItem builds a fresh fragment on each call with the current
                // category.
                return 1;
            }

            @Override
            public Fragment getItem(int pos) {
                NewsListFragment f = new NewsListFragment();
                f.newsCategory = getNewsCategory();
                f.showClock = true;
                return f;
            }
        };
    }

    @Override
    protected PagerAdapter getTabletPagerAdapter() {
        return new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public Fragment getItem(int pos) {
                NewsTabletFragment f = new NewsTabletFragment();
                f.newsCategory = getNewsCategory();
                return f;
            }
        };
    }

}
