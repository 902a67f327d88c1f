/*
 * Shows one news item in a NewsFragment and lets the user share it or mark it as a favourite. The
 * item and an advertisement flag arrive as intent extras set by display; the flag tints the action
 * bar and sends an advert statistics category. Favourite state is a db string entry looked up by
 * the item's link, and favInd caches that entry's id, with -1 meaning not saved.
 */
package ru.valvario.news.starter.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.at.ATTag;

import ru.valvario.banners.utils.ATStatisticsUtils;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.fragments.NewsFragment;
import ru.valvario.news.starter.objects.NewsItem;

public class SingleNewsActivity extends BaseActivityWithWidgets {

    private final static String KEY_NEWS = "key_news";
    private final static String KEY_ADVERTISEMENT = "key_advertisement";

    /**
     * Statistics tag handed to ATStatisticsUtils.init on each create; it stays null unless other
     * code assigns it first.
     */
    public static ATTag attag = null;

    private MenuItem favorite;

    private NewsItem news;
    /**
     * Row id of this item's favourite entry, or -1 when it is not saved; updateFavoriteBtn
     * re-reads it from the db.
     */
    private long favInd = -1;
    private boolean isAdvertisement;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_advertisiment_news);

        actionBar.setTitle(getTitle(checkedCategoryId));

        isAdvertisement = getIntent().getBooleanExtra(KEY_ADVERTISEMENT, false);
        initColorActionBar();

        ATStatisticsUtils.init(this, attag);
        if (isAdvertisement) {
            ATStatisticsUtils.sendCategory("advert");
        }

        if (getIntent() == null) {
            throw new RuntimeException("Must be call with news");
        }
        news = (NewsItem) getIntent().getSerializableExtra(KEY_NEWS);

        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            NewsFragment fragment = new NewsFragment();
            fragment.setNews(news);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, fragment);
            transaction.commit();
        }

    }

    private void initColorActionBar() {
        if(isAdvertisement) {
            Resources resources = getResources();
            // getColor returns the resolved colour value, which is what ColorDrawable takes.
            int colorId = resources.getColor(R.color.advertisement_color);
            ColorDrawable bgBar = new ColorDrawable(colorId);
            actionBar.setBackgroundDrawable(bgBar);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.activity_news, menu);
        // The menu item exists only after inflation, so the icon update has to wait until here.
        favorite = menu.findItem(R.id.menu_favorite);

        updateFavoriteBtn();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Super runs first for every item, and the method then reports every item as handled.
        super.onOptionsItemSelected(item);

        if (item.getItemId() == R.id.menu_share) {

            if (news != null) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, news.getTitle());
                intent.putExtra(Intent.EXTRA_TEXT, news.getLink());
                startActivityNormal(Intent.createChooser(intent, null));
            }

        } else if (item.getItemId() == R.id.menu_favorite) {
            if (news != null) {
                // Saving stores the item's JSON under its link with the same 100 value that
                // updateFavoriteBtn queries with, so the lookup finds it; removal deletes by the
                // cached row id.
                if (favInd == -1) {
                    favInd = db.saveString(news.getJson(), 100, news.getLink());
                    showToast("Новость добавлена в избранное");
                } else {
                    db.removeString(favInd);
                    favInd = -1;
                    showToast("Новость удалена из избранного");
                }
            }

            // Re-queries the db so that the icon and favInd match what was actually stored.
            updateFavoriteBtn();
        } else if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }

    protected void updateFavoriteBtn() {
        if (favorite != null) {
            if (news != null)
                favInd = db.getStringId(news.getLink(), 100);
            else
                favInd = -1;

            if (favInd == -1) {
                favorite.setIcon(R.drawable.icon_fav);
            } else {
                favorite.setIcon(R.drawable.icon_fav_clicked);
            }
        }
    }

    public static void display(Context context, NewsItem news, boolean isAdvertisement) {
        // Rejects a null item before building the intent; the NewsItem travels as a Serializable
        // extra.
        if (news == null) {
            throw new RuntimeException("Must be call with not null news");
        }

        Intent intent = new Intent(context, SingleNewsActivity.class);
        intent.putExtra(KEY_NEWS, news);
        intent.putExtra(KEY_ADVERTISEMENT, isAdvertisement);
        context.startActivity(intent);

    }

}
