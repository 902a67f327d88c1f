/*
 * Shows news rows with strip banners mixed in. setData copies the news into listData and tags each
 * item with its original index, then inserts banners already loaded at positions 1, 12, 23 and so
 * on. getView creates the BannerObjectLoader once a regular row has a measured height and asks for
 * another banner while too few are loaded; onBannerLoaded inserts each arriving banner at
 * nextBannerPos. View types: 0 is a regular row, 2 is the row whose tag equals selectedPos, 1 is a
 * banner. HolderStateReaded keeps read links in memory and in Cache slot 202.
 */
package ru.valvario.news.starter.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import ru.valvario.banners.objects.Banner;
import ru.valvario.banners.views.BannerView;
import com.redmadrobot.android.framework.components.BitmapDownloader;
import ru.valvario.news.starter.Preferences;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.activities.WrapBigBannerActivity;
import ru.valvario.news.starter.objects.NewsItem;
import ru.valvario.news.starter.utils.BannerObjectLoader;
import ru.valvario.news.starter.utils.Cache;
import ru.valvario.news.starter.utils.TimeFormatUtils;

public class NewsAdapter extends BaseAdapter implements BannerObjectLoader.OnBannerLoaded {
    private LayoutInflater inflater;
    private List<NewsItem> news;
    private List<Object> listData;
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yy");
    private Context context;
    private BitmapDownloader bitmapLoader;
    private BannerObjectLoader bannerLoader;
    private int selectedPos;
    private int itemLayout = R.layout.news_item_layout;
    private boolean highlightNews = true;
    private boolean withoutBanners = false;
    /**
     * Number of news rows between banners. Each step advances by bannerAfter + 1 because the
     * banner itself takes a slot.
     */
    private int bannerAfter = 10;
    private int nextBannerPos;
    private int bannerInitPos = 1;

    private HolderStateReaded holderStateReaded;

    public BannerObjectLoader getBannerLoader() {
	return bannerLoader;
    }

    public NewsAdapter(Context context, int selectedPos) {
	this.selectedPos = selectedPos;
	this.context = context;
	inflater = LayoutInflater.from(context);
	bitmapLoader = BitmapDownloader.getInstance(context);
	holderStateReaded = HolderStateReaded.initHolderStateReader(context);
    }

    public void setData(List<NewsItem> data) {
	listData = new LinkedList<Object>();
	news = data;
	listData.addAll(data);

	for (int i = 0; i < data.size(); i++) {
	    // getItemViewType compares this tag with selectedPos, because list positions shift once
	    // banners are inserted.
	    data.get(i).tag = i; // remember the original position
	}

	nextBannerPos = bannerInitPos;
	if (bannerLoader != null) {

	    // Example with 25 news: banners go to 1 (size 26), 12 (27) and 23 (28); the next position,
	    // 34, exceeds the size, so the loop stops. It also stops when the loader has no more
	    // banners.
	    for (int i = 0; i < bannerLoader.getSize() && nextBannerPos <= listData.size(); i++) {
		listData.add(nextBannerPos, bannerLoader.getBanner(i));
		nextBannerPos += bannerAfter + 1;
	    }
	}
	notifyDataSetChanged();
    }

    public void clear() {
	news = null;
	listData = null;
	notifyDataSetChanged();
    }

    public void setWithoutBanners(boolean withoutBanners) {
	this.withoutBanners = withoutBanners;
    }

    public int findNewsPos(String link) {
	if (listData == null)
	    return -1;
	for (int i = 0; i < listData.size(); i++) {
	    Object obj = listData.get(i);
	    if (obj instanceof NewsItem) {
		NewsItem n = ((NewsItem) obj);
		String nLink = n.getLink();
		if ((nLink != null) && nLink.equals(link)) {
		    return i;
		}
	    }
	}
	return -1;
    }

    public void setItemLayout(int itemLayout) {
	this.itemLayout = itemLayout;
    }

    public void setHighlightNews(boolean highlightNews) {
	this.highlightNews = highlightNews;
    }

    public void setSelectedPos(int pos) {
	selectedPos = pos;
	notifyDataSetChanged();
    }

    @Override
    public void onBannerLoaded(Banner banner) {
	if (listData == null)
	    return;
	try {
	    // If nextBannerPos is past the end of the list, the exception is swallowed. The banner is
	    // then not shown and nextBannerPos stays the same.
	    listData.add(nextBannerPos, banner);
	    nextBannerPos += bannerAfter + 1;
	    notifyDataSetChanged();
	} catch (IndexOutOfBoundsException e) {

	}

    }

