/*
 * A search screen whose results list is a SearchFragment, a NewsListFragment with its own layouts,
 * highlighting, pagination and no caching. onSearch stores the query and passes it to the
 * fragment. The query survives recreation through the saved state. When a result is picked,
 * showNews opens NewsActivity with a window of nearby results and passes the query so the reader
 * can show it as its title.
 */
package ru.valvario.news.starter.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import java.util.List;

import ru.valvario.news.starter.INewsController;
import ru.valvario.news.starter.activities.BaseActivity.NewsCategory;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.fragments.BaseNewsFragment;
import ru.valvario.news.starter.fragments.NewsListFragment;
import ru.valvario.news.starter.network.NewsLoader;
import ru.valvario.news.starter.objects.NewsItem;

/**
 * Class-activity for search
 */
public class SearchActivity extends AbsSearchActivity implements LoaderManager.LoaderCallbacks<List<NewsItem>>, INewsController {
    public static final String tag = "SearchActivity";

    private NewsListFragment newsFragment;
    private String searchQuery;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_content);
        // After recreation the fragment already sits in R.id.content, so a new one is made only
        // when none is found.
        newsFragment = (NewsListFragment) getSupportFragmentManager().findFragmentById(R.id.content);

        if (newsFragment == null) {
            newsFragment = new SearchFragment();
            newsFragment.style = 1;
            // The same 200 appears only here; the empty first argument is passed as is.
            newsFragment.newsCategory = new BaseActivity.NewsCategory("", 200);
            newsFragment.showClock = true;
            newsFragment.setCanPullToRefresh(false);
            newsFragment.setCanPagination(true);
            newsFragment.setCachingMode(BaseNewsFragment.CACHING_MODE_DISABLED);
            newsFragment.setWithoutBanners(true);
            newsFragment.setSearchInsteadUpmost(true);

            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            t.add(R.id.content, newsFragment, "tag");
            t.commit();
        }

        if (savedInstanceState != null) {
            searchQuery = savedInstanceState.getString("query");
        }

        // Focuses the search field so the user can type straight away.
        searchEdit.requestFocus();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (searchQuery != null) {
            outState.putString("query", searchQuery);
        }
    }

    @Override
    public void onSearch(String text) {
        super.onSearch(text);
        searchQuery = text;
        // Runs the search in the list fragment and keeps the query for saved state and for
        // showNews.
        newsFragment.searchQuery(text);
    }

    @Override
    public Loader<List<NewsItem>> onCreateLoader(int pos, Bundle bundle) {
        // Precondition: the bundle must hold a NewsCategory under "newsCategory".
        NewsCategory cat = (NewsCategory) bundle.getSerializable("newsCategory");
        return new NewsLoader(this, cat.id, cat.url);
    }

    @Override
    public void onLoadFinished(Loader<List<NewsItem>> loader, List<NewsItem> data) {

    }

    @Override
    public void onLoaderReset(Loader<List<NewsItem>> loader) {

    }

    @Override
    public void showNews(List<NewsItem> data, int pos) {
        // Takes at most 10 results, pos-5 to pos+4, because subList's end is exclusive, clipped to
        // the list. The index is then shifted into the window. With pos 3 of 20, the window is
        // 0..8 and the index stays 3. With pos 12 of 14, the window is 7..14 and the index becomes
        // 5.
        int leftPos = pos - 5;
        int rightPos = pos + 5;
        if (leftPos < 0) leftPos = 0;
        if (rightPos > data.size()) rightPos = data.size();

        NewsActivity.display(this, data.subList(leftPos, rightPos), pos - leftPos, NewsActivity.class,
                searchQuery);
    }

    /**
     * Static so the fragment manager can recreate it. Overrides only the layouts and turns on
     * highlighting.
     */
    public static final class SearchFragment extends NewsListFragment {
        @Override
        protected int getLayoutId() {
            return R.layout.activity_search_content;
        }

        @Override
        protected int getNewsItemLayout() {
            return R.layout.item_search_res;
        }

        @Override
        protected boolean areNewsHighlighted() {
            return true;
        }
    }
}
