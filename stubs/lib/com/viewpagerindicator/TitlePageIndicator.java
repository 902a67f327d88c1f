// Stand-in for com.viewpagerindicator.TitlePageIndicator (Jake Wharton's ViewPagerIndicator), which
// the registry here does not serve. Only the members the old app calls: a strip over a ViewPager that
// shows the current page's title (selected colour) between its neighbours' titles, with a footer line.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class TitlePageIndicator extends View implements ViewPager.OnPageChangeListener {

	public enum IndicatorStyle {
		None, Triangle, Underline
	}

	private final Paint mPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mPaintFooter = new Paint();
	private ViewPager mViewPager;
	private ViewPager.OnPageChangeListener mListener;
	private IndicatorStyle mFooterIndicatorStyle = IndicatorStyle.Underline;
	private int mTextColor = 0xFF8E8E8E;
	private int mSelectedColor = 0xFF000000;
	private int mCurrentPage;
	private float mPageOffset;

	public TitlePageIndicator(Context context) {
		this(context, null);
	}

	public TitlePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaintText.setTextSize(14 * context.getResources().getDisplayMetrics().density);
		mPaintFooter.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
	}

	public void setViewPager(ViewPager view) {
		mViewPager = view;
		// The library throws IllegalStateException when the pager has no adapter yet; this stub
		// accepts it and draws nothing until one is set.
		mViewPager.setOnPageChangeListener(this);
		mCurrentPage = mViewPager.getCurrentItem();
		invalidate();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		mListener = listener;
	}

	public void notifyDataSetChanged() {
		invalidate();
	}

	public void setFooterColor(int footerColor) {
		mPaintFooter.setColor(footerColor);
		invalidate();
	}

	public void setFooterIndicatorStyle(IndicatorStyle style) {
		mFooterIndicatorStyle = style;
		invalidate();
	}

	public void setSelectedColor(int selectedColor) {
		mSelectedColor = selectedColor;
		invalidate();
	}

	public void setTextColor(int textColor) {
		mTextColor = textColor;
		invalidate();
	}

	public void setTextSize(float textSize) {
		mPaintText.setTextSize(textSize);
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = (int) (mPaintText.getTextSize() * 2.5f);
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mViewPager == null || mViewPager.getAdapter() == null)
			return;
		PagerAdapter adapter = mViewPager.getAdapter();
		int count = adapter.getCount();
		float width = getWidth();
		float baseline = getHeight() / 2f - (mPaintText.descent() + mPaintText.ascent()) / 2f;
		for (int i = Math.max(0, mCurrentPage - 1); i <= Math.min(count - 1, mCurrentPage + 1); i++) {
			CharSequence title = adapter.getPageTitle(i);
			if (title == null)
				continue;
			String text = title.toString();
			float textWidth = mPaintText.measureText(text);
			float center = width / 2f + (i - mCurrentPage - mPageOffset) * (width / 2f);
			float left = Math.max(0, Math.min(width - textWidth, center - textWidth / 2f));
			mPaintText.setColor(i == mCurrentPage ? mSelectedColor : mTextColor);
			mPaintText.setFakeBoldText(i == mCurrentPage);
			canvas.drawText(text, left, baseline, mPaintText);
		}
		// Style None drops the whole footer line here, and Triangle draws the same as Underline;
		// in the library the footer line is always drawn and the style only picks the mark under
		// the current title.
		if (mFooterIndicatorStyle != IndicatorStyle.None)
			canvas.drawLine(0, getHeight() - 1, width, getHeight() - 1, mPaintFooter);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		mCurrentPage = position;
		mPageOffset = positionOffset;
		invalidate();
		if (mListener != null)
			mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}

	@Override
	public void onPageSelected(int position) {
		mCurrentPage = position;
		mPageOffset = 0;
		invalidate();
		if (mListener != null)
			mListener.onPageSelected(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (mListener != null)
			mListener.onPageScrollStateChanged(state);
	}
}
