/*
 * Shows news categories as ViewPager pages or a landscape layout, and in portrait adds two banner
 * surfaces: a bookmark banner pulled out through BookmarkLayout and a corner banner revealed by a
 * page-curl effect. onCreate builds the views and starts two NewsLoaders (breaking news and the
 * advert stream). Their AbstractLoader callbacks refresh the category list and the pager. A
 * runnable posted on the wrapper measures the screen and asks the banner logics for banners. The
 * observers, registered in onStart and removed in onStop, put the delivered banners into the
 * views. Touches on the corner image are forwarded to the CurlView, whose PageProvider textures a
 * snapshot of the content and the banner bitmap, sharing cornerBannerObj, contentBitmap and
 * oldCurlPos with the listeners.
 */
package ru.valvario.news.starter.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.crashlytics.android.Crashlytics;
import com.rbcnewsnew.adapters.FragmentNonDetachPagerAdapter;
import com.rbcnewsnew.adapters.MyFragmentPagerAdapter;
import com.viewpagerindicator.TitlePageIndicator;

import fi.harism.curl.CurlPage;
import fi.harism.curl.CurlView;

import java.util.List;

import ru.valvario.banners.BookmarkBannerLogic;
import ru.valvario.banners.CornerBannerLogic;
import ru.valvario.banners.StripBannerLogic;
import ru.valvario.banners.network.Client;
import ru.valvario.banners.objects.Banner;
import ru.valvario.banners.views.BannerView;
import ru.valvario.news.starter.INewsController;
import ru.valvario.news.starter.LocationHelper;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.adapters.NewsTabletPagerAdapter;
import ru.valvario.news.starter.fragments.NewsListFragment;
import ru.valvario.news.starter.fragments.NewsTabletFragment;
import ru.valvario.news.starter.fragments.OnVisibilityToUserChanged;
import ru.valvario.news.starter.network.AbstractLoader;
import ru.valvario.news.starter.network.NewsLoader;
import ru.valvario.news.starter.objects.NewsItem;
import ru.valvario.news.starter.utils.LogHelper;
import ru.valvario.news.starter.views.BookmarkLayout;

