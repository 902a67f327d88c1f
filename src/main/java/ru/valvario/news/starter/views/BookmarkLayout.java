/*
 * Slides a bookmark tab and a content view that hangs directly above it down over this layout and
 * back again. Both children share one vertical translation, animOffset, applied with fill-after
 * TranslateAnimations. Dragging the tab changes the offset live, releasing it settles to shown or
 * hidden by distance, and a tap shows the banner. Once the animation settles, state decides the
 * real positions in onLayout, and the listener receives onShow, onHide and onDragStarted. Both
 * children stay invisible until setEnabled(true) is called.
 */
package ru.valvario.news.starter.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BookmarkLayout extends FrameLayout {

	/**
	 * Values of state; onLayout puts the bookmark top at initBookmarkOffset when hidden and at the
	 * measured height otherwise.
	 */
	public static final int STATE_HIDDEN = 1;
	public static final int STATE_SHOWED = 2;
	
	public interface OnStateChangedListener {
		
		void onShow(View content);
		void onHide(View content);
		void onDragStarted(View content);
		
	}
	
	private static final String TAG = "BookmarkLayout";
	
	/**
	 * Raw screen Y of the previous touch event, so each move adds only the distance since then.
	 */
	private float oldY;
	
	public int state = STATE_HIDDEN;
	/**
	 * animOffset is the downward translation in pixels shared by bookmark and content: 0 after
	 * hiding, measured height minus initBookmarkOffset after showing. rightMargin is a 10 dp gap
	 * from the right edge.
	 */
	private int animOffset, rightMargin;
	private View content;
	private ImageView bookmark;
	private OnStateChangedListener onStateChangedListener;
	private GestureDetector gestureDetector;
	/**
	 * Fraction of the show travel that a released drag must pass to settle as shown.
	 */
	private float slideRatio, density;
	/**
	 * Bookmark top in pixels while hidden; also subtracted from the height to get the show travel.
	 */
	private int initBookmarkOffset;
	
	
	public BookmarkLayout(Context context) {
		super(context);
		setup();
	}

	public BookmarkLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup();
	}
	
	public BookmarkLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setup();
	}
	
	/**
	 * The bookmark is created before setEnabled(false), which touches it, so the layout starts
	 * with its children invisible.
	 */
	protected void setup() {
		density = getResources().getDisplayMetrics().density;
		gestureDetector = new GestureDetector(getContext(), bookmarkGestureListener);
		rightMargin = (int) (10 * density);
		slideRatio = 0.35f;
		bookmark = createBookmark();
		bookmark.setOnTouchListener(onBookmarkTouch);
		addView(bookmark);
		setEnabled(false);
	}
	
	public void setContent(View content) {
		this.content = content;
		addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}
	
	/**
	 * Only switches bookmark and content between VISIBLE and INVISIBLE; a content view set later
	 * keeps its own visibility.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		if(enabled) {
			bookmark.setVisibility(View.VISIBLE);
			if(content != null) {
				content.setVisibility(View.VISIBLE);
			}
		} else {
			bookmark.setVisibility(View.INVISIBLE);
			if(content != null) {
				content.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * The state guard means repeated calls animate and notify once.
	 */
	public void showBookmarkBanner() {
		if(state != STATE_SHOWED) {
			startAnimationShowBookmarkBanner();
			onStateChangedListener.onShow(this.content);
		}
	}
	
	public void hideBookmarkBanner() {
		if(state != STATE_HIDDEN) {
			startAnimationHideBookmarkBanner();
			onStateChangedListener.onHide(this.content);
		}
	}
	
	public boolean isBannerShowed() {
		return state == STATE_SHOWED;
	}
	
	public void setOnStateChangedListener(OnStateChangedListener listener) {
		this.onStateChangedListener = listener;
	}
	
	public void setBookmarkBitmap(Bitmap bmp) {
		bookmark.setImageBitmap(bmp);
	}
	
	public void setInitBookmarkOffset(int offset) {
		this.initBookmarkOffset = offset;
	}
	
	public int getInitBookmarkOffset() {
		return initBookmarkOffset;
	}
	
	/**
	 * Animates from the current offset to the full travel, with a duration that scales with the
	 * distance left: for height 1000 and animOffset 400 it is 200 × 600 / 1000 = 120 ms.
	 */
	protected void startAnimationShowBookmarkBanner() {
		TranslateAnimation anim;
		
		anim = new TranslateAnimation(Animation.ABSOLUTE, 0, 
				Animation.ABSOLUTE, 0, Animation.ABSOLUTE, animOffset, 
				Animation.ABSOLUTE, getMeasuredHeight() - initBookmarkOffset);
		anim.setFillAfter(true);
		anim.setInterpolator(new AccelerateInterpolator());
		int duration = (int) (200 * ((float) (getMeasuredHeight() - animOffset) / (getMeasuredHeight())));
		anim.setDuration(duration);
		
		anim.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				// onLayout now places the children at their shown position, so the filled-after
				// translation is cleared to avoid applying it twice.
				requestLayout();
				bookmark.setAnimation(null);
				content.setAnimation(null);
			}
		});
		applyAnimation(anim);
		// state and animOffset are set at once, before the animation plays, so a drag that starts
		// mid-animation continues from the end offset.
		state = STATE_SHOWED;
		animOffset = getMeasuredHeight() - initBookmarkOffset;
	}
	
	protected void startAnimationHideBookmarkBanner() {
		TranslateAnimation anim;
		
		anim = new TranslateAnimation(Animation.ABSOLUTE, 0, 
				Animation.ABSOLUTE, 0, Animation.ABSOLUTE, animOffset, 
				Animation.ABSOLUTE, 0);
		anim.setFillAfter(true);
		anim.setInterpolator(new AccelerateInterpolator());
		// Duration is the share of the show travel still to cover: a full travel takes 200 ms,
		// half of it 100 ms.
		int duration = (int) (200 * ((float) (animOffset) / (getMeasuredHeight() - initBookmarkOffset)));
		anim.setDuration(duration);
		applyAnimation(anim);
		state = STATE_HIDDEN;
		animOffset = 0;
		// Relayout puts the bookmark back at initBookmarkOffset, and the animation ends at
		// translation 0, so the two agree.
		requestLayout();
	}
	
	protected ImageView createBookmark() {
		ImageView v = new BookmarkView(getContext());
		v.setScaleType(ImageView.ScaleType.CENTER_CROP);
		v.setLayoutParams(new FrameLayout.LayoutParams((int) (44 * density), (int) (59 * density)));
		return v;
	}
	
	protected void applyAnimation(Animation anim) {
		bookmark.startAnimation(anim);
		if(content != null) {
			content.startAnimation(anim);
		}
	}
	
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int right = r - l;
		int top;
		if(state == STATE_HIDDEN) {
			top = initBookmarkOffset;
		} else {
			top = getMeasuredHeight();
		}
		// The bookmark is pinned rightMargin in from the right edge, at its 44 × 59 dp measured
		// size.
		bookmark.layout(right - rightMargin - bookmark.getMeasuredWidth(), top, 
				right - rightMargin, top + bookmark.getMeasuredHeight());

		// content hangs directly above the bookmark
		if(content != null) {
			int h = content.getMeasuredHeight();
			content.layout(0, bookmark.getTop() - h, content.getMeasuredWidth(), bookmark.getTop());
		}
	}
	
	
	
	private OnTouchListener onBookmarkTouch = new OnTouchListener() {
		
		@Override
		public boolean onTouch(View v, MotionEvent evt) {
			// The detector consumes a tap and routes it to showBookmarkBanner; other events fall
			// through to the drag handling here.
			if(!gestureDetector.onTouchEvent(evt)) {

				if(evt.getAction() == MotionEvent.ACTION_DOWN) {
					oldY = evt.getRawY();
					// ACTION_DOWN is not consumed by this detector, so every drag begins here.
					onStateChangedListener.onDragStarted(content);
				}
				else if(evt.getAction() == MotionEvent.ACTION_MOVE) {
					// The compound assignment narrows the float delta back to int, and the result
					// is then clamped to 0..measured height.
					animOffset += evt.getRawY() - oldY;
					if(animOffset < 0) animOffset = 0;
					if(animOffset > getMeasuredHeight()) animOffset = getMeasuredHeight();

					oldY = evt.getRawY();
					
					// A zero-length, fill-after animation pins both views at the new offset
					// without a relayout.
					TranslateAnimation anim = new TranslateAnimation(Animation.ABSOLUTE, 0, 
							Animation.ABSOLUTE, 0, Animation.ABSOLUTE, animOffset, 
							Animation.ABSOLUTE, animOffset);
					anim.setFillAfter(true);
					anim.setDuration(0);
					applyAnimation(anim);
				}
				else if(evt.getAction() == MotionEvent.ACTION_UP || evt.getAction() == MotionEvent.ACTION_CANCEL) {
					finishBookmarkScroll();
				}
			}
			
			// Always consumes the event, so the bookmark keeps receiving the rest of the gesture.
			return true;
		}
	};
	
	/**
	 * Settles a released drag. With height 1000 and initBookmarkOffset 100 the travel is 900 and
	 * the threshold 315, so an offset of 400 shows and 300 hides. The animation always runs to
	 * snap a partial drag into place, but the listener fires only when state actually changes.
	 */
	protected void finishBookmarkScroll() {
		int h = getMeasuredHeight() - initBookmarkOffset;
		if(animOffset > slideRatio * h) {
			int oldState = state;
			startAnimationShowBookmarkBanner();
			if(oldState != state) {
				onStateChangedListener.onShow(content);
			}
		} else {
			int oldState = state;
			startAnimationHideBookmarkBanner();
			if(oldState != state) {
				onStateChangedListener.onHide(content);
			}
		}
	}
	
	private GestureDetector.OnGestureListener bookmarkGestureListener = new GestureDetector.SimpleOnGestureListener() {
		
		@Override
		public boolean onSingleTapUp(MotionEvent event) {
			showBookmarkBanner();
			return true;
		}
	};
	
}
