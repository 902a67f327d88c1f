/*
 * Base screen for the news activities: it builds the left sliding menu of news categories, tracks
 * the selected category, wraps each subclass layout in a frame with or without a banner, and sends
 * menu picks to other screens. In onCreate the category list and the id-to-category map come from
 * saved state first, then from the launching intent, and are built from scratch only when both are
 * absent. They are sent on with every intent passed through startActivity(Intent, int) and saved
 * in onSaveInstanceState, so an inserted breaking-news entry stays in the menu across screens.
 * initializeLeftMenu must run before setSelectedCategory, which uses the adapter and list view it
 * creates.
 */
package ru.valvario.news.starter.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;
import com.flurry.android.FlurryAgent;
import com.slidingmenu.lib.CustomViewAbove;
import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingFragmentActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ru.valvario.banners.SmallBannerLogic;
import ru.valvario.banners.views.SmallBannerView;
import com.redmadrobot.android.framework.components.BitmapDownloader;
import ru.valvario.news.starter.Preferences;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.network.Client;
import ru.valvario.news.starter.utils.Cache;
import ru.valvario.news.starter.widgets.WidgetsDatabase;

public class BaseActivity extends SlidingFragmentActivity {

	/**
	 * Name of the private SharedPreferences file that onCreate opens into prefs.
	 */
	public static final String PREFS = "rbc news";
	public static final String PREFS_IMG = "showImages";
	public static final int REQUEST_GID = 101;

	// library stuff
	protected Client client;
	protected BitmapDownloader loader;
	protected Cache db;
	protected Preferences mPrefs;
	protected WidgetsDatabase widget;

	/**
	 * Decides which wrapper layout setContentView inflates; onCreate clears it on tablets, and
	 * then setContentView does not assign banner.
	 */
	protected boolean withBanner = true;

	// general stuff
	protected SharedPreferences prefs;
	protected int category;
	private SmallBannerLogic smallBannerLogic;

	/**
	 * Only ever set, to true, in onDestroy after the superclass call.
	 */
	protected boolean isDestroyed;

	protected boolean isTablet;

	/**
	 * Static, so it is shared by every instance of this class and its subclasses; it keeps the
	 * first nonzero destination x reported by the left menu's above-view.
	 */
	protected static int leftMenuWidth = 0;

	// left menu
	protected SlidingMenu leftMenu;
	protected MenuAdapter menuAdapter;
	/**
	 * Lookup of categories by id, kept in step with the list by both addCategory overloads;
	 * getTitle, getNewsCategory and setBreakingNewsTitle read it.
	 */
	protected Map<Integer, NewsCategory> categoriesMap;
	protected ArrayList<NewsCategory> categories;
	protected ListView leftMenuList;

	protected ActionBar actionBar;

	public final static String EXTRA_SELECTED_CATEGORY = "base_category";

	/**
	 * Serializable so that the whole list and map fit in a Bundle or an Intent extra.
	 * onCategorySelected sends every id up to 70 to MainActivity, so feed categories need ids in
	 * that range and other screens need ids above it.
	 */
	public static class NewsCategory implements Serializable {
		/**
		 * This public class represents one category of the left menu. It contains 
		 * right news category tag, name, link. There is an ArrayList of all categories.
		 */
		public String name, url;

		public int id;

		public static final int ADVERT_STREAM = 1;
		public static final int BREAKING_NEWS = 10;
		public static final int TOP_NEWS_ID = 20;
		public static final int FINANCE_ID = 30;
		public static final int SPORT_ID = 40;
		public static final int AUTONEWS_ID = 50;
		public static final int TECHNOLOGY_ID = 60;
		public static final int STYLE_ID = 70;
		public static final int TV_ID = 80;
		public static final int DAILY_ID = 90;
		public static final int FAVORITES_ID = 100;
		public static final int SETTINGS_ID = 110;
		public static final int ABOUT_ID = 120;

		/**
		 * Leaves url null; the favorites, settings and about entries and the TV entry are built
		 * this way.
		 */
		public NewsCategory(String name, int id) {
			/*Initialization***/
			this.name = name;
			this.id = id;
		}

		public NewsCategory(String name, String url, int id) {
			/*Initialization***/
			this.url = url;
			this.name = name;
			this.id = id;
		}

	}

	/**
	 * Fallback selection used when the launching intent carries no selected-category extra.
	 */
	protected int checkedCategoryId = NewsCategory.TOP_NEWS_ID;