public class MainActivity extends BaseActivityWithWidgets implements
		LoaderManager.LoaderCallbacks<List<NewsItem>>, INewsController {

	/**
	 * Creates one StripBannerLogic per category the first time that category binds a banner, then
	 * reuses it from the SparseArray. bannersLogic is only created in onCreate when isTablet is
	 * set, so on other devices this call does nothing.
	 */
	public void bindBanner(int pos, int category, final BannerView banner) {
		if (bannersLogic != null) {
			StripBannerLogic logic = bannersLogic.get(category);
			if (logic == null) {
				logic = new StripBannerLogic(this);
				bannersLogic.put(category, logic);
			}
			logic.bindBanner(banner, pos, getString(R.string.banner_mobile_fullscreen));
		}
	}

	/**
	 * Returns null for a category that bindBanner has not yet seen. bannersLogic itself is only
	 * created for tablets.
	 */
	public StripBannerLogic getBannerLogic(int category) {
		return bannersLogic.get(category);
	}	
	
	private LogHelper logHelper = new LogHelper(getClass().getSimpleName());
	/**
	 * Renders the two-page curl; it sits behind contentView in wrapperView and is shown only while
	 * the corner banner is being turned.
	 */
	private CurlView curlView;
	/**
	 * The original activity content, taken from the wrapper after wrapContent; it is hidden while
	 * the curl is visible.
	 */
	private ViewGroup contentView;
	/**
	 * Holds the current corner Banner; tapping curl page 1 performs a click on its image.
	 */
	private BannerView cornerBanner;
	private RelativeLayout wrapperView;
	/**
	 * The R.id.corner ImageView; its touches are translated and forwarded to curlView.
	 */
	private ImageView cornerView;
	private BookmarkLayout bookmarkLayout;
	private BannerView bookmarkBanner;
	protected ViewPager viewPager;
	protected TitlePageIndicator pagerIndicator;
	
	/**
	 * Measured size of wrapperView, passed to every banner load request; both stay 0 until the
	 * runnable posted in onCreate runs after layout.
	 */
	private int bannerWidth;
	private int bannerHeight;
	private CornerBannerLogic cornerBannerLogic;
	private BookmarkBannerLogic bookmarkBannerLogic;
	/**
	 * Keyed by category id; only allocated on tablets.
	 */
	protected SparseArray<StripBannerLogic> bannersLogic;
	/**
	 * Gets callBanner when the bookmark banner becomes visible and clearCalledBanners when a new
	 * bookmark banner arrives; stripCornerBannerLogic does the same for the corner banner.
	 */
	private StripBannerLogic stripBookmarkBannerLogic;
	private StripBannerLogic stripCornerBannerLogic;
	
	/**
	 * Each start method overwrites this field, so after both run it holds the advert-stream
	 * loader.
	 */
	private NewsLoader loader;
	
	/**
	 * Only onUpmostStop does any work; an empty or null result leaves the breaking-news state
	 * unchanged.
	 */
	private AbstractLoader.Callback<NewsItem> breakingNewsCallback = new AbstractLoader.Callback<NewsItem>() {

		@Override
		public void onPaginationStart() {
			
		}

		@Override
		public void onPaginationStop(List<NewsItem> data, AbstractLoader<NewsItem> loader,
				int newsCount) {
			
		}

		@Override
		public void onUpmostStart() {
			
		}

		@Override
		public void onUpmostStop(List<NewsItem> data, AbstractLoader<NewsItem> loader) {
			if (data != null && data.size() > 0) {
				onBreakingNewsLoaded(data);
			}
		}
		
	};
	
	/**
	 * Loader id 204 with a category of id 10, the same id isBreakingNewsExists looks for.
	 * initLoader returns the existing loader for that id if there is one, so the callback is
	 * attached again and the download restarted.
	 */
	public void startLoadingBreakingNews() {
		Bundle bundle = new Bundle();
		bundle.putSerializable("newsCategory", new NewsCategory("", getString(R.string.category_breaking_news), 10));
		Log.d("LOG_NEWS_LOADER", "initLoader");
		// The cast relies on onCreateLoader, which always builds a NewsLoader.
		loader = (NewsLoader)getSupportLoaderManager().initLoader(204, bundle, this);
		loader.setCallback(breakingNewsCallback);
		loader.startUpmostDownload(null);
	}
	
	/**
	 * Same flow as the breaking-news loader, but with loader id 205 and category id 1, the id
	 * isAdvertNewsExists checks.
	 */
	public void startLoadingAdvertStream() {
		Bundle bundle = new Bundle();
		bundle.putSerializable("newsCategory", new NewsCategory("", getString(R.string.category_advert_stream), 1));
		loader = (NewsLoader)getSupportLoaderManager().initLoader(205, bundle, this);
		loader.setCallback(advertStreamCallback);
		loader.startUpmostDownload(null);		
	}
	
	/**
	 * Like breakingNewsCallback, it ignores empty results and reacts only when the upmost download
	 * finishes.
	 */
	private AbstractLoader.Callback<NewsItem> advertStreamCallback = new AbstractLoader.Callback<NewsItem>() {

		@Override
		public void onPaginationStart() {
			
		}

		@Override
		public void onPaginationStop(List<NewsItem> data, AbstractLoader<NewsItem> loader,
				int newsCount) {
			
		}

		@Override
		public void onUpmostStart() {
			
		}

		@Override
		public void onUpmostStop(List<NewsItem> data, AbstractLoader<NewsItem> loader) {
			Log.d("ADVERT_STREAM_LOG", "onUpmostStop");
			if (data != null && data.size() > 0) {
				onAdvertStreamLoaded(data);
			}
		}
		
	};	
	
	/**
	 * Only the first item is used. Its title goes to the base activity and its phone and tablet
	 * picture URLs are persisted in mPrefs.
	 */
	private void onBreakingNewsLoaded(List<NewsItem> data) {
		Log.e("break", "breaking news loaded");
		NewsItem firstItem = data.get(0);
		setBreakingNewsTitle(firstItem.getBreakingNewsTitle());
		
		mPrefs.setBreakingNewsImageSmartphoneUrl(firstItem.getBreakingNewsPictureSmartphone());
		mPrefs.setBreakingNewsImageTabletUrl(firstItem.getBreakingNewsPictureTablet());
		
		// The portrait adapter returns POSITION_NONE, so notifyDataSetChanged rebuilds every page
		// fragment. Re-selecting checkedCategoryId then moves the pager back to the category the
		// user was on.
		if (viewPager != null) {
			PagerAdapter adapter = viewPager.getAdapter();
			if (adapter != null) {
				/*
				 * flush old fragment and replace it with new data
				 */

				adapter.notifyDataSetChanged();
				onCategorySelected(checkedCategoryId);				
			}
		}

		// The indicator redraws its titles, which for id 10 come from the breaking-news title just
		// set.
		if (pagerIndicator != null) {
			pagerIndicator.notifyDataSetChanged();
		}
		
		// Detaching the callback stops later upmost results from refreshing the pager again.
		loader.removeCallback(breakingNewsCallback);		
	}
	
	/**
	 * Inserts the advert category (id 1) at position 0 if it is absent, named from the first
	 * item's breaking-news title, then rebuilds the pager as the breaking-news path does.
	 */
	public void onAdvertStreamLoaded(List<NewsItem> data) {
		NewsItem firstItem = data.get(0);
		
		if (!categoriesMap.containsKey(1)) {
			// Inserting at 0 shifts every other page by one; because fragments are tagged by
			// category id rather than position, the existing ones can still be found.
			addCategory(0, new NewsCategory(firstItem.getBreakingNewsTitle(), getString(R.string.category_advert_stream), 1));
		}		
		
		if (viewPager != null) {
			PagerAdapter adapter = viewPager.getAdapter();
			if (adapter != null) {
				/*
				 * flush old fragment and replace it with new data
				 */			
				
				adapter.notifyDataSetChanged();
				onCategorySelected(checkedCategoryId);
			}
		}	
		
		loader.removeCallback(advertStreamCallback);		
	}	
	
	public boolean isBreakingNewsExists() {
		return categoriesMap.containsKey(10);
	}

	public boolean isAdvertNewsExists() {
		return categoriesMap.containsKey(1);
	}	
	
	/**
	 * A single press can close both the bookmark banner and the curled corner banner. The default
	 * back behaviour runs only when neither was open.
	 */
	@Override
	public void onBackPressed() {
		boolean handled = false;
		if (bookmarkLayout != null && bookmarkLayout.isBannerShowed()) {
			handled = true;
			onBookmarkBannerClosed.run();
		}
		if (curlView != null && curlView.getCurrentIndex() == 1) {
			handled = true;
			onCornerBannerClosed.run();
		}
		if (!handled) {
			super.onBackPressed();
		}
	}
	
	/**
	 * Resets the strip logic for the new banner, sets the bookmark tab bitmap and enables pulling
	 * again, since requestBookmarkBanner disabled the layout. If the layout is already open,
	 * onShow will not fire again, so callBanner runs here.
	 */
	BookmarkBannerLogic.OnBannerLoaded bookmarkObserver = new BookmarkBannerLogic.OnBannerLoaded() {
		
		@Override
		public void onBannerLoaded(Banner banner) {
			if (bookmarkLayout != null) {
				stripBookmarkBannerLogic.clearCalledBanners();
				bookmarkLayout.setBookmarkBitmap(banner.getBookmarkBitmap());
				bookmarkLayout.setEnabled(true);
				bookmarkBanner.show(banner);
				Log.e("bm_logic", "banner width: " + bookmarkBanner.getBanner().getBitmap().getWidth() + ", height: " + bookmarkBanner.getBanner().getBitmap().getHeight());
				if (bookmarkLayout.isBannerShowed()) {
					stripBookmarkBannerLogic.callBanner(banner);
				}
			}
		}
	};
	
	/**
	 * Builds the corner image from the bottom-right part of the banner, masks it to the corner
	 * shape, and draws the corner artwork on top. The source drawables are recycled once drawn.
	 */
	CornerBannerLogic.OnBannerLoaded cornerObserver = new CornerBannerLogic.OnBannerLoaded() {
		@Override
		public void onBannerLoaded(Banner banner) {
			if (cornerBanner != null) {
				stripCornerBannerLogic.clearCalledBanners();
				cornerBannerObj = banner;
				Bitmap cornerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.corner);
				Bitmap cornerMask = BitmapFactory.decodeResource(getResources(), R.drawable.corner_mask);
				Bitmap bmp = Bitmap.createBitmap(cornerBmp.getWidth(), cornerBmp.getHeight(), Bitmap.Config.ARGB_8888);
				Bitmap bannerBmp = banner.getBitmap();
				Canvas canvas = new Canvas(bmp);
				Paint paint = new Paint();
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
				// Crops the bottom-right region of the banner at corner size. For example, a
				// 480x800 banner with a 100x100 corner gives the source Rect(380, 700, 480, 800),
				// drawn into the 100x100 target.
				canvas.drawBitmap(bannerBmp, new Rect(bannerBmp.getWidth() - cornerBmp.getWidth(), bannerBmp.getHeight() - cornerBmp.getHeight(), bannerBmp.getWidth(), bannerBmp.getHeight()), new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), null);
				// DST_IN keeps the already drawn banner pixels only where the mask is opaque,
				// clipping the crop to the mask's outline.
				canvas.drawBitmap(cornerMask, 0, 0, paint);
				canvas.drawBitmap(cornerBmp, 0, 0, null);
				cornerBmp.recycle();
				cornerMask.recycle();
				cornerView.setEnabled(true);
				cornerView.setImageBitmap(bmp);
				cornerBanner.show(banner);
				// If page 1 is already showing with the content hidden, the new banner is reported
				// at once, since no page change will report it.
				if (contentView.getVisibility() == View.INVISIBLE && curlView.getCurrentIndex() == 1) {
					stripCornerBannerLogic.callBanner(banner);
				}				
				// Allocated once at the wrapper's current size for the page-0 snapshot. This needs
				// wrapperView to be laid out, which is why onStart posts the observer
				// registration. RGB_565 has no alpha channel.
				if (contentBitmap == null) {
					contentBitmap = Bitmap.createBitmap(wrapperView.getWidth(), wrapperView.getHeight(), Bitmap.Config.RGB_565);
				}
			}
		}
	};
	
	/**
	 * Handles only banners with a non-empty video URL; returning false otherwise leaves the click
	 * to BannerView. The brand event URL is opened on a new thread to keep the network call off
	 * the UI thread. Running the banner's cancel listener then closes the bookmark or the curl.
	 */
	private BannerView.OnBannerClickedListener onBannerClicked = new BannerView.OnBannerClickedListener() {
		@Override
		public boolean onClicked(BannerView bannerView) {
			final Banner banner = bannerView.getBanner();
			boolean handled = false;
			if (banner.getVideoUrl() != null && !TextUtils.isEmpty(banner.getVideoUrl())) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						Client client = Client.getInstance(MainActivity.this);
						client.openUrl(banner.getBrandEvent());
					}
				}).start();
				BannerVideoActivity.display(MainActivity.this, banner);
				Runnable onCancelListener = bannerView.getOnCancelListener();
				if (onCancelListener != null) {
					onCancelListener.run();
				}
				handled = true;
			}
			return handled;
		}
	};	
	
	/**
	 * Used as both cancel and action listener of the bookmark banner, and by onBackPressed.
	 */
	public Runnable onBookmarkBannerClosed = new Runnable() {
		@Override
		public void run() {
			bookmarkLayout.hideBookmarkBanner();	
		}
	};
	
	/**
	 * Restores the content and flips the curl back to page 0. onPageChanged loads a new corner
	 * banner only when it sees a move away from position 1, so after the reset to -1 a later
	 * report of page 0 does not start that load.
	 */
	public Runnable onCornerBannerClosed = new Runnable() {
		@Override
		public void run() {
			showContentView();
			curlView.setCurrentIndex(0);
			oldCurlPos = -1;
		}
	};
	
	/**
	 * Set by cornerObserver; PageProvider uses its bitmap as the front of page 1.
	 */
	private Banner cornerBannerObj;
	/**
	 * Snapshot target for curl page 0; recycled in onDestroy.
	 */
	private Bitmap contentBitmap;
	/**
	 * Last position reported by the curl listener; -1 means none.
	 */
	private int oldCurlPos = -1;
	
	/**
	 * Both loaders take the measured wrapper size, so they must not run before the posted
	 * measuring runnable in onCreate.
	 */
	protected void startLoadNextBookmarkBanner() {
		bookmarkBannerLogic.loadNextBookmarkBanner(getString(R.string.banner_bookmark), bannerWidth, bannerHeight);
	}
	
	protected void startLoadNextCornerBanner() {
		cornerBannerLogic.loadNextCornerBanner(getString(R.string.banner_corner), bannerWidth, bannerHeight);
	}
	
	/**
	 * Loads only when no bookmark banner is held. The layout stays disabled until bookmarkObserver
	 * enables it again.
	 */
	protected void requestBookmarkBanner() {
		if (bookmarkBannerLogic.getCurrentBookmarkBanner() == null) {
			bookmarkLayout.setEnabled(false);
			startLoadNextBookmarkBanner();
		}
	}
	
	/**
	 * Disables the corner until cornerObserver enables it, so it cannot be curled without a
	 * banner.
	 */
	protected void requestCornerBanner() {
		if (cornerBannerLogic.getCurrentCornerBanner() == null) {
			cornerView.setEnabled(false);
			startLoadNextCornerBanner();
		}
	}
	
	/**
	 * Moves the decor view's first child into a new full-size RelativeLayout, so the curl view can
	 * be stacked as its sibling. It must run after setContentView, because it reparents whatever
	 * the decor view holds at that moment.
	 */
	private RelativeLayout wrapContent() {
		ViewGroup decorView = (ViewGroup)getWindow().getDecorView();
		ViewGroup decorChild = (ViewGroup)decorView.getChildAt(0);
		decorView.removeAllViews();
		RelativeLayout layout = new RelativeLayout(this);
		layout.addView(decorChild, decorChild.getLayoutParams());
		decorView.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return layout;
	}
	
	/**
	 * Two pages with no left page and no curl of the last page, so only page 0 can be turned to
	 * reveal page 1; FULLSCREEN lets touches anywhere drive the curl.
	 */
	private CurlView createCurlView() {
		CurlView curlView = new CurlView(this);
		curlView.setBackgroundColor(Color.WHITE);
		curlView.setAllowLastPageCurl(false);
		curlView.setRenderLeftPage(false);
		curlView.setTouchmode(CurlView.Touchmode.FULLSCREEN);
		return curlView;
	}
	
	/**
	 * While enabled, the corner stops its parent from intercepting and forwards every touch event
	 * to curlView. On ACTION_DOWN it installs the PageProvider if needed, refreshes both pages
	 * (capturing the content snapshot) and asks for a render. The swap to the curl view is queued
	 * through the curl view's event queue and then back onto the UI thread, so the content is
	 * hidden only after the page update has been handed to the renderer. A disabled corner returns
	 * false and consumes nothing.
	 */
	private ImageView createCornerView() {
		final ImageView corner = (ImageView)findViewById(R.id.corner);
		corner.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				boolean handled = false;
				if (view.isEnabled() == true) {
					corner.getParent().requestDisallowInterceptTouchEvent(true);
					handled = true;
					if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
						
						if (curlView.getPageProvider() == null) {
							curlView.setPageProvider(new PageProvider());
						}
						
						cornerView.setVisibility(View.INVISIBLE);
						
						curlView.updatePages();
						curlView.requestRender();
						curlView.queueEvent(new Runnable() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										showCurlView();
									}
								});
							}
						});
					}
					
					// Event coordinates are relative to the corner, while curlView spans the whole
					// wrapper. For example, a touch at (10, 5) on a corner at left 400, top 600,
					// with a 40 px indicator and a 48 px action bar, becomes (410, 693).
					final int actionBarHeight = getActionBarHeight();
					int indicatorHeight = 0;
					if (pagerIndicator != null) {
						indicatorHeight = pagerIndicator.getHeight();
					}					
					
					// translate the touch from corner coordinates into the curl view's coordinates
					motionEvent.setLocation(motionEvent.getX() + cornerView.getLeft(), motionEvent.getY() + cornerView.getTop() + indicatorHeight + actionBarHeight);
					curlView.dispatchTouchEvent(motionEvent);
				}
				return handled;
			}
		});
		return corner;
	}
	
	/**
	 * Before layout the action bar reports height 0, so the height is read from the theme's
	 * actionBarSize. That is the framework attribute on Honeycomb and later, and the app's own
	 * attribute on older platforms.
	 */
	private int getActionBarHeight() {
		int actionBarHeight = getSupportActionBar().getHeight();
		
		if (actionBarHeight == 0) {
			TypedValue tv = new TypedValue();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
				{
				    actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
				}
			}
			else {
				if(getTheme().resolveAttribute(R.attr.actionBarSize, tv, true))
				{
				    actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
				}
			}
		}
		
		return actionBarHeight;
	}
	
	private void showCurlView() {
		contentView.setVisibility(View.INVISIBLE);
		cornerView.setVisibility(View.INVISIBLE);
		curlView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * The corner reappears only while the strip banner is hidden, matching the banner listener set
	 * in onCreate that hides the corner during onShow.
	 */
	private void showContentView() {
		if (banner.getVisibility() != View.VISIBLE) {
			cornerView.setVisibility(View.VISIBLE);
		}
		contentView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Page 0 is a snapshot of contentView drawn into contentBitmap on both sides. Page 1 is white
	 * with the corner banner's bitmap on its front. Page 0 needs contentBitmap, which
	 * cornerObserver allocates.
	 */
	private class PageProvider implements CurlView.PageProvider {

		@Override
		public int getPageCount() {
			return 2;
		}

		@Override
		public void updatePage(CurlPage page, int width, int height,
				int index) {
			switch (index) {
				case 0: {
					Canvas canvas = new Canvas(contentBitmap);
					contentView.draw(canvas);
					page.setTexture(contentBitmap, CurlPage.SIDE_BOTH);
					break;
				}
					
				case 1: {
					page.setColor(Color.WHITE, CurlPage.SIDE_FRONT);
					if (cornerBannerObj != null) {
						page.setTexture(cornerBannerObj.getBitmap(), CurlPage.SIDE_FRONT);
					}
					break;
				}
			}
		}
		
	}
	
	/**
	 * The bookmark observer is added directly. The corner observer is added through
	 * wrapperView.post, because it allocates contentBitmap from wrapperView's width and height,
	 * which are only set once layout has run.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		if (bookmarkBannerLogic != null) {
			bookmarkBannerLogic.addObserver(bookmarkObserver);
		}
		
		if (cornerBannerLogic != null) {
			wrapperView.post(new Runnable() {
				
				@Override
				public void run() {
					cornerBannerLogic.addObserver(cornerObserver);					
				}
			});
		}
	}
	
	/**
	 * Observers are removed first so no banner arrives into views being cleared. The image
	 * references are then dropped from all three views.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if (bookmarkBannerLogic != null) {
			bookmarkBannerLogic.removeObserver(bookmarkObserver);	
		}
		
		if (cornerBannerLogic != null) {
			cornerBannerLogic.removeObserver(cornerObserver);
		}
		
		if (cornerView != null) {
			cornerView.setImageBitmap(null);
		}
		if (cornerBanner != null) {
			cornerBanner.image.setImageBitmap(null);
		}
		if (bookmarkBanner != null) {
			bookmarkBanner.image.setImageBitmap(null);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (contentBitmap != null) {
			contentBitmap.recycle();
		}
	}

	/**
	 * Order matters here: the window feature is requested and the location passed to Client before
	 * super.onCreate, and setContentView comes before any findViewById or wrapContent.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("LOG_LIFECYCLE", "MainActivity");
		Log.d("BigBanner", "onCreate");
		requestWindowFeature(9L);
		
		Location location = new LocationHelper(this).getLastKnownLocation();
		if (location != null) {
			Client.getInstance(this).setLocation(location.getLatitude(), location.getLongitude());
		}
		
		super.onCreate(savedInstanceState);
		Crashlytics.start(this);

		// Fixed action bar title; DailyActivity and tablet landscape may replace it later.
		actionBar.setTitle("НОВОСТИ");

		// Only tablets get per-category strip banner logic; see bindBanner.
		if (isTablet) {
			Client.getInstance(this).setTablet(isTablet);
			bannersLogic = new SparseArray<StripBannerLogic>();
		}		
		
		setContentView(R.layout.activity_main);
		
		if (!(this instanceof DailyActivity)) {
			getIntent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		
		bookmarkLayout = (BookmarkLayout) findViewById(R.id.bookmarkLayout);
		if (bookmarkLayout != null) {
			// The action bar is not laid out yet, so this uses the theme fallback of
			// getActionBarHeight.
			bookmarkLayout.setInitBookmarkOffset(getActionBarHeight());
		}
		
		// A layout without R.id.landscape is treated as portrait, and only then is the banner and
		// curl setup built.
		if (findViewById(R.id.landscape) == null) {
			logHelper.logi("It's portrait mode");
	
			bookmarkBannerLogic = BookmarkBannerLogic.getInstance(MainActivity.this);
			cornerBannerLogic = CornerBannerLogic.getInstance(MainActivity.this);
	
			stripBookmarkBannerLogic = new StripBannerLogic(this);
			stripCornerBannerLogic = new StripBannerLogic(this);
			
			// wrapContent has to run first so contentView and the corner live inside the wrapper
			// the curl is added to.
			wrapperView = wrapContent();
			curlView = createCurlView();
			cornerView = createCornerView();
			// Read before curlView is inserted at index 0, which pushes the content to index 1 and
			// keeps the curl drawn underneath it.
			contentView = (ViewGroup)wrapperView.getChildAt(0);
			wrapperView.addView(curlView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
			// Returning to page 0 restores the content and, if the previous page was 1, starts
			// loading the next corner banner. Reaching page 1 reports the banner now on screen.
			curlView.setOnPageChangedListener(new CurlView.OnPageChanged() {
				@Override
				public void onPageChanged(int pos) {
					if (pos == 0) {
						showContentView();
						if (oldCurlPos == 1) {
							startLoadNextCornerBanner();
						}						
					} else if (pos == 1) {
						stripCornerBannerLogic.callBanner(cornerBanner.getBanner());
					}
					oldCurlPos = pos;
				}
			});
			
			// A tap on the banner page is passed to the corner banner image, so it follows the
			// same click path as a real BannerView click.
			curlView.setOnPageClickedListener(new CurlView.OnPageClicked() {
				@Override
				public void onPageClicked(int pos) {
					if (pos == 1 && cornerBanner != null) {
						cornerBanner.image.performClick();
					}
				}
			});
			
			// Keeps the corner hidden whenever the base activity's strip banner is on screen.
			if (banner != null) {
				banner.setOnBannerListener(new BannerView.OnBannerListener() {
					@Override
					public void onShow() {
						cornerView.setVisibility(View.INVISIBLE);
					}

					@Override
					public void onHide() {
						cornerView.setVisibility(View.VISIBLE);
					}
				});
			}			
			bookmarkBanner = new BannerView(this);
			bookmarkBanner.setOnBannerClickedListener(onBannerClicked);
			// Cancel and action both just close the bookmark banner.
			bookmarkBanner.setOnCancelListener(onBookmarkBannerClosed);
			bookmarkBanner.setOnActionClickedListener(onBookmarkBannerClosed);
	
			cornerBanner = new BannerView(this);
			cornerBanner.setOnBannerClickedListener(onBannerClicked);
			cornerBanner.setOnCancelListener(onCornerBannerClosed);
			cornerBanner.setOnActionClickedListener(onCornerBannerClosed);
			
			bookmarkLayout.setContent(bookmarkBanner);
			bookmarkLayout.setOnStateChangedListener(new BookmarkLayout.OnStateChangedListener() {
				
				// Sliding-menu mode saved on show and restored on hide; -1 means onShow has not
				// run yet, so nothing is restored.
				int touchmode = -1;
				
				@Override
				public void onShow(View content) {
					Log.e("book", "onShow");
					BannerView bannerView = (BannerView)content;
					stripBookmarkBannerLogic.callBanner(bannerView.getBanner());
					getSupportActionBar().hide();
					pagerIndicator.setVisibility(View.INVISIBLE);
					touchmode = getTouchmodeType();
					changeSlidingMenuTouchMode(4);
				}
				
				// Re-enables the strip banner that onDragStarted disabled and loads a fresh
				// bookmark banner for the next pull. The indicator comes back 200 ms after the
				// action bar, except in DailyActivity.
				@Override
				public void onHide(View content) {
					Log.e("book", "onHide");
					enableBanner();
					startLoadNextBookmarkBanner();
					getSupportActionBar().show();
					
					if (!(MainActivity.this instanceof DailyActivity)) {
						pagerIndicator.postDelayed(new Runnable() {
							@Override
							public void run() {
								pagerIndicator.setVisibility(View.VISIBLE);
							}
						}, 200);					
					}
					
					if (touchmode != -1) {
						changeSlidingMenuTouchMode(touchmode);
					}
				}
				
				@Override
				public void onDragStarted(View content) {
					Log.e("book", "onDragStarted");
					hideBanner();
					disableBanner();
				}
			});
			
			// Runs after the first layout pass, when the wrapper has a measured size. Banners are
			// requested only if both sides are positive.
			wrapperView.post(new Runnable() {
				
				@Override
				public void run() {
					bannerWidth = wrapperView.getMeasuredWidth();
					bannerHeight = wrapperView.getMeasuredHeight();
					
					if (bannerWidth > 0 && bannerHeight > 0) {
						requestBookmarkBanner();
						requestCornerBanner();
					}
				}
			});
		}
		
		// Tablets use a landscape ViewPager. Phones instead hide the action bar and show the
		// category in a horizontal NewsTabletFragment.
		if (findViewById(R.id.landscape) != null) {
			logHelper.logi("It's landscape mode");
			rightMenu.setTouchModeAbove(2);
			if (!isTablet) {
				leftMenu.setTouchModeAbove(2);
				getSupportActionBar().hide();
				
				// Any fragment already added under this tag is removed before the new one is
				// added, so two fragments under the same tag do not build up across recreation.
				Fragment fragment = getSupportFragmentManager().findFragmentByTag(makeFragmentName(getNewsCategory().id));
				
				if (fragment != null) {
					FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
					ft.remove(fragment);
					ft.commit();
				}					
				
				NewsTabletFragment tabletFragment = new NewsTabletFragment();
				tabletFragment.newsCategory = getNewsCategory();
				tabletFragment.setOrientation(LinearLayout.HORIZONTAL);
				// Ids 10 and 1 are the breaking-news and advert-stream categories loaded above;
				// neither paginates.
				if (tabletFragment.newsCategory.id == 10 || tabletFragment.newsCategory.id == 1) {
					tabletFragment.setCanPagination(false);
				}				
				
				FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
				ft.add(R.id.landscape, tabletFragment, makeFragmentName(getNewsCategory().id));
				ft.commit();				
			} else {
				if (findViewById(R.id.landPager) != null) {
					ViewPager landPager = (ViewPager)findViewById(R.id.landPager);
					landPager.setAdapter(getTabletPagerAdapter());
					landPager.setOnPageChangeListener(onPageChanged);
					viewPager = landPager;
					if (!(this instanceof DailyActivity)) {
						onCategorySelected(getNewsCategory().id);
					}					
					// The category name is used as the title only for ids up to 70, the same range
					// onCategorySelected maps to pager pages.
					if (getNewsCategory().id <= 70) {
						actionBar.setTitle(getNewsCategory().name);
					}
				}
			}
		} else {
			viewPager = (ViewPager) findViewById(R.id.viewPager);
			pagerIndicator = (TitlePageIndicator) findViewById(R.id.pagerIndicator);
			viewPager.setAdapter(getPortraitPagerAdapter());
			
			if (!(this instanceof DailyActivity)) {
				pagerIndicator.setTextColor(0xFF8E8E8E);
				pagerIndicator.setSelectedColor(0xFF3D3D3D);
				// Text size is 12 scaled by screen density: for example, density 2.0 gives 24 px.
				pagerIndicator.setTextSize(getResources().getDisplayMetrics().density * 12);
				pagerIndicator.setFooterIndicatorStyle(TitlePageIndicator.IndicatorStyle.None);
				pagerIndicator.setFooterColor(0);
				pagerIndicator.setViewPager(viewPager);
				pagerIndicator.setOnPageChangeListener(onPageChanged);
				onCategorySelected(getNewsCategory().id);
				if (bookmarkLayout != null) {
					// Pushes the bookmark 30 dp further down to clear the indicator, for example
					// 45 px at density 1.5.
					bookmarkLayout.setInitBookmarkOffset(bookmarkLayout.getInitBookmarkOffset() + (int)(getResources().getDisplayMetrics().density * 30));
				}
			} else {
				// DailyActivity shows no titles, so the indicator is collapsed to zero height.
				pagerIndicator.getLayoutParams().height = 0;
			}
		}
		
		// Loaders start only for categories not already in categoriesMap.
		if (!(this instanceof DailyActivity)) {
			
			if (isBreakingNewsExists() == false) {
				startLoadingBreakingNews();
			}
			
			if (isAdvertNewsExists() == false) {
				startLoadingAdvertStream();
			}
			
			// The flag is stored before the GidActivity is launched, so it is shown at most once.
			if (mPrefs.getGidShowed() == false) {
				mPrefs.setGidShowed(true);
				startActivityForResult(new Intent(this, GidActivity.class), 101);
			}
			
		}

		// Posted so the pager has created its current fragment before the lookup by tag.
		if (viewPager != null) {
			viewPager.post(new Runnable() {
				
				@Override
				public void run() {
					checkFragmentsVisibility(viewPager);					
				}
			});
		}
		
		// The showAdvert extra adds the advert category if needed and jumps straight to it.
		if (getIntent().getBooleanExtra("showAdvert", false)) {
			if (!isAdvertNewsExists()) {
				addCategory(0, new NewsCategory("РЕКЛАМА", getString(R.string.category_advert_stream), 1));
			}
			
			onCategorySelected(1);
			setSelectedCategory(1);
		}		
	
		// These listeners are static on BannerView, so they apply to every BannerView, not only
		// this activity's.
		BannerView.setOnAdvertArticleClickedListener(new BannerView.OnAdvertArticleClickedListener() {
			@Override
			public void onAdvertArticleClicked(String url, Context context) {
				new LoadAdvertArticleTask(context, url).execute();
			}
		});
		BannerView.setOnAdvertClickedListener(new OpenAdvertScreen());

	}	

	/**
	 * Pages run from index 0 through the position of category 70. For example, if id 70 sits at
	 * index 6, the pager shows 7 pages.
	 */
	protected PagerAdapter getPortraitPagerAdapter() {
		return new FragmentNonDetachPagerAdapter(getSupportFragmentManager()) {

			@Override
			public int getCount() {
				return findCategoryPos(70) + 1;
			}

			@Override
			public Fragment getItem(int pos) {				
				NewsListFragment listFragment = new NewsListFragment();
				listFragment.newsCategory = categories.get(pos);
				listFragment.showClock = true;
				listFragment.setWithVisibilityCheck(true);
				if (listFragment.newsCategory.id == 10 || listFragment.newsCategory.id == 1){
					listFragment.setCanPagination(false);
				}
				if (listFragment.newsCategory.id == 10) {
					listFragment.setNoMoreNewsFlag(true);
				}
				return listFragment;					
			}

			@Override
			public CharSequence getPageTitle(int position) {
				
				// The breaking-news tab shows its live title, cut to 20 characters plus "..." when
				// longer: a 25-character title becomes its first 20 characters followed by "...".
				if (categories.get(position).id == 10) {
					String title = getBreakingNewsTitle();
					if (title.length() > 20) {
						title = title.substring(0, 20) + "...";
					}
					return title; 
				} else {
					return categories.get(position).name;
				}
			}

			// POSITION_NONE makes notifyDataSetChanged drop and recreate every page.
			@Override
			public int getItemPosition(Object object) {
				return PagerAdapter.POSITION_NONE;
			}

			// Tags fragments by category id instead of page index, so a fragment keeps its tag
			// when the advert category is inserted at position 0.
			@Override
			public String makeFragmentName(int viewId, int index) {
				return super.makeFragmentName(viewId, categories.get(index).id);
			}
			

		};
	}
	
	
	
	protected PagerAdapter getTabletPagerAdapter() {
		return new NewsTabletPagerAdapter(getSupportFragmentManager(), MainActivity.this, MainActivity.this.categories);
	}
	
	/**
	 * Finds the current page's fragment with the adapter's own tag scheme. It calls onHide on the
	 * previously visible fragment and onVisible on the new one. If the current fragment is the
	 * same one, it receives onHide and then onVisible.
	 */
	protected void checkFragmentsVisibility(ViewPager viewPager) {
		PagerAdapter adapter = viewPager.getAdapter();
		Fragment fragment = null;
		if (adapter instanceof FragmentNonDetachPagerAdapter) {
			FragmentNonDetachPagerAdapter fragmentAdapter = (FragmentNonDetachPagerAdapter)adapter;				
			fragment = getSupportFragmentManager().findFragmentByTag(fragmentAdapter.makeFragmentName(viewPager.getId(), viewPager.getCurrentItem()));
		} else if (adapter instanceof MyFragmentPagerAdapter) {
			MyFragmentPagerAdapter fragmentAdapter = (MyFragmentPagerAdapter)adapter;				
			fragment = getSupportFragmentManager().findFragmentByTag(fragmentAdapter.makeFragmentName(viewPager.getId(), viewPager.getCurrentItem()));
		} 					
		if (fragment != null && fragment instanceof OnVisibilityToUserChanged) {
			OnVisibilityToUserChanged visibleFragment = (OnVisibilityToUserChanged)fragment;
			if (oldFragment != null) {
				oldFragment.onHide();
			}
			visibleFragment.onVisible();
			oldFragment = visibleFragment;
		}				
	}
		

	
	/**
	 * Tag under which the landscape phone layout adds and later removes its NewsTabletFragment.
	 */
	protected String makeFragmentName(int category) {
		return String.format("category", category);
	}
	
	/**
	 * The fragment last told it is visible; it receives onHide on the next check.
	 */
	private OnVisibilityToUserChanged oldFragment;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	
	/**
	 * Home toggles the sliding menu, the widgets item toggles the right menu, and search opens
	 * SearchActivity; any other item is reported as unhandled.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		if (item.getItemId() == android.R.id.home) {
			toggle();
		} else if (item.getItemId() == R.id.menu_openWidgets) {
			rightMenu.toggle();
		} else if (item.getItemId() == R.id.menu_search) {
			Intent intent = new Intent(this, SearchActivity.class);
			startActivity(intent);			
		} else {
			handled = false;
		}
		return handled;
	}
	
	/**
	 * Records the selected category, then picks the sliding-menu touch mode by position: 0 on the
	 * first page, 2 on the last page, 1 on any page in between.
	 */
	private ViewPager.OnPageChangeListener onPageChanged = new ViewPager.OnPageChangeListener() {
		
		@Override
		public void onPageSelected(int position) {
			setSelectedCategory(MainActivity.this.categories.get(position).id);
			
			if (position == 0) {
				changeSlidingMenuTouchMode(0);
			} else if (position == (viewPager.getAdapter().getCount() - 1)) {
				changeSlidingMenuTouchMode(2);
			} else {
				changeSlidingMenuTouchMode(1);
			}
			
			if (isTablet) {
				actionBar.setTitle(getNewsCategory().name);
			}			
			
			checkFragmentsVisibility(viewPager);
		}
		
		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
		}
		
		@Override
		public void onPageScrollStateChanged(int state) {
			
		}
	};
	
	/**
	 * In the pager, ids up to 70 switch to the matching page without animation; the loop checks
	 * every category. Larger ids, DailyActivity and the no-pager case go to the base class.
	 */
	@Override
	public void onCategorySelected(long categoryId) {
		if (viewPager != null && !(this instanceof DailyActivity)) {
			if (categoryId <= 70) {
				for (int i = 0; i < categories.size(); i++) {
					if (categories.get(i).id == categoryId) {
						viewPager.setCurrentItem(i, false);
					}
				}
			} else {
				super.onCategorySelected(categoryId);
			}
			Log.e("category", String.format("category selected %d", categoryId));
		} else {
			super.onCategorySelected(categoryId);
		}
	}

	/**
	 * Both loaders are created here from the NewsCategory placed in the bundle by
	 * startLoadingBreakingNews or startLoadingAdvertStream.
	 */
	@Override
	public Loader<List<NewsItem>> onCreateLoader(int loaderId, Bundle args) {
		NewsCategory category = (NewsCategory)args.getSerializable("newsCategory");
		Log.d("LOG_NEWS_LOADER", "onCreateLoader : " + category.url);
		NewsLoader loader = new NewsLoader(this, category.id, category.url);			
		return loader;
	}
	
	/**
	 * Results arrive through the AbstractLoader callbacks instead, so this and onLoaderReset do
	 * nothing.
	 */
	@Override
	public void onLoadFinished(Loader<List<NewsItem>> loader,
			List<NewsItem> data) {

	}

	@Override
	public void onLoaderReset(Loader<List<NewsItem>> loader) {
		
	}

	/**
	 * Passes a window of up to 10 items around curPos, plus curPos's index inside that window. For
	 * example, with 30 items and curPos 20 the window is 15..24 and the index is 5. With 8 items
	 * and curPos 2 it is 0..6 and the index is 2.
	 */
	@Override
	public void showNews(List<NewsItem> list, int curPos) {
		int start = curPos - 5;
		int end = curPos + 5;
		if (start < 0) {
			start = 0;
		}
		if (end > list.size()) {
			end = list.size();
		}
		if (this instanceof DailyActivity) {
			DailyNewsActivity.display(this, list.subList(start, end), curPos - start);
		} else {
			if (checkedCategoryId == 1){ // если это новость из категории "реклама"
				// Advert items open on their own: a video article when the item has a video URL, a
				// single news screen otherwise.
				NewsItem news = list.get(curPos);
				if (TextUtils.isEmpty(news.getVideoUrl())) {
					SingleNewsActivity.display(this, news, true);
				} else {
					VideoArticleActivity.display(this, news, true);
				}
			} else {
				NewsActivity.display(this, list.subList(start, end), curPos - start);				
			}
		}
	}

}