    /**
     * The loader is created once, using the tablet or mobile strip string. After that only the
     * banner height is updated.
     */
    protected void initBannerLoader(int viewHeight) {
	if (bannerLoader == null) {
	    String s = context.getResources().getBoolean(R.bool.tabletMode) ? context.getString(R.string.banner_tablet_strip_text)
		    : context.getString(R.string.banner_mobile_strip);
	    bannerLoader = new BannerObjectLoader(context, this, s, viewHeight);
	} else {
	    bannerLoader.setBannerSize(viewHeight);
	}
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	View v = convertView;
	int type = getItemViewType(position);
	// Types 0 and 2 share ViewHolder. Views are inflated and holders built only when no
	// convertView is recycled.
	if ((type == 0) || (type == 2)) {
	    if (v == null) {
		if (type == 0)
		    v = inflater.inflate(itemLayout, parent, false);
		else if (type == 2)
		    v = inflater.inflate(R.layout.news_item_layout_selected, parent, false);

		ViewHolder holder = new ViewHolder();

		holder.title = (CheckedTextView) v.findViewById(R.id.text);
		holder.image = (ImageView) v.findViewById(R.id.image);
		holder.time = (TextView) v.findViewById(R.id.time);
		holder.date = (TextView) v.findViewById(R.id.date);

		holder.imageBig = (ImageView) v.findViewById(R.id.imageBig);

		v.setTag(holder);
	    }
	    ViewHolder holder = (ViewHolder) v.getTag();

	    NewsItem newsItem = (NewsItem) listData.get(position);

	    holder.title.setText(newsItem.getTitle());
	    Date date = newsItem.getTime();
	    if (date != null) {
		// The time and date views are optional, since layouts set through setItemLayout may leave
		// them out.
		if (holder.time != null)
		    holder.time.setText(timeFormat.format(newsItem.getTime()));
		if (holder.date != null)
		    holder.date.setText(TimeFormatUtils.getDateFormat(date));
	    }

	    if (type == 0) {
		if (highlightNews) {

		    // Only non-selected rows show read state: the title is checked when its link was
		    // marked read.
		    boolean checkReaded = holderStateReaded.checkReaded(newsItem.getLink());
		    holder.title.setChecked(checkReaded);
		}
		if (holder.image != null) {
		    // When the image switch is off, the bitmap is cleared so a recycled view does not keep
		    // an old picture.
		    if (Preferences.getInstance(context).getImageSwitch())
			bitmapLoader.bind(holder.image, newsItem.getSmallImage(), null);
		    else
			holder.image.setImageBitmap(null);
		}

	    } else if (type == 2) {
		if (Preferences.getInstance(context).getImageSwitch())
		    bitmapLoader.bind(holder.imageBig, newsItem.getBigImage(), null);
		else
		    holder.imageBig.setImageBitmap(null);
	    }

	} else if (type == 1) {
	    if (v == null)
		v = inflater.inflate(R.layout.stripbanner_layout, parent, false);
	    BannerView bannerView = (BannerView) v;
	    Banner banner = (Banner) getItem(position);
	    if (bannerView != null) {
		// opening a banner must not bring up the big banner afterwards
		bannerView.setOnActionClickedListener(new Runnable() {

		    @Override
		    public void run() {
			WrapBigBannerActivity.setIsForceBlockBigBanner(true);
		    }
		});
		bannerView.show(banner);
	    }
	}

	if (!withoutBanners && type == 0) { // regular news items only
	    // A freshly inflated view has not been measured yet, so its height is 0 and banner loading
	    // waits for a laid-out row.
	    int viewHeight = v.getMeasuredHeight();
	    if (viewHeight != 0) {
		initBannerLoader(viewHeight);
		// Example: 25 news gives (25 - 1) / 10 + 1 = 3 banners. With no news, (0 - 1) / 10
		// truncates to 0, plus 0, so no banners are requested. Each call requests at most one
		// banner.
		int neededBannersCount = (news.size() - bannerInitPos) / bannerAfter + (news.size() >= 1 ? 1 : 0);
		if (bannerLoader.getSize() < neededBannersCount)
		    bannerLoader.loadNewBanner();
	    }
	}
	return v;
    }

    @Override
    public int getItemViewType(int position) {
	Object obj = getItem(position);
	if ((obj != null) && (obj instanceof NewsItem)) {
	    NewsItem news = ((NewsItem) obj);
	    // The tag is unboxed from Integer before the comparison, so every item must have its tag
	    // set by setData.
	    return ((Integer) news.tag == selectedPos ? 2 : 0);
	} else
	    return 1;
    }

    @Override
    public int getCount() {
	return listData == null ? 0 : listData.size();
    }

    @Override
    public int getViewTypeCount() {
	// Type values go up to 2, so the count must be 3 even with banners off.
	return 3;
    }

    @Override
    public Object getItem(int position) {
	// A position past the end gives null, which getItemViewType maps to the banner type.
	return position >= listData.size() ? null : listData.get(position);
    }

    @Override
    public long getItemId(int position) {
	return 0;
    }

    private static class ViewHolder {
	public CheckedTextView title;
	public ImageView image;
	public ImageView imageBig;
	public TextView time;
	public TextView date;

    }

    public HolderStateReaded getHolderStateReaded() {
	return holderStateReaded;
    }

    public static class HolderStateReaded {

	/**
	 * Singleton: the first context passed in builds it and loads the read links from the cache
	 * once.
	 */
	private static HolderStateReaded instance;
	private Cache cache;
	/**
	 * Used as a set: only the keys matter, and every value is null.
	 */
	private Map<String, Void> readedNewsMap = new HashMap<String, Void>();

	private HolderStateReaded(Context context) {
	    cache = Cache.getInstance(context);
	    List<String> readedNewsLinks = cache.getStrings(202);
	    for (String link : readedNewsLinks) {
		readedNewsMap.put(link, null);
	    }
	}

	public static HolderStateReaded initHolderStateReader(Context context) {
	    if (instance == null) {
		instance = new HolderStateReaded(context);
	    }
	    return instance;
	}

	public boolean checkReaded(String url) {
	    return readedNewsMap.containsKey(url);
	}

	public void markReaded(String url) {
	    // A link that already has an entry in slot 202 is neither stored again nor duplicated.
	    if (cache.getString(url, 202) == null) {
		readedNewsMap.put(url, null);
		cache.saveString(url, 202, url);
	    }
	}

    }

}
