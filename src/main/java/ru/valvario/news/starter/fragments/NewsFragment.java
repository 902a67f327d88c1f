/*
 * Shows one news article in a scrolling fragment: title, time, an HTML body with inline images, a
 * header image, an optional strip banner and a list of related news. The item comes from setNews
 * or from saved state, and onCreateView binds the views and calls renderNews to fill them.
 * renderNews may start a plain thread that loads related news and posts the results back through
 * handler to build their rows. Each scroll event runs checkBanner, which reports a visible banner
 * once, and checkScroll, which tells the host activity where the reader is. Inline images start as
 * placeholder drawables that are filled in after download, and the text is then set again.
 */
package ru.valvario.news.starter.fragments;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ru.valvario.banners.SmallBannerLogic;
import ru.valvario.banners.objects.Banner;
import ru.valvario.banners.views.BannerView;
import ru.valvario.banners.views.SmallBannerView;
import com.redmadrobot.android.framework.components.BitmapDownloader;
import ru.valvario.news.starter.Consts;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.activities.BaseActivity;
import ru.valvario.news.starter.activities.NewsActivity;
import ru.valvario.news.starter.objects.NewsItem;
import ru.valvario.news.starter.utils.TimeFormatUtils;
import ru.valvario.news.starter.views.ResponsiveScrollView;

public class NewsFragment extends BaseFragment {

	private NewsItem news;
	private TextView title;
	private TextView text;
	private TextView time;
	private ImageView image;

	private ViewGroup containerLinkedNews;

	private List<NewsItem> relatedNews;

	private ResponsiveScrollView container;
	private ProgressBar progressBar;

	private View waitBlock;

	private SimpleDateFormat format;
	private Handler handler;
	/**
	 * Stays -1 until onCreateView looks up the stored id for the current item's link.
	 */
	private long favInd = -1;
	private View begin;
	private View end;
	private OnNewsScrolled onNewsScrolled;
	private View fadeFrame;
	private Spanned spannedText;
	
	/**
	 * Used as a set: only the keys matter, and they hold the banners already passed to callBanner.
	 */
	private Map<Banner, Void> calledBanners;

	private SmallBannerLogic bannerLogic;
	private SmallBannerView bannerView;
	/**
	 * Maps an inline image URL to the placeholder returned to Html.fromHtml, so the finished
	 * bitmap can be put into the right placeholder.
	 */
	private Map<String, URLDrawable> drawablesMap;
	private boolean showBanners = false;
	private Rect scrollBounds;

	public void setNews(NewsItem news) {
		this.news = news;
	}
	
	public NewsItem getNews(){
		return news;
	}

	public long getFavoriteId() {
		return favInd;
	}

	public NewsFragment() {
		format = new SimpleDateFormat("d MMM yyyy, HH:mm");
		// The Handler binds to the looper of the thread that builds the fragment, and background
		// results are posted through it.
		handler = new Handler();
		calledBanners = new HashMap<Banner, Void>();
		drawablesMap = new HashMap<String, URLDrawable>();
		scrollBounds = new Rect();

	}

	public static int getFontSize(int choose) {
		// Scales a base size of 13 by 1 + choose/2, then truncates: choose 0 gives 13, 1 gives 19
		// (19.5 truncated), 2 gives 26.
		return (int) (13 * (choose / 2.0f + 1));
	}

	public void clearScroll() {
		if (container != null)
			container.fullScroll(ScrollView.FOCUS_UP);
	}

