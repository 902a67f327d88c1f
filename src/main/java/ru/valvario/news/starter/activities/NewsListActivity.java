/*
 * Hosts a NewsListFragment for the current news category in R.id.container. When the layout has
 * viewLandscape, the activity finishes right after setContentView. After recreation it reuses the
 * fragment found by the "newsFragment" tag rather than adding another. The loader callbacks build
 * a NewsLoader from a "newsCategory" bundle entry but do nothing with results, and showNews is
 * empty.
 */
package ru.valvario.news.starter.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.actionbarsherlock.view.Menu;

import java.util.List;

import ru.valvario.news.starter.INewsController;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.fragments.NewsListFragment;
import ru.valvario.news.starter.network.NewsLoader;
import ru.valvario.news.starter.objects.NewsItem;

public class NewsListActivity extends BaseActivityWithWidgets implements LoaderManager.LoaderCallbacks<List<NewsItem>>,
        INewsController{
    private NewsListFragment newsFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_listnews);
        // The viewLandscape check must come after setContentView, since it inspects the inflated
        // layout.
        if (findViewById(R.id.viewLandscape) != null) {
            finish();
        } else {
            Fragment f = getSupportFragmentManager().findFragmentByTag("newsFragment");
            if (f == null) {
                newsFragment = new NewsListFragment();
                newsFragment.newsCategory = getNewsCategory();
                newsFragment.style = 1;

                FragmentTransaction t = getSupportFragmentManager().beginTransaction();
                t.add(R.id.container, newsFragment, "newsFragment");
                t.commit();
            } else {
                newsFragment = (NewsListFragment) f;
            }
        }
    }

    @Override
    public Loader<List<NewsItem>> onCreateLoader(int pos, Bundle bundle) {
        // Precondition: the bundle must hold a NewsCategory under "newsCategory", or
        // newsCategory.id throws.
        NewsCategory newsCategory = (NewsCategory) bundle.getSerializable("newsCategory");
        return new NewsLoader(this, newsCategory.id, newsCategory.url);
    }

    @Override
    public void onLoadFinished(Loader<List<NewsItem>> loader, List<NewsItem> data) {

    }

    @Override
    public void onLoaderReset(Loader<List<NewsItem>> loader) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.activity_listnews, menu);
        return true;
    }

    @Override
    public void showNews(List<NewsItem> data, int pos) {

    }
}
