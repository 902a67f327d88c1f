/*
 * A FragmentPagerAdapter that creates one NewsFragment for each item in a list handed in through
 * setNews. It reports zero pages until a list is set.
 */
package ru.valvario.news.starter.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

import ru.valvario.news.starter.fragments.NewsFragment;
import ru.valvario.news.starter.objects.NewsItem;

class NewsAdapter extends FragmentPagerAdapter {
    private List<NewsItem> news;

    public NewsAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setNews(List<NewsItem> news) {
        this.news = news;
        // Tells the pager the page count may have changed.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int i) {
        final NewsItem newsItem = news.get(i);
        NewsFragment newsFragment = new NewsFragment();
        newsFragment.setNews(newsItem);
        return newsFragment;
    }

    @Override
    public int getCount() {
        return news == null ? 0 : news.size();
    }
}