	public void setAlpha(int alpha) {
		if (fadeFrame != null) {
			// The value is inverted: alpha 255 makes the frame background fully transparent and
			// alpha 0 makes it opaque.
			fadeFrame.getBackground().setAlpha(255 - alpha);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.news_content, viewGroup, false);

		title = (TextView) view.findViewById(R.id.title);
		text = (TextView) view.findViewById(R.id.text);
		time = (TextView) view.findViewById(R.id.time);
		image = (ImageView) view.findViewById(R.id.image);
		containerLinkedNews = (ViewGroup) view
				.findViewById(R.id.containerNews);
		container = (ResponsiveScrollView) view.findViewById(R.id.content);
		progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
		waitBlock = view.findViewById(R.id.itemWait);
		begin = view.findViewById(R.id.begin);
		end = view.findViewById(R.id.end);
		fadeFrame = view.findViewById(R.id.fadeFrame);

		container.setOnScrollListener(new ResponsiveScrollView.OnScrollListener() {
			@Override
			public void onScroll(int x, int y, int oldX, int oldY) {
				// Both checks run on every scroll step, so a banner is reported as soon as it
				// scrolls into view.
				checkBanner();
				checkScroll();

			}
		});

		waitBlock.setVisibility(View.GONE);

		// Binds the banner only if setShowBanners(true) was called before the view was created.
		setBanners(view);

		if (news != null) {
			// 100 is the cache type of the news item itself
			favInd = db.getStringId(news.getLink(), 100);
			renderNews(news);
		}
		// Starts with the fade frame fully transparent.
		setAlpha(255);
		return view;
	}
	
	public void setShowBanners(boolean showBanners){
		this.showBanners = showBanners;
	}

	public void reloadBanners() {
		View view = getView();
		setBanners(view);
	}

	private void setBanners(View view) {
		if (view != null && showBanners) {
			Log.d("Banner", "set banners");

			bannerView = (SmallBannerView) view.findViewById(R.id.banner);
			bannerView.setOnBannerListener(new BannerView.OnBannerListener() {

				@Override
				public void onShow() {
					checkBanner();
				}

				@Override
				public void onHide() {
				}
			});

			bannerLogic = SmallBannerLogic.getInstance(getActivity());
			bannerLogic.bindStaticBanner(bannerView, isTablet ? getString(R.string.banner_tablet_down) : getString(R.string.banner_mobile_strip));

			// Cleared after binding, so reloadBanners does nothing more until setShowBanners(true)
			// is called again.
			showBanners = false; 
		} else {
			Log.d("Banner", "can't set banners");
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Reapplied on each resume so a font size changed elsewhere takes effect on return.
		text.setTextSize(getFontSize(mPrefs.getFontSize()));
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (news != null) {
			outState.putSerializable("savedNews", news);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			news = (NewsItem) savedInstanceState.getSerializable("savedNews");
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The listener is optional; if the activity does not implement it, checkScroll does
		// nothing.
		if (activity instanceof OnNewsScrolled) {
			onNewsScrolled = (OnNewsScrolled) activity;
		}
	}

	public static interface OnNewsScrolled {
		public void scrolledUp();

		public void scrolledDown();

		public void scroll();

		public void fullVisible();
	}

	/**
	 * Uses the begin and end marker views: both visible means fullVisible, only begin means
	 * scrolledUp, only end means scrolledDown, and neither means scroll.
	 */
	public void checkScroll() {
		if (onNewsScrolled != null) {
			boolean beginVisibility = isVisible(begin, container);
			boolean endVisibility = isVisible(end, container);

			if (beginVisibility && endVisibility) {
				onNewsScrolled.fullVisible();
			} else if (beginVisibility) {
				onNewsScrolled.scrolledUp();
			} else if (endVisibility) {
				onNewsScrolled.scrolledDown();
			} else {
				onNewsScrolled.scroll();
			}
		}
	}

	/**
	 * Follows the AsyncTask phases, but loadRelatedNews(NewsItem) calls them itself: onPreExecute
	 * on the caller's thread, doInBackground on a new thread and onPostExecute through handler.
	 */
	class LoadRelatedNews {

		protected void onPreExecute() {
			waitBlock.setVisibility(View.VISIBLE);
		}

		/**
		 * Cache first: a stored JSON string under RELATED_NEWS is parsed, and a parse error gives
		 * null. Otherwise the item is fetched, its "result" object is parsed and saved under the
		 * parsed item's link. Returns null if nothing is found.
		 */
		protected NewsItem loadRelatedNews(String url) {
			String str = db.getString(url, Consts.RELATED_NEWS);

			NewsItem newsRelatedItem = null;
			if (str != null) {
				try {
					newsRelatedItem = NewsItem.parce(new JSONObject(str));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				JSONObject obj = client.getNewsById(url);
				if (obj != null) {
					newsRelatedItem = NewsItem.parce(obj.optJSONObject("result"));
					JSONObject rel = obj.optJSONObject("result");
					if (rel != null){
						db.saveString(rel.toString(), Consts.RELATED_NEWS, newsRelatedItem.getLink());
					}
				}
			}

			return newsRelatedItem;
		}

		protected List<NewsItem> doInBackground(String... params) {

			List<NewsItem> related = new LinkedList<NewsItem>();

			// Items that fail to load are skipped, so the list can be shorter than params, and row
			// positions refer to this filtered list.
			for (int i = 0; i < params.length; i++) {
				String relatedNewsUrl = params[i];

				NewsItem news = loadRelatedNews(relatedNewsUrl);
				if (news != null) {
					related.add(news);
				}
			}
			return related;
		}

		protected void onPostExecute(final List<NewsItem> result) {
			waitBlock.setVisibility(View.GONE);
			// Kept in a field so each row's click handler can pass the whole list with its own
			// index.
			relatedNews = result;

			LayoutInflater inflater = LayoutInflater
					.from(containerLinkedNews.getContext());

			for (int i = 0; i < result.size(); i++) {

				NewsItem newsItem = result.get(i);

				final int pos = i;
				View linkedNewsItemView = inflater.inflate(
						R.layout.news_item_layout_linked, null);

				TextView text = (TextView) linkedNewsItemView
						.findViewById(R.id.text);
				TextView time = (TextView) linkedNewsItemView
						.findViewById(R.id.time);

				TextView dateTv = (TextView) linkedNewsItemView
						.findViewById(R.id.date);

				text.setText(newsItem.getTitle());

				ImageView img = (ImageView) linkedNewsItemView
						.findViewById(R.id.image);
				if (img != null && mPrefs.getImageSwitch()) {
					downloader.bind(img, newsItem.getSmallImage(), null);
				}

				// With no date, the time and date views keep their layout defaults.
				Date date = newsItem.getTime();
				if (date != null) {
					if (time != null) {
						time.setText(TimeFormatUtils.getTimeFormat(date));
					}
					if (dateTv != null) {
						dateTv.setText(TimeFormatUtils.getDateFormat(date));
					}
				}

				linkedNewsItemView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (getActivity() instanceof BaseActivity) {
							BaseActivity b = (BaseActivity) getActivity();
							b.getSelectedCategory();

						}

						// Opens the related list at this row's position, e.g. a tap on the third
						// row opens index 2.
						NewsActivity.display(getActivity(), relatedNews, pos);
					}
				});

				containerLinkedNews.addView(linkedNewsItemView);
			}
		}

	}

