/*
 * Shows a list of news items as swipeable full-screen pages, passed in through intent extras by
 * the static display methods. NewsAdapter builds one NewsFragment per item for a FadePager, and
 * the pager fades the centre fragment as it moves. The current index lives in position, which is
 * saved across recreation; the selected item lives in currNews, which drives share, favorites and
 * category statistics. NewsFragment scroll callbacks turn each pager swipe direction on or off.
 * When the layout has a list pane, a NewsListFragment mirrors the same data, and showNews moves
 * the pager when an item is picked there.
 */
package ru.valvario.news.starter.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.FadePager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.at.ATTag;

import java.util.LinkedList;
import java.util.List;

import ru.valvario.banners.utils.ATStatisticsUtils;
import ru.valvario.news.starter.INewsController;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.fragments.BaseNewsFragment;
import ru.valvario.news.starter.fragments.NewsFragment;
import ru.valvario.news.starter.fragments.NewsListFragment;
import ru.valvario.news.starter.objects.NewsItem;

/**
 * Activity which allow swiping of news, using FadePager controller
 */
public class NewsActivity extends BaseActivityWithWidgets implements NewsFragment.OnNewsScrolled, INewsController {
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_DATA = "data";

    /**
     * Static, so it must be assigned before the activity is created; onCreate passes it to the
     * statistics init.
     */
    public static ATTag attag = null;
    private FadePager pager;
    private int position;
    private List<NewsItem> news;
    private MenuItem favorite;
    private NewsListFragment newsListFragment;
    private FragmentManager fm;
    /**
     * Database id of currNews as a favorite, or -1 when it is not saved; updateFavoriteBtn
     * re-reads it from the database.
     */
    private long favInd = -1;
    private String query;
    private NewsItem currNews;

