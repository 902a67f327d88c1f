// Stand-in for com.slidingmenu.lib.SlidingMenu (jfeinstein's SlidingMenu library, in the modified
// copy the old app used), which the registry here does not serve. Only the members the old app
// calls: a menu view behind a content layer (CustomViewAbove) that slides aside to show it, by
// toggle/showMenu/showContent or by a drag from where the touch mode allows.
package com.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int SLIDING_WINDOW = 0;
	public static final int SLIDING_CONTENT = 1;
	public static final int TOUCHMODE_MARGIN = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int TOUCHMODE_NONE = 2;

	public interface OnOpenListener {
		void onOpen();
	}

	public interface OnOpenedListener {
		void onOpened();
	}

	public interface OnCloseListener {
		void onClose();
	}

	public interface OnClosedListener {
		void onClosed();
	}

	private final FrameLayout mViewBehind;
	private final CustomViewAbove mViewAbove;
	private int mMode = LEFT;
	private int mTouchMode = TOUCHMODE_MARGIN;
	private int mBehindWidth;
	private float mFadeDegree;
	private boolean mSlidingEnabled = true;
	private boolean mMenuShowing;
	private float mDownX;
	private boolean mDragging;
	private OnOpenListener mOnOpenListener;
	private OnOpenedListener mOnOpenedListener;
	private OnCloseListener mOnCloseListener;
	private OnClosedListener mOnClosedListener;

	public SlidingMenu(Context context) {
		super(context);
		mViewBehind = new FrameLayout(context);
		mViewAbove = new CustomViewAbove(context);
		addView(mViewBehind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(mViewAbove, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mBehindWidth = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
	}

	/** Moves the activity's window content (or its content view) into the sliding layer. */
	public void attachToActivity(Activity activity, int slideStyle) {
		ViewGroup parent = slideStyle == SLIDING_WINDOW
				? (ViewGroup) activity.getWindow().getDecorView()
				: (ViewGroup) activity.findViewById(android.R.id.content);
		View content = parent.getChildAt(0);
		parent.removeView(content);
		mViewAbove.addView(content);
		parent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setContent(View view) {
		mViewAbove.removeAllViews();
		mViewAbove.addView(view);
	}

	public void setMenu(int layoutId) {
		setMenu(LayoutInflater.from(getContext()).inflate(layoutId, mViewBehind, false));
	}

	public void setMenu(View view) {
		mViewBehind.removeAllViews();
		mViewBehind.addView(view);
	}

	public CustomViewAbove getViewAbove() {
		return mViewAbove;
	}

	public void setMode(int mode) {
		mMode = mode;
	}

	public void setTouchModeAbove(int touchMode) {
		mTouchMode = touchMode;
	}

	public void setBehindWidthRes(int resId) {
		mBehindWidth = getResources().getDimensionPixelSize(resId);
	}

	/** The menu leaves this much of the content in view when open. */
	public void setBehindOffset(int offset) {
		mBehindWidth = getResources().getDisplayMetrics().widthPixels - offset;
	}

	public void setFadeDegree(float fadeDegree) {
		mFadeDegree = fadeDegree;
	}

	public void setSlidingEnabled(boolean enabled) {
		mSlidingEnabled = enabled;
	}

	public boolean isMenuShowing() {
		return mMenuShowing;
	}

	public void setOnOpenListener(OnOpenListener l) {
		mOnOpenListener = l;
	}

	public void setOnOpenedListener(OnOpenedListener l) {
		mOnOpenedListener = l;
	}

	public void setOnCloseListener(OnCloseListener l) {
		mOnCloseListener = l;
	}

	public void setOnClosedListener(OnClosedListener l) {
		mOnClosedListener = l;
	}

	public void toggle() {
		if (mMenuShowing)
			showContent();
		else
			showMenu(true);
	}

	public void showMenu(boolean animate) {
		if (mOnOpenListener != null)
			mOnOpenListener.onOpen();
		mMenuShowing = true;
		mViewAbove.scrollToX(mMode == LEFT ? mBehindWidth : -mBehindWidth, animate);
		mViewBehind.setAlpha(1f);
		// onOpened runs as soon as the slide starts, before an animated slide has ended; in the
		// SlidingMenu library it runs only once the slide has finished, and the same holds for
		// onClosed in showContent.
		if (mOnOpenedListener != null)
			mOnOpenedListener.onOpened();
	}

	/** Opens the menu to the given width. */
	public void showMenu(int width) {
		mBehindWidth = width;
		showMenu(true);
	}

	public void showContent() {
		if (mOnCloseListener != null)
			mOnCloseListener.onClose();
		mMenuShowing = false;
		mViewAbove.scrollToX(0, true);
		if (mOnClosedListener != null)
			mOnClosedListener.onClosed();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!mSlidingEnabled || mTouchMode == TOUCHMODE_NONE)
			return false;
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mDownX = ev.getX();
				mDragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				boolean fromEdge = mTouchMode == TOUCHMODE_FULLSCREEN || mMenuShowing
						|| (mMode == LEFT ? mDownX < getWidth() / 10f : mDownX > getWidth() * 9 / 10f);
				// A fixed 24 pixels of movement starts the drag here; the library takes its slop
				// from ViewConfiguration's paging touch slop, so there it scales with screen
				// density.
				if (fromEdge && Math.abs(ev.getX() - mDownX) > 24)
					mDragging = true;
				break;
		}
		return mDragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!mDragging)
			return super.onTouchEvent(ev);
		float base = mMenuShowing ? (mMode == LEFT ? mBehindWidth : -mBehindWidth) : 0;
		float x = base + ev.getX() - mDownX;
		x = mMode == LEFT ? Math.max(0, Math.min(mBehindWidth, x)) : Math.min(0, Math.max(-mBehindWidth, x));
		switch (ev.getAction()) {
			case MotionEvent.ACTION_MOVE:
				mViewAbove.dragTo(x);
				mViewBehind.setAlpha(1f - mFadeDegree * (1f - Math.abs(x) / mBehindWidth));
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				mDragging = false;
				// Only the halfway point picks the end state here; the library also weighs the
				// fling velocity, so a quick short swipe can open or close the menu there.
				if (Math.abs(x) > mBehindWidth / 2)
					showMenu(true);
				else
					showContent();
				return true;
		}
		return true;
	}
}
