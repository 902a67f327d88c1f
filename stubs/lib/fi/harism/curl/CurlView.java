// Stand-in for fi.harism.curl.CurlView (Harri Smatt's OpenGL page-curl view, never published), which
// the registry here does not serve. Only the members the old app calls, drawn with a Canvas instead of
// OpenGL: it shows the current page of its PageProvider and, by a sideways swipe, turns to the next or
// back to the previous page (the page slides away instead of curling); a tap reports a click.
package fi.harism.curl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class CurlView extends View {

	public enum Touchmode {
		FULLSCREEN, CORNER
	}

	public interface PageProvider {
		int getPageCount();

		void updatePage(CurlPage page, int width, int height, int index);
	}

	public interface OnPageChanged {
		void onPageChanged(int pos);
	}

	public interface OnPageClicked {
		void onPageClicked(int pos);
	}

	private final CurlPage mPage = new CurlPage();
	private final Rect mRect = new Rect();
	private final int mTouchSlop;
	private PageProvider mPageProvider;
	private OnPageChanged mOnPageChanged;
	private OnPageClicked mOnPageClicked;
	private Touchmode mTouchmode = Touchmode.CORNER;
	private boolean mAllowLastPageCurl = true;
	private boolean mRenderLeftPage = true;
	private int mCurrentIndex;
	private float mDownX;
	private float mDragX;
	private boolean mDragging;

	public CurlView(Context context) {
		super(context);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setPageProvider(PageProvider pageProvider) {
		mPageProvider = pageProvider;
		mCurrentIndex = 0;
		updatePages();
	}

	public PageProvider getPageProvider() {
		return mPageProvider;
	}

	public void setOnPageChangedListener(OnPageChanged listener) {
		mOnPageChanged = listener;
	}

	public void setOnPageClickedListener(OnPageClicked listener) {
		mOnPageClicked = listener;
	}

	public void setTouchmode(Touchmode touchmode) {
		mTouchmode = touchmode;
	}

	public void setAllowLastPageCurl(boolean allow) {
		mAllowLastPageCurl = allow;
	}

	public void setRenderLeftPage(boolean renderLeftPage) {
		// Only kept: this view draws just the current page's front, whereas the library uses the
		// flag to show or hide the page left of the current one.
		mRenderLeftPage = renderLeftPage;
	}

	public int getCurrentIndex() {
		return mCurrentIndex;
	}

	public void setCurrentIndex(int index) {
		// Takes any index as given; the library clamps it, so below zero gives 0 and above the
		// page count gives the last allowed index.
		mCurrentIndex = index;
		updatePages();
	}

	/** Asks the provider for the current page again. */
	public void updatePages() {
		if (mPageProvider == null || getWidth() == 0)
			return;
		mPage.reset();
		if (mCurrentIndex < mPageProvider.getPageCount())
			mPageProvider.updatePage(mPage, getWidth(), getHeight(), mCurrentIndex);
		invalidate();
	}

	public void requestRender() {
		invalidate();
	}

	/** Runs the event on the view's thread, after the events queued before it. */
	public void queueEvent(Runnable r) {
		// Here the runnable runs on the UI thread; the library's view extends GLSurfaceView, whose
		// queueEvent runs it on the render thread.
		post(r);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		updatePages();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.save();
		canvas.translate(mDragging ? Math.min(0, mDragX - mDownX) : 0, 0);
		canvas.drawColor(mPage.frontColor);
		if (mPage.frontTexture != null) {
			mRect.set(0, 0, getWidth(), getHeight());
			canvas.drawBitmap(mPage.frontTexture, null, mRect, null);
		}
		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mDownX = mDragX = ev.getX();
				boolean inCorner = mDownX > getWidth() * 3 / 4f && ev.getY() > getHeight() * 3 / 4f;
				mDragging = mTouchmode == Touchmode.FULLSCREEN || inCorner;
				return true;
			case MotionEvent.ACTION_MOVE:
				mDragX = ev.getX();
				invalidate();
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				float dx = ev.getX() - mDownX;
				boolean wasDragging = mDragging;
				mDragging = false;
				if (Math.abs(dx) < mTouchSlop) {
					if (mOnPageClicked != null && ev.getAction() == MotionEvent.ACTION_UP)
						mOnPageClicked.onPageClicked(mCurrentIndex);
				} else if (wasDragging && mPageProvider != null) {
					int count = mPageProvider.getPageCount();
					int last = mAllowLastPageCurl ? count : count - 1;
					if (dx < 0 && mCurrentIndex < last)
						turnTo(mCurrentIndex + 1);
					else if (dx > 0 && mCurrentIndex > 0)
						turnTo(mCurrentIndex - 1);
				}
				invalidate();
				return true;
		}
		return super.onTouchEvent(ev);
	}

	private void turnTo(int index) {
		setCurrentIndex(index);
		if (mOnPageChanged != null)
			mOnPageChanged.onPageChanged(index);
	}
}