    private NewsAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already set while the base class's
        // onCreate runs.
        withBanner = false;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news);
        ATStatisticsUtils.init(this, attag);

        fm = getSupportFragmentManager();

        changeSlidingMenuTouchMode(3);

        actionBar.setTitle(getTitle(checkedCategoryId));

        query = getIntent().getStringExtra("query");
        if (query != null) {
            actionBar.setTitle(query);
        }

        // The adapter and pager must exist before setupNews below, which calls into both.
        adapter = new NewsAdapter(getSupportFragmentManager());
        pager = (FadePager) findViewById(R.id.pager);
        pager.setOnPageChangeListener(onNewsChanged);
        pager.setAdapter(adapter);
        pager.setOnCenterViewScrolled(new FadePager.OnCenterViewScrolled() {
            @Override
            public void onViewScrolled(float visibility, Object obj) {
                if (obj instanceof NewsFragment) {
                    NewsFragment fragment = (NewsFragment) obj;
                    // Maps visibility in 0..1 to an alpha of 0..255, truncated; for example, 0.5
                    // gives 127.
                    fragment.setAlpha((int) (visibility * 255f));
                    Log.e("NewsActivity", "visibility: " + visibility);
                }
            }
        });

        // The saved "pos" wins over the intent extra, so a recreated activity stays on the page
        // the user swiped to.
        position = getIntent().getIntExtra(EXTRA_POSITION, -1);
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("pos", position);
        }

        news = (List<NewsItem>) getIntent().getSerializableExtra(EXTRA_DATA);
        setupNews(news);
        // The list pane exists only in some layouts. After recreation the fragment is found again
        // by its tag instead of adding a second copy.
        if (findViewById(R.id.newsListContainer) != null) {
            newsListFragment = (NewsListFragment) fm.findFragmentByTag("newsListFragment");
            if (newsListFragment == null) {
                newsListFragment = createNewsListFragment();

                fm.beginTransaction().add(R.id.newsListContainer, newsListFragment, "newsListFragment").
                        commit();
            }

            newsListFragment.setFixedData(news);
            newsListFragment.changeSelectedId(position);
        }
    }

    protected NewsListFragment createNewsListFragment() {
        NewsListFragment newsListFragment = new NewsListFragment();
        newsListFragment.newsCategory = getNewsCategory();
        newsListFragment.style = 1;
        newsListFragment.setCachingMode(BaseNewsFragment.CACHING_MODE_DISABLED);
        newsListFragment.setCanPullToRefresh(false);
        newsListFragment.setCanPagination(false);
        if (query != null) {
            newsListFragment.setQuery(query);
        }

        return newsListFragment;
    }

    /**
     * Precondition: position must be a valid index into data, or data.get throws. The adapter is
     * filled before setCurrentItem so the pager has pages to select, and scrolledUp sets the
     * starting swipe lock.
     */
    protected void setupNews(List<NewsItem> data) {
        adapter.setNews(data);
        pager.setCurrentItem(position);
        setCurrNews(data.get(position));
        updateFavoriteBtn();

        scrolledUp();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("pos", this.position);
    }

    /**
     * Finds a live page fragment by the tag FragmentPagerAdapter gives it, which is rebuilt by
     * makeFragmentName.
     */
    protected Fragment findFragment(int pos) {
        return getSupportFragmentManager().findFragmentByTag(makeFragmentName(pager.getId(), pos));
    }

    /**
     * Each of these four callbacks sets both pager directions; scroll() blocks both while the
     * fragment itself is scrolling.
     */
    @Override
    public void scrolledUp() {
        pager.setEnabledPositiveScroll(false);
        pager.setEnabledNegativeScroll(true);
        Log.e("scroll_test", "scrolled up");
    }

    @Override
    public void scrolledDown() {
        pager.setEnabledPositiveScroll(true);
        pager.setEnabledNegativeScroll(false);
        Log.e("scroll_test", "scrolled down");
    }

    @Override
    public void fullVisible() {
        pager.setEnabledPositiveScroll(true);
        pager.setEnabledNegativeScroll(true);
        Log.e("scroll_test", "full");
    }

    @Override
    public void scroll() {
        pager.setEnabledPositiveScroll(false);
        pager.setEnabledNegativeScroll(false);
    }

    private ViewPager.OnPageChangeListener onNewsChanged = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
            Log.d("scroll_test", "onPageScrolled");
        }

        @Override
        public void onPageSelected(int pos) {
            Log.d("scroll_test", "onPageSelected");

            ru.valvario.news.starter.adapters.NewsAdapter.HolderStateReaded holderStateReaded = ru.valvario.news.starter.adapters.NewsAdapter.HolderStateReaded.initHolderStateReader(NewsActivity.this);

            // The bounds and null check guard the read state and currNews. Position and the
            // favorite icon still update even when the item is skipped.
            if (news.size() > pos && news.get(pos) != null) {
                NewsItem newsItem = news.get(pos);

                holderStateReaded.markReaded(newsItem.getLink());
                setCurrNews(newsItem);
            }

            // On swipe, position, currNews and the favorite icon follow the selected page.
            position = pos;
            updateFavoriteBtn();
        }

        @Override
        public void onPageScrollStateChanged(int i) {
            Log.d("scroll_test", "onPageScrollStateChanged");
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getSupportMenuInflater().inflate(R.menu.activity_news, menu);

        // Until the menu exists, favorite is null and updateFavoriteBtn does nothing, so the icon
        // is set here for the first time.
        favorite = menu.findItem(R.id.menu_favorite);
        updateFavoriteBtn();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.menu_share) {
            if (currNews != null) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, currNews.getTitle());
                i.putExtra(Intent.EXTRA_TEXT, currNews.getLink());
                startActivityNormal(Intent.createChooser(i, null));
            }
        } else if (item.getItemId() == R.id.menu_favorite) {
            if (currNews != null) {
                // A favInd of -1 means not saved: saving stores the item's JSON keyed by its link
                // and keeps the returned id, and removing deletes by that id. The same 100 is
                // passed to getStringId in updateFavoriteBtn, so the two must match.
                if (favInd == -1) {
                    favInd = db.saveString(currNews.getJson(), 100, currNews.getLink());
                    showToast("Новость добавлена в избранное");
                } else {
                    db.removeString(favInd);
                    favInd = -1;
                    showToast("Новость удалена из избранного");
                }
            }
            // Re-reads favInd from the database, overwriting the value set just above, and sets
            // the matching icon.
            updateFavoriteBtn();
        } else if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }

    /**
     * Looks up currNews by link to refresh favInd, then shows the filled or empty star icon.
     * Without a current item it resets to not saved.
     */
    protected void updateFavoriteBtn() {
        if (favorite != null) {
            if (currNews != null) {
                favInd = db.getStringId(currNews.getLink(), 100);
            } else {
                favInd = -1;
            }

            if (favInd == -1) {
                favorite.setIcon(R.drawable.icon_fav);
            } else {
                favorite.setIcon(R.drawable.icon_fav_clicked);
            }
        }
    }

    /**
     * Builds the tag in the form "android:switcher:<viewId>:<index>"; for example, view 5 and
     * index 2 give "android:switcher:5:2".
     */
    public String makeFragmentName(int viewId, int index) {
        return "android:switcher:" + viewId + ":" + index;
    }

    public void setCurrNews(NewsItem currNews) {
        // Items with a breaking-news title are counted under the fixed category "BreakingNews"
        // instead of their own category.
        if (TextUtils.isEmpty(currNews.getBreakingNewsTitle())) {
            ATStatisticsUtils.sendCategory(currNews.getCategory());
        } else {
            ATStatisticsUtils.sendCategory("BreakingNews");
        }
        this.currNews = currNews;
    }

    public static void display(Context context, List<NewsItem> data, int pos) {
        display(context, data, pos, NewsActivity.class, null);
    }

    public static void display(Context context, List<NewsItem> data, int pos, Class clazz, String query) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(EXTRA_POSITION, pos);
        // The list is copied into a LinkedList so it can go into the intent as a Serializable
        // extra.
        intent.putExtra(EXTRA_DATA, makeSerializableList(data));
        if (query != null) {
            intent.putExtra("query", query);
        }

        context.startActivity(intent);
    }

    protected static LinkedList<NewsItem> makeSerializableList(List<NewsItem> data) {
        return new LinkedList<NewsItem>(data);
    }

    /**
     * Called from the list pane. newsListFragment is set only when the layout has that pane.
     */
    @Override
    public void showNews(List<NewsItem> data, int pos) {
        newsListFragment.changeSelectedId(pos);
        pager.setCurrentItem(pos);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-reads the favorite state so the icon matches the database when the activity comes
        // back to the front.
        updateFavoriteBtn();
    }
}
