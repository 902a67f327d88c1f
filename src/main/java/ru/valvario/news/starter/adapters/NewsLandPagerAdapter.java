/*
 * Lays out a flat list of news items as ViewPager pages of newsOnScreen items each, and can add a
 * trailing loader page that shows either a loading view or a retry view. News page views are
 * recycled through a queue and carry a ViewHolder tag, while the loader page is one cached view
 * reused for every loader position. setData swaps the list and notifies the pager, and because
 * getItemPosition returns POSITION_NONE every page is then rebuilt. When the context is
 * MainActivity, each page's banner is bound through it by page position and category.
 */
package ru.valvario.news.starter.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import ru.valvario.banners.views.BannerView;
import com.redmadrobot.android.framework.components.BitmapDownloader;
import ru.valvario.news.starter.INewsController;
import ru.valvario.news.starter.Preferences;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.activities.MainActivity;
import ru.valvario.news.starter.objects.NewsItem;

public class NewsLandPagerAdapter extends PagerAdapter {

    private LayoutInflater inflater;

    private List<NewsItem> data;

    /**
     * Page views handed back by destroyItem for reuse; only tagged news pages are queued, never
     * the loader view.
     */
    private Queue<View> views = new LinkedList<View>();

    private INewsController controller;

    /**
     * Items per page: three slots are filled when this is at least 3 and a fourth only when it is
     * exactly 4; getCount also divides by it.
     */
    private int newsOnScreen;

    private Context context;

    private BitmapDownloader downloader;

    private View.OnClickListener onRetryLoadClickListener;

    /**
     * Formats each item's time as 24-hour hours and minutes for the time labels.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
    private BannerView.OnBannerListener onBannerListener;
    private int category;
    /**
     * When true, getCount adds one extra page at the end that shows the loader.
     */
    private boolean withPagination = true;
    /**
     * Created on first use and kept; child 0 is visible while loading and child 1 while in retry
     * state.
     */
    private FrameLayout loadingView;
    private boolean retryState = false;

    public NewsLandPagerAdapter(Context context, INewsController controller, int newsOnScreen, int category, BannerView.OnBannerListener onBannerListener){
        this.newsOnScreen = newsOnScreen;
        this.controller = controller;
        this.context = context;
        this.category = category;
        this.onBannerListener = onBannerListener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        downloader = BitmapDownloader.getInstance(context);
    }

    public void setCanPagination(boolean can){
        withPagination = can;
    }

    public void setOnRetryLoadClickedListener(View.OnClickListener onRetryLoadClickListener){
        this.onRetryLoadClickListener = onRetryLoadClickListener;
    }

