/*
 * Base for screens without side menus: on top of WrapBigBannerActivity it fetches the same shared
 * instances BaseActivity uses, reads the tablet flag, and shows an action bar with an empty title
 * and an up arrow that finishes the activity.
 */
package ru.valvario.news.starter.activities;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

import com.redmadrobot.android.framework.components.BitmapDownloader;
import ru.valvario.news.starter.Preferences;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.network.Client;
import ru.valvario.news.starter.utils.Cache;
import ru.valvario.news.starter.widgets.WidgetsDatabase;

/*Simpler extension of WrapBigBannerActivity with ActionBar. 
However, unlike the BaseActivity, does not support side menus. */

public class BaseActivityWithoutMenus extends WrapBigBannerActivity {

	// library stuff
	protected Client client;
	protected BitmapDownloader loader;
	protected Cache db;
	protected Preferences mPrefs;
	protected boolean isTablet;
	protected WidgetsDatabase widget;

	protected ActionBar actionBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		/*Standard onCreate method. Initialization of objects of other public classes and actionBar***/
		super.onCreate(savedInstanceState);

		widget = WidgetsDatabase.getInstance(this);
		client = Client.getInstance(this);
		loader = BitmapDownloader.getInstance(this);
		db = Cache.getInstance(this);
		mPrefs = Preferences.getInstance(this);
		actionBar = getSupportActionBar();
		isTablet = getResources().getBoolean(R.bool.tabletMode);
		// getSupportActionBar can return null, for example with a theme that has no action bar,
		// hence the check.
		if (actionBar != null) {
			actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP
					| ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_TITLE);
			actionBar.setTitle("");
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
		}
		// Any item other than home returns false, so subclasses or the framework can handle it.
		return false;
	}
}