	/**
	 * Replaces both collections with eleven fixed entries in menu order: a literal display name, a
	 * url from a string resource where there is one, and an id. Breaking news is not in this list;
	 * setBreakingNewsTitle inserts it later.
	 */
	public void initCategories() {
		/*Initialization of categories (for left menu)***/
		categories = new ArrayList<NewsCategory>();
		categoriesMap = new HashMap<Integer, BaseActivity.NewsCategory>();
		addCategory(new NewsCategory("ГЛАВНОЕ", getString(R.string.category_top_news), NewsCategory.TOP_NEWS_ID));
		addCategory(new NewsCategory("ФИНАНСЫ", getString(R.string.category_finance), NewsCategory.FINANCE_ID));
		addCategory(new NewsCategory("СПОРТ", getString(R.string.category_sport), NewsCategory.SPORT_ID));
		addCategory(new NewsCategory("АВТОНОВОСТИ", getString(R.string.category_autonews), NewsCategory.AUTONEWS_ID));
		addCategory(new NewsCategory("ТЕХНОЛОГИИ", getString(R.string.category_technology), NewsCategory.TECHNOLOGY_ID));
		addCategory(new NewsCategory("СТИЛЬ", getString(R.string.category_style), NewsCategory.STYLE_ID));
		addCategory(new NewsCategory("ТЕЛЕВИДЕНИЕ", NewsCategory.TV_ID));
		addCategory(new NewsCategory("ЕЖЕДНЕВНАЯ ГАЗЕТА", getString(R.string.category_daily), NewsCategory.DAILY_ID));
		addCategory(new NewsCategory("ИЗБРАННОЕ", NewsCategory.FAVORITES_ID));
		addCategory(new NewsCategory("НАСТРОЙКИ", NewsCategory.SETTINGS_ID));
		addCategory(new NewsCategory("О ПРИЛОЖЕНИИ", NewsCategory.ABOUT_ID));
	}

	public void addCategory(NewsCategory category) {
		/*To add a category to menu list's adapter (controlled by menuAdapter)***/
		categories.add(category);
		categoriesMap.put(category.id, category);
	}

	/**
	 * Inserting shifts later entries down, so positions found earlier with findCategoryPos no
	 * longer match. A repeated id replaces the map entry while the list keeps both items.
	 */
	public void addCategory(int pos, NewsCategory category) {
		/*To add a category to menu list's adapter (controlled by menuAdapter). Needed when
		 * some additional category must be added (e.g. "Breaking news")***/
		categories.add(pos, category);
		categoriesMap.put(category.id, category);
	}

