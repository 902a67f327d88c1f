// Stand-in for android.support.v4.view.DirectionalViewPager (Jake Wharton's DirectionalViewPager, a
// separate library that was never part of the support library), which the registry here does not
// serve. A ViewPager that pages sideways or, after setOrientation(VERTICAL), up and down.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DirectionalViewPager extends ViewPager {

	public static final int HORIZONTAL = 0;
	public static final int VERTICAL = 1;

	private int mOrientation = HORIZONTAL;

	public DirectionalViewPager(Context context) {
		super(context);
	}

	public DirectionalViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public int getOrientation() {
		return mOrientation;
	}

	public void setOrientation(int orientation) {
		mOrientation = orientation;
		setPageTransformer(false, orientation == VERTICAL ? new PageTransformer() {
			@Override
			public void transformPage(View page, float position) {
				page.setTranslationX(page.getWidth() * -position);
				page.setTranslationY(position * page.getHeight());
			}
		} : null);
	}

	/** In vertical mode the pager reads a vertical move as the horizontal one it pages by. */
	private MotionEvent swapXY(MotionEvent ev) {
		if (mOrientation == VERTICAL) {
			float w = getWidth(), h = getHeight();
			ev.setLocation(ev.getY() / h * w, ev.getX() / w * h);
		}
		return ev;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
		swapXY(ev);
		return intercepted;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return super.onTouchEvent(swapXY(ev));
	}
}
