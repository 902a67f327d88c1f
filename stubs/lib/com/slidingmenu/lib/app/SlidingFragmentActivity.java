// Stand-in for com.slidingmenu.lib.app.SlidingFragmentActivity (jfeinstein's SlidingMenu library, in
// the ActionBarSherlock form the old app used), which the registry here does not serve. An activity
// whose window slides aside to show the view set by setBehindContentView. As in the copy the old app
// built, it extends the app's WrapBigBannerActivity (the big-banner logic of every old screen).
package com.slidingmenu.lib.app;

import android.os.Bundle;
import android.view.View;

import ru.valvario.news.starter.activities.WrapBigBannerActivity;
import com.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends WrapBigBannerActivity {

	private SlidingMenu mSlidingMenu;
	private boolean mAttached;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSlidingMenu = new SlidingMenu(this);
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// This attaches even when setBehindContentView was never called, leaving an empty menu;
		// the library throws IllegalStateException from onPostCreate in that case.
		if (!mAttached) {
			mSlidingMenu.attachToActivity(this, SlidingMenu.SLIDING_WINDOW);
			mAttached = true;
		}
	}

	public SlidingMenu getSlidingMenu() {
		return mSlidingMenu;
	}

	public void setBehindContentView(int layoutId) {
		mSlidingMenu.setMenu(layoutId);
	}

	public void setBehindContentView(View view) {
		mSlidingMenu.setMenu(view);
	}

	/** Looks in the menu too, so views of the behind content are found like the activity's own. */
	@Override
	public View findViewById(int id) {
		View v = super.findViewById(id);
		if (v == null && mSlidingMenu != null)
			v = mSlidingMenu.findViewById(id);
		return v;
	}

	public void toggle() {
		mSlidingMenu.toggle();
	}

	public void showContent() {
		mSlidingMenu.showContent();
	}

	public void showMenu() {
		mSlidingMenu.showMenu(true);
	}
}
