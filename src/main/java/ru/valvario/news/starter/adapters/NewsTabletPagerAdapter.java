/*
 * Creates one NewsTabletFragment per news category for a fragment pager, and passes new news lists
 * to the page of a given category. Page tags are built from the category id instead of the page
 * index, so setData can find a page from a category id alone.
 */
package ru.valvario.news.starter.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.rbcnewsnew.adapters.MyFragmentPagerAdapter;

import java.util.List;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.activities.BaseActivity;
import ru.valvario.news.starter.activities.MainActivity;
import ru.valvario.news.starter.fragments.NewsTabletFragment;
import ru.valvario.news.starter.objects.NewsItem;
import ru.valvario.news.starter.utils.LogHelper;

public class NewsTabletPagerAdapter extends MyFragmentPagerAdapter {

    private LogHelper logHelper = new LogHelper(getClass());

    private MainActivity activity;

    private List<BaseActivity.NewsCategory> categories;

    private FragmentManager manager;

    public NewsTabletPagerAdapter(FragmentManager fm, MainActivity activity, List<BaseActivity.NewsCategory> categories) {
        super(fm);
        this.activity = activity;
        this.categories = categories;
        this.manager = fm;
        logHelper.logi("Count pages : " + getCount());
        logHelper.logi("Categories count : " + categories.size());
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so a data change makes the pager recreate all of its
        // fragments.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int pos) {
        logHelper.logi("getItem : "+pos);
        NewsTabletFragment f = new NewsTabletFragment();
        f.newsCategory = categories.get(pos);
        f.setWithVisibilityCheck(true);
        // Categories with id 10 or 1 get no trailing loader page.
        if(f.newsCategory.id == 10){
            f.setCanPagination(false);
        }
        if(f.newsCategory.id == 1){
            f.setCanPagination(false);
        }

        return f;
    }

    @Override
    public int getCount() {
        // The pager only covers categories up to and including the one with id 70, at the position
        // the activity reports.
        return activity.findCategoryPos(70) + 1;
    }

    /**
     * Does nothing when no fragment with that tag has been added yet. The tag is built with
     * R.id.landPager, so it only matches pages of a pager with that id.
     */
    public void setData(List<NewsItem> data, int category, int pos){
        // Pages are stored under the pager's id and the category id (see makeFragmentName).
        String tag = super.makeFragmentName(R.id.landPager, category);
        NewsTabletFragment f = (NewsTabletFragment) manager.findFragmentByTag(tag);
        if(f != null){
            f.setData(data);
        }
    }

    @Override
    public String makeFragmentName(int viewId, int index) {
        // Puts the category id where the page index would go, so the tag matches the one setData
        // builds from a category id.
        return super.makeFragmentName(viewId, categories.get(index).id);
    }
}