	/**
	 * Linear scan that returns the list index rather than the id, or -1 when the id is absent. For
	 * example, after breaking news is inserted at 0, TOP_NEWS_ID (20) sits at position 1.
	 */
	public int findCategoryPos(int id) {
		/*To find the position of the wanted category in menu list's adapter (controlled by menuAdapter)***/
		for (int i = 0; i < categories.size(); i++) {//iterates through menu list to find wanted category
			NewsCategory cat = categories.get(i);//receiving item from list
			if (cat.id == id) {//if it is wanted category then its position is returned
				return i;
			}
		}
		return -1;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		/*Standard onCreate method. Initialization of objects of other public classes and menu list***/
		super.onCreate(savedInstanceState);

		prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		mPrefs = Preferences.getInstance(this);
		isTablet = getResources().getBoolean(R.bool.tabletMode);

		if (isTablet) {
			withBanner = false;
		}

		client = Client.getInstance(this);
		loader = BitmapDownloader.getInstance(this);
		db = Cache.getInstance(this);
		widget = WidgetsDatabase.getInstance(this);
		smallBannerLogic = SmallBannerLogic.getInstance(BaseActivity.this);

		actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP
					| ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_TITLE);
			actionBar.setTitle("");
		}

		// The unchecked casts depend on these keys having been written by onSaveInstanceState in
		// this class.
		if (savedInstanceState != null && savedInstanceState.containsKey("categories_list")) {
			categories = (ArrayList<NewsCategory>) savedInstanceState
					.getSerializable("categories_list");
			categoriesMap = (HashMap<Integer, NewsCategory>) savedInstanceState
					.getSerializable("categories_map");
		}

		if (categories == null) {
			// These extras are written by startActivity(Intent, int); getSerializableExtra returns
			// null when they are missing, which leads to the next check.
			categories = (ArrayList<NewsCategory>) getIntent().getSerializableExtra("categories_list");
			categoriesMap = (HashMap<Integer, NewsCategory>) getIntent().getSerializableExtra("categories_map");
		}

		if (categories == null) {
			initCategories();
		}

		// The adapter is built over the list object that exists at this point; setSelectedCategory
		// below needs the adapter and the list view.
		initializeLeftMenu();

		// The intent extra sets the first value, and a saved state overrides it below;
		// onSaveInstanceState writes that key.
		category = getIntent().getIntExtra(EXTRA_SELECTED_CATEGORY, checkedCategoryId);

		if (savedInstanceState != null) {
			category = savedInstanceState.getInt(EXTRA_SELECTED_CATEGORY);
		}

		setSelectedCategory(category);

		Log.e("category", String.format("checked category: %d", checkedCategoryId));
	}

	public void initializeLeftMenu() {
		/*Initialization of left menu***/
		leftMenu = getSlidingMenu();
		leftMenu.getViewAbove().setOnUpdateDestX(new CustomViewAbove.OnUpdateDestX() {

			@Override
			public void onUpdateDestX(int destX) {
				// If the first reported value is 0 the field stays 0, and a later nonzero value is
				// taken instead.
				if (leftMenuWidth == 0) {
					leftMenuWidth = destX;
				}

			}
		});

		setBehindContentView(R.layout.menu_layout);
		leftMenu.setBehindWidthRes(R.dimen.menu_offset);
		leftMenuList = (ListView) findViewById(R.id.menuList);
		menuAdapter = new MenuAdapter(categories, this);
		leftMenuList.setAdapter(menuAdapter);

		// The row id is treated as a category id here and in onCategorySelected. Tapping the
		// category that is already checked only calls toggle(), which flips the menu that is open
		// while a row is tapped.
		leftMenuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				if (checkedCategoryId != id) {
					onCategorySelected(id);
				}
				toggle();
			}
		});

		// onMenuOpen and onMenuClose are empty hooks here, so these listeners only do something
		// when a subclass overrides them.
		leftMenu.setOnOpenListener(new SlidingMenu.OnOpenListener() {
			@Override
			public void onOpen() {
				onMenuOpen();
			}
		});

		leftMenu.setOnCloseListener(new SlidingMenu.OnCloseListener() {
			@Override
			public void onClose() {
				onMenuClose();
			}
		});
	}

	protected String getTitle(int categoryId) {
		// Throws NullPointerException for an id that is not in the map.
		return categoriesMap.get(categoryId).name;
	}

	public NewsCategory getNewsCategory() {
		// Returns null when the checked id has no entry, for example an id from an intent extra
		// that is not in the menu.
		return categoriesMap.get(checkedCategoryId);
	}

	@Override
	public void setContentView(int layoutResID) {
		if (withBanner) {
			super.setContentView(R.layout.activity_baseactivity);
			banner = (SmallBannerView) findViewById(R.id.banner);
		} else {
			super.setContentView(R.layout.activity_baseactivity_without_banner);
		}
		FrameLayout container = (FrameLayout) findViewById(R.id.container);
		getLayoutInflater().inflate(layoutResID, container);
	}

	/**
	 * Null unless the wrapper with the banner was inflated, which is why every banner method
	 * checks it.
	 */
	protected SmallBannerView banner;

	@Override
	protected void onStart() {
		super.onStart();
		// Opens an analytics session on each start and logs the concrete class's simple name as
		// the event, for example MainActivity; onStop ends the session.
		FlurryAgent.onStartSession(this, getResources().getString(R.string.flurryKey));
		FlurryAgent.logEvent(getClass().getSimpleName());
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with disableBanner in onPause, so the shared banner logic observes this view only
		// while the screen is in the foreground.
		enableBanner();
	}

	@Override
	protected void onPause() {
		super.onPause();
		disableBanner();
	}

	protected void enableBanner() {
		if (banner != null) {
			// Chooses the tablet or mobile placement string from the same tabletMode resource that
			// isTablet holds.
			smallBannerLogic.addBannerObserver(banner, getResources().getBoolean(R.bool.tabletMode) ?
				getString(R.string.banner_tablet_down)
					: getString(R.string.banner_mobile_down));
		}
	}

	protected void disableBanner() {
		if (banner != null) {
			smallBannerLogic.removeBannerObserver(banner);
		}
	}

	protected void hideBanner() {
		if (banner != null) {
			banner.hide();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		isDestroyed = true;
	}

	/**
	 * Upper-cases the title, then renames the existing breaking-news entry in place or inserts a
	 * new one at the top. When an advert-stream entry exists, the insertion goes to position 1 so
	 * the advert stays first. The title is stored in preferences for getBreakingNewsTitle. A null
	 * title throws.
	 */
	public void setBreakingNewsTitle(String title) {
		title = title.toUpperCase();

		NewsCategory breakingNewsCategory = categoriesMap.get(NewsCategory.BREAKING_NEWS);
		if (breakingNewsCategory != null) {
			breakingNewsCategory.name = title;
		} else {
			int pos = 0;

			if (categoriesMap.containsKey(NewsCategory.ADVERT_STREAM)) {
				pos = 1;
			}

			addCategory(pos, new NewsCategory(title, getString(R.string.category_breaking_news), NewsCategory.BREAKING_NEWS));
		}
		// The list or an entry's name has changed, so the adapter must redraw.
		menuAdapter.notifyDataSetChanged();

		mPrefs.setBreakingNewsTitle(title);
	}

	public String getBreakingNewsTitle() {
		return mPrefs.getBreakingNewsTitle();
	}

	protected void onMenuClose() {

	}

	protected void onMenuOpen() {

	}

	public void showToast(String message) {
		// The application context is used so the toast does not refer to this activity.
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Same keys that onCreate reads back; the map is cast because Bundle needs a Serializable.
		outState.putInt(EXTRA_SELECTED_CATEGORY, checkedCategoryId);
		outState.putSerializable("categories_list", categories);
		outState.putSerializable("categories_map", (HashMap<Integer, NewsCategory>) categoriesMap);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
		}
		// Items other than home return false so that subclasses can handle them after calling this
		// method.
		return false;
	}

	/**
	 * Updates the field and the adapter's highlight, then scrolls to the row; an id that is not in
	 * the list passes -1 to setSelection.
	 */
	protected void setSelectedCategory(int catId) {
		checkedCategoryId = catId;
		menuAdapter.setSelectedItemId(checkedCategoryId);
		leftMenuList.setSelection(findCategoryPos(catId));
	}

	public int getSelectedCategory() {
		return checkedCategoryId;
	}

	/**
	 * Routes by id: the advert stream and every id up to 70, which covers breaking news and the
	 * feeds from 20 to 70, go to MainActivity with CLEAR_TOP, reusing an instance already on the
	 * back stack. Ids from 80 to 120 open their own screens, with settings choosing its tablet
	 * variant from isTablet. Any other id does nothing. The picked id is passed on as the next
	 * screen's selected category.
	 */
	public void onCategorySelected(long id) {
		int squareCode = (int) id;

		if (id == NewsCategory.ADVERT_STREAM)
		{
			Intent intent;
			intent = new Intent(this, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent, squareCode);
		} else if (id <= 70) {
			Intent intent;
			intent = new Intent(this, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent, squareCode);
		} else if (id == NewsCategory.TV_ID)
		{
			Intent intent;
			intent = new Intent(this, TVActivity.class);
			startActivity(intent, squareCode);
		} else if (id == NewsCategory.DAILY_ID)
		{
			Intent intent;
			intent = new Intent(this, DailyActivity.class);
			startActivity(intent, squareCode);
		} else if (id == NewsCategory.FAVORITES_ID)
		{
			Intent intent;
			intent = new Intent(this, FavoritesActivity.class);
			startActivity(intent, squareCode);
		} else if (id == NewsCategory.SETTINGS_ID)
		{
			Intent intent;

			if (!isTablet) {
				intent = new Intent(this, SettingsActivity.class);
			} else {
				intent = new Intent(this, SettingsTabletActivity.class);
			}
			startActivity(intent, squareCode);
		} else if (id == NewsCategory.ABOUT_ID)
		{
			Intent intent;
			intent = new Intent(this, AboutActivity.class);
			startActivity(intent, squareCode);
		}
	}

	@Override
	public void startActivity(Intent intent) {
		// Every plain startActivity call, including calls from subclasses, goes through here and
		// gets the current category and menu data attached.
		startActivity(intent, checkedCategoryId);
	}

	/**
	 * Calls the superclass directly, so none of the category extras are added.
	 */
	public void startActivityNormal(Intent intent) {
		setIsForceBlockBigBanner(true);
		super.startActivity(intent);
	}

	public void startActivity(Intent intent, int catId) {
		// An intent whose boolean extra hack is true is passed through unchanged. Otherwise the
		// selected id, the list and the map are attached so that the next screen's onCreate
		// rebuilds the same menu.
		if (!intent.getBooleanExtra("hack", false)) {
			intent.putExtra(EXTRA_SELECTED_CATEGORY, catId);
			intent.putExtra("categories_list", categories);
			intent.putExtra("categories_map", (HashMap<Integer, NewsCategory>) categoriesMap);
		}
		super.startActivity(intent);
	}

}