    /**
     * Applies the new state at once if the loader page already exists; otherwise instantiateItem
     * applies retryState when it builds the loader.
     */
    public void setRetryState(boolean retry){
        this.retryState = retry;
        if(loadingView != null){
            if(retry){
                loadingView.getChildAt(0).setVisibility(View.INVISIBLE);
                loadingView.getChildAt(1).setVisibility(View.VISIBLE);
            }else{
                loadingView.getChildAt(0).setVisibility(View.VISIBLE);
                loadingView.getChildAt(1).setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public Object instantiateItem(View container, int position) {
        View v = null;

        // With pagination on, the last page is the loader; with empty data (a count of 1) the only
        // page is also shown as the loader.
        if(position == getCount() -1 && withPagination || position == 0 && (data == null || data.isEmpty())){ // Making pagination
            // The click forwards to the retry listener only in retry state, so taps while loading
            // do nothing.
            if(loadingView == null){
                loadingView = (FrameLayout) inflater.inflate(R.layout.news_loader_layout, null);
                loadingView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onRetryLoadClickListener != null && retryState){
                            onRetryLoadClickListener.onClick(v);
                        }
                    }
                });
            }
            if(retryState){
                loadingView.getChildAt(0).setVisibility(View.INVISIBLE);
                loadingView.getChildAt(1).setVisibility(View.VISIBLE);
            }else{
                loadingView.getChildAt(0).setVisibility(View.VISIBLE);
                loadingView.getChildAt(1).setVisibility(View.INVISIBLE);
            }
            v = loadingView;
        }else {
            // A recycled page is reused as is; a new layout and holder are built only when the
            // queue is empty.
            v = views.poll();
            if (v == null) {

                v = inflater.inflate(R.layout.news_land_layout, null);

                ViewHolder holder = new ViewHolder();
                holder.image1 = (ImageView) v.findViewById(R.id.image1);
                holder.image2 = (ImageView) v.findViewById(R.id.image2);
                holder.image3 = (ImageView) v.findViewById(R.id.image3);
                holder.image4 = (ImageView) v.findViewById(R.id.image4);
                holder.banner = (BannerView) v.findViewById(R.id.banner);
                holder.text1 = (TextView) v.findViewById(R.id.text1);
                holder.text2 = (TextView) v.findViewById(R.id.text2);
                holder.text3 = (TextView) v.findViewById(R.id.text3);
                holder.text4 = (TextView) v.findViewById(R.id.text4);
                holder.time1 = (TextView) v.findViewById(R.id.time1);
                holder.time2 = (TextView) v.findViewById(R.id.time2);
                holder.time3 = (TextView) v.findViewById(R.id.time3);
                holder.time4 = (TextView) v.findViewById(R.id.time4);

                if(holder.banner != null){
                    holder.banner.setOnBannerListener(onBannerListener);
                }

                v.setTag(holder);
            }

            // The holder's views are refilled on every bind, since a recycled view still shows the
            // data of its previous page.
            ViewHolder holder = (ViewHolder) v.getTag();
            holder.position = position;
            // Page position p shows items from newsOnScreen * p; with 4 per page, page 2 shows
            // items 8 to 11, and any index past the end is hidden by setupNews.
            if (newsOnScreen >= 3) {
                setupNews(newsOnScreen * position, holder.image1, holder.text1, holder.time1);
                setupNews(newsOnScreen * position + 1, holder.image2, holder.text2, holder.time2);
                setupNews(newsOnScreen * position + 2, holder.image3, holder.text3, holder.time3);
            }
            if (newsOnScreen == 4) {
                setupNews(newsOnScreen * position + 3, holder.image4, holder.text4, holder.time4);
            }

            // Pages built from a layout without a banner view skip banner binding.
            if(holder.banner != null){
                if(context instanceof MainActivity) {
                    ((View)holder.banner.getParent()).setVisibility(View.VISIBLE);
                    holder.banner.setVisibility(View.VISIBLE);
                    holder.banner.setScaleType(ImageView.ScaleType.CENTER);
                    ((MainActivity) context).bindBanner(position, category, holder.banner);
                }
            }
        }

        ((ViewPager)container).addView(v, 0);
        return v;
    }

    @Override
    public void destroyItem(View container, int position, Object view) {

        // Only news pages carry a ViewHolder tag, so the loader view is removed from the pager but
        // not queued.
        if(((View)view).getTag() != null) {
            views.add((View) view);
        }
        ((ViewPager) container).removeView((View) view);
    }

    @Override
    public int getCount() {
        int count = 0;
        if(data != null){
            count = data.size();
        }
        // Example: 10 items at 4 per page with pagination gives 10/4 = 2 full pages, plus 1 for
        // the remainder of 2, plus 1 loader page, so 4 in all. A null or empty list gives one
        // page, which instantiateItem shows as the loader.
        return count == 0 ? 1 : data.size() / newsOnScreen + (withPagination ? 1 : 0) + (data.size() % newsOnScreen > 0 ? 1 : 0);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so notifyDataSetChanged makes the pager destroy and rebuild
        // all of its pages.
        return POSITION_NONE;
    }

    public void setData(List<NewsItem> data){
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Fills one slot from data[pos]; an index past the end throws IndexOutOfBoundsException, which
     * is caught to hide the slot. The time view may be null, the image is downloaded only while
     * the image preference is on, and a tap opens the whole list at pos through the controller.
     */
    protected void setupNews(final int pos, ImageView image, TextView text, TextView time){
        try{
            NewsItem item = data.get(pos);
            image.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
            if(time != null) {
                time.setVisibility(View.VISIBLE);
            }

                if (Preferences.getInstance(context).getImageSwitch())
                    downloader.bind(image, item.getBigImage(), null);
                else
                    image.setImageBitmap(null);

            text.setText(item.getTitle());
            if (time != null) time.setText(dateFormat.format(item.getTime()));
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.showNews(data, pos);
                }
            });
        }catch(IndexOutOfBoundsException e){
            image.setVisibility(View.INVISIBLE);
            text.setVisibility(View.INVISIBLE);
            if(time != null)time.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Cached child views of a news page, stored as its tag so a recycled page skips findViewById.
     */
    public static class ViewHolder{
        public int position;
        public ImageView image1, image2, image3, image4;
        public TextView text1, text2, text3, text4;
        public TextView time1, time2, time3, time4;
        public BannerView banner;
    }
}
