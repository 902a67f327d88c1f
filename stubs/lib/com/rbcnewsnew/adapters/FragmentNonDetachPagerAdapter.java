// Stand-in for com.rbcnewsnew.adapters.FragmentNonDetachPagerAdapter, a pager adapter of the old app's
// own package that the first commit does not hold. As MyFragmentPagerAdapter, except that the pages
// leaving the pager keep their fragments (and views) attached, so coming back to a page redraws
// nothing.
package com.rbcnewsnew.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

public abstract class FragmentNonDetachPagerAdapter extends MyFragmentPagerAdapter {

	public FragmentNonDetachPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	protected void reattach(Fragment fragment) {
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	}
}
