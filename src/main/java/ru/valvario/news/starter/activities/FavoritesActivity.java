/*
 * Shows saved news in a FavoritesFragment placed in fav_content, with refresh, pagination and
 * banners off and caching enabled. The list reloads from cache on restart and after the clear
 * action, which removes the stored strings and asks for confirmation first. If loading yields
 * null, the fragment is removed and the empty label is shown. Taps open either the video screen or
 * the article screen.
 */
package ru.valvario.news.starter.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.util.List;

import ru.valvario.news.starter.INewsController;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.fragments.BaseNewsFragment;
import ru.valvario.news.starter.fragments.NewsListFragment;
import ru.valvario.news.starter.objects.NewsItem;

/**
 * Активити для отображения избранного. Предаставляет собой каталочный список с кнопкой очистки.
 */
public class FavoritesActivity extends BaseActivityWithWidgets implements NewsListFragment.OnCacheDataLoadedListener,
        INewsController {

    private NewsListFragment newsFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_favorites);

        changeSlidingMenuTouchMode(3);
        actionBar.setTitle("ИЗБРАННОЕ");

        // A fragment restored by the fragment manager is reused, so recreation does not add a
        // second copy; the settings below apply only to a new fragment.
        newsFragment = (NewsListFragment) getSupportFragmentManager().findFragmentById(R.id.fav_content);
        if (newsFragment == null) {
            newsFragment = new FavoritesFragment();

            newsFragment.style = 1;
            newsFragment.newsCategory = getNewsCategory();
            newsFragment.setCanPullToRefresh(false);
            newsFragment.setCanPagination(false);
            newsFragment.setWithoutBanners(true);
            newsFragment.setCachingMode(BaseNewsFragment.CACHING_MODE_ENABLED);

            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            t.add(R.id.fav_content, newsFragment, "tag");
            t.commit();
        }
    }

    @Override
    protected void onRestart() {
        // Reloads the cached list whenever the activity returns from being stopped, for example
        // after an article is closed.
        newsFragment.recache();
        super.onRestart();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.favorites, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_fav_clear) {
            new AlertDialog.Builder(this).setTitle("Хотите очистить избранное?").setNegativeButton("Нет", null)
                    .setPositiveButton("Очистить", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Runs only after the user confirms. It calls removeStrings(100) on
                            // the base class's db and then reloads the fragment so the list
                            // matches.
                            db.removeStrings(100);
                            newsFragment.recache();
                        }
                    }).show();

        } else if (item.getItemId() == android.R.id.home) {
            toggle();
        } else {
            super.onOptionsItemSelected(item);
        }
        // Returns true for every item, including those handed to the base class.
        return true;
    }

    @Override
    public void onDataLoaded(List<NewsItem> data) {
        // Only null counts as no data. The fragment is then removed and the noNews view is shown
        // in its place.
        if (data == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(newsFragment);
            transaction.commit();
            findViewById(R.id.noNews).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNews(List<NewsItem> data, int pos) {
        NewsItem news = data.get(pos);
        // A null or empty video URL opens the article screen; any other value opens the video
        // screen. Both calls pass false.
        if (TextUtils.isEmpty(news.getVideoUrl())) {
            SingleNewsActivity.display(this, news, false);
        } else {
            // Show video
            VideoArticleActivity.display(this, news, false);
        }
    }

    /**
     * Фрагмент избранного: разметка поиска, новости без подсветки.
     */
    public static final class FavoritesFragment extends NewsListFragment {

        /**
         * Uses the search screen's layout and row layout instead of NewsListFragment's defaults.
         */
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
            return false;
        }
    }

}
