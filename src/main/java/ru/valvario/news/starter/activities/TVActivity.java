/*
 * Television screen: a live stream plays in the layout's player fragment while a NewsListFragment
 * lists video items, and picking an item opens VideoArticleActivity. The setup order matters:
 * initOrientation runs before super.onCreate, the player fragment has to be found before
 * initSlidePanels hooks its controller, and initOrientationMode runs again afterwards so that the
 * player fragment also receives the portrait or landscape mode.
 */
package ru.valvario.news.starter.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.util.List;

import ru.valvario.news.starter.INewsController;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.fragments.BaseNewsFragment;
import ru.valvario.news.starter.fragments.NewsListFragment;
import ru.valvario.news.starter.fragments.VideoPlayerFragment;
import ru.valvario.news.starter.network.VideoArchiveLoader;
import ru.valvario.news.starter.objects.NewsItem;

public class TVActivity extends VideoActivity implements LoaderManager.LoaderCallbacks<List<NewsItem>>, INewsController {
    private NewsListFragment videoNewsFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initOrientation();
        super.onCreate(savedInstanceState);

        // This first call happens while videoPlayerFragment is still null, so only the requested
        // orientation and the menu touch modes are applied.
        initOrientationMode();
        setContentView(R.layout.activity_tv);
        initVideoNewsFragment(savedInstanceState);
        initVideoPlayerFragment();
        initSlidePanels();
        initOrientationMode();
    }

    private void initVideoNewsFragment(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        actionBar.setTitle("ТЕЛЕВИДЕНИЕ");

        // The list fragment is built only on a fresh start and only when the layout has its
        // container; the tag lookup avoids adding a second copy.
        if (savedInstanceState == null && (findViewById(R.id.videoNewsContainer) != null)) {
            videoNewsFragment = (NewsListFragment) fragmentManager.findFragmentByTag("videoNewsFragment");

            if (videoNewsFragment == null) {
                videoNewsFragment = new NewsListFragment();
                videoNewsFragment.style = 1;
                // The same 201 value is passed to the archive loader in onCreateLoader.
                videoNewsFragment.newsCategory = new NewsCategory("ТЕЛЕВИДЕНИЕ", getString(R.string.category_id_tv), 201);
                videoNewsFragment.showClock = true;
                videoNewsFragment.setCanPullToRefresh(true);
                videoNewsFragment.setCanPagination(true);
                videoNewsFragment.setWithoutBanners(true);
                videoNewsFragment.setCachingMode(BaseNewsFragment.CACHING_MODE_ENABLED);

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.videoNewsContainer, videoNewsFragment, "videoNewsFragment");
                transaction.commit();
            }
        } else if (!isTablet) {
            actionBar.hide();
        }
    }

    @Override
    protected void initVideoPlayerFragment() {
        videoPlayerFragment = (VideoPlayerFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentVideo);
        // The stream is set only when the fragment has no URL yet, so a restored player keeps its
        // own URL.
        if (videoPlayerFragment.getVideoUrl() == null)
            play("http://stream.example/mfs/tv-320x240.m3u8");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.tvprogram, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_program) {
            TVProgramActivity.display(this);
        } else if (item.getItemId() == android.R.id.home) {
            // Home hides the player controls and slides the left menu open instead of finishing.
            onHomeClick();
        } else if (super.onOptionsItemSelected(item)){
        }
        // Returns true for every item, including items super did not handle.
        return true;
    }

    @Override
    public void showNews(List<NewsItem> data, int pos) {
        // pos indexes into data, so it must lie within the list's bounds.
        NewsItem news = data.get(pos);
        VideoArticleActivity.display(this, news, false);
    }

    @Override
    public Loader<List<NewsItem>> onCreateLoader(int id, Bundle bundle) {
        return new VideoArchiveLoader(this, 201, getString(R.string.category_tv_archive));
    }

    @Override
    public void onLoadFinished(Loader<List<NewsItem>> listLoader, List<NewsItem> videoAnonceList) {

    }

    @Override
    public void onLoaderReset(Loader<List<NewsItem>> listLoader) {

    }
}
