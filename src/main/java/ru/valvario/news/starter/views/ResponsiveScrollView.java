/*
 * ScrollView subclass that forwards every scroll position change to a single optional listener,
 * after the platform has handled the change.
 */
package ru.valvario.news.starter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells a listener each time it scrolls.
 */
public class ResponsiveScrollView extends ScrollView {

	public interface OnScrollListener {
		/**
		 * x and y are the new scroll offsets in pixels; oldX and oldY are the previous ones.
		 */
		void onScroll(int x, int y, int oldX, int oldY);
	}

	private OnScrollListener onScrollListener;

	public ResponsiveScrollView(Context context) {
		super(context);
	}

	public ResponsiveScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollListener(OnScrollListener listener) {
		// A new listener replaces the old one; null stops the calls.
		this.onScrollListener = listener;
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldX, int oldY) {
		super.onScrollChanged(x, y, oldX, oldY);
		if (onScrollListener != null) {
			onScrollListener.onScroll(x, y, oldX, oldY);
		}
	}
}