	protected void updateText() {
		// spannedText holds spans that point at the URLDrawable placeholders, so setting it again
		// makes the TextView lay out with the bounds updated after loading.
		if(spannedText != null) {
			text.setText(spannedText);
		}
	}

	protected void renderNews(NewsItem newsItem) {
		// Clears related rows left by an earlier render so they do not pile up when renderNews
		// runs again.
		containerLinkedNews.removeAllViews();

		title.setText(newsItem.getTitle());

		if (mPrefs.getImageSwitch()) {
			// Inline images are fetched only when the image preference is on. With a null getter,
			// Html.fromHtml uses its default image handling instead.
			text.setText(spannedText = Html.fromHtml(newsItem.getText(), new URLImageParser(),
					null));
		} else {
			text.setText(spannedText = Html.fromHtml(newsItem.getText(), null, null));
		}

		Date date = newsItem.getTime();
		if (date != null && time != null) {
			time.setText(TimeFormatUtils.getCommonFormat(date));
		}

		if (mPrefs.getImageSwitch() && image != null) {
			String url = newsItem.getBigImage();

			// The header image is shown only for a non-empty URL. A failed download hides it
			// again, and a successful one fades in over 300 ms.
			if (url != null && url.length() > 0) {
				image.setVisibility(View.VISIBLE);
				downloader.bind(image, newsItem.getBigImage(), new BitmapDownloader.CallbackEx() {

					@Override
					public void onImageLoaded(ImageView iamgeView, String id,
							Bitmap bitmap) {
						AlphaAnimation animation = new AlphaAnimation(0.0f,
								1.0f);
						animation.setDuration(300);
						iamgeView.startAnimation(animation);
					}

					@Override
					public void onError(ImageView iamgeView, String id) {
						iamgeView.setVisibility(View.GONE);
					}
				});
			} else {
				image.setVisibility(View.GONE);
			}
		} else {
			if (image != null) {
				image.setVisibility(View.GONE);
			}
		}

		// Related news is loaded only when the item declares some; rows are added when the thread
		// finishes.
		if (newsItem.hasRelatedNews()) {
			loadRelatedNews(newsItem);
		}
	}
	
	protected void checkBanner(){
		if(bannerView != null) {
			Banner banner = bannerView.getBanner();
			// A banner is reported only once per fragment instance, and only while some part of
			// its view is on screen.
			if(banner != null && !calledBanners.containsKey(banner) && isVisible(bannerView,  container)){
				calledBanners.put(banner, null);
				bannerLogic.callBanner(banner);
			}
		}
	}
	
	protected boolean isVisible(View v, ScrollView scrollView) {
		// getLocalVisibleRect overwrites scrollBounds with v's own visible rect and returns
		// whether any part of v is unclipped. scrollBounds is a shared field that each call
		// overwrites.
		scrollView.getHitRect(scrollBounds);
		return v.getLocalVisibleRect(scrollBounds);
	}



	public void loadRelatedNews(final NewsItem newsItem) {
		final LoadRelatedNews task = new LoadRelatedNews();
		task.onPreExecute();
		new Thread(new Runnable() {

			@Override
			public void run() {
				// Runs off the main thread; only the result list is handed back, and the views are
				// touched in onPostExecute once handler runs it.
				final List<NewsItem> result = task.doInBackground(newsItem.getRelatedNews());

				handler.post(new Runnable() {

					@Override
					public void run() {
						task.onPostExecute(result);
					}
				});
			}
		}).start();
	}

	/**
	 * Supplies the images for img tags in the article HTML: each gets an empty placeholder at
	 * once, and the bitmap arrives through listener.
	 */
	class URLImageParser implements Html.ImageGetter {

		private ImageLoadingListener listener = new ImageLoadingListener(){
			@Override
			public void onLoadingStarted(String imageUri, View view) {
				
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				
			}

			@Override
			public void onLoadingComplete(final String url, View view, final Bitmap bmp) {
				
				// Posting to the text view moves the drawable work and the text update to the UI
				// thread.
				NewsFragment.this.text.post(new Runnable(){
					@Override
					public void run() {
						Drawable result = new BitmapDrawable(text.getContext().getResources(), bmp);
						// Scales the bitmap to the measured text width while keeping its aspect
						// ratio, e.g. a 360x240 bitmap in a 720 px wide view gets scale 2 and
						// bounds 720x480.
						float scale = (float) text.getMeasuredWidth()
								/ result.getIntrinsicWidth();
						Log.e("NewsFragment","text width: " + text.getMeasuredWidth());
						result.setBounds(
								0,
								0,
								(int) (result.getIntrinsicWidth() * scale),
								(int) (result.getIntrinsicHeight() * scale));

						
						URLDrawable urlDrawable = drawablesMap.get(url); 

						// The loaded URL is looked up in drawablesMap; the placeholder gets the
						// bitmap only if an entry exists for that URL.
						if (urlDrawable != null) {
							urlDrawable.setDrawable(result);
						}
						
						updateText();
					}
				});
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				
			}
			
		};
		
		@Override
		public Drawable getDrawable(String source) {
			// Removes one leading and one trailing double quote, e.g. "pic.png" in quotes becomes
			// pic.png.
			final String url = source.replaceAll("^\"|\"$", "");
			final URLDrawable urlDrawable = new URLDrawable();
			
			// An image URL that appears twice replaces the earlier entry, so only the latest
			// placeholder for that URL is filled.
			drawablesMap.put(url, urlDrawable);

			downloader.loader.loadImage(url, listener);

			return urlDrawable;
		}
	}

}
