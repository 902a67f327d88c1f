/*
 * Shows one page of a PagerAdapter at a time and lets a vertical drag slide a neighbouring page
 * in, keeping at most three adapter items alive: the previous one (up), the current one (center)
 * and the next one (bottom). onInterceptTouchEvent picks the direction and moves one item into
 * draggedFragment, and onTouchEvent then follows the finger by changing dragViewOffsetY. On
 * release, finishScroll starts the CustomScroller, and each onLayout steps it and posts another
 * layout until it stops. At that point onScrollFinished or onScrollCancelled rotates the three
 * slots, populate refills empty ones, and positionViews draws the dragged view at the offset over
 * the center view.
 */
package android.support.v4.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import ru.valvario.news.starter.fragments.NewsFragment;
import ru.valvario.news.starter.utils.CustomScroller;

/**
 *
 * this class holds only up, center, and bottom layouts
 *
 */
public class FadePager extends ViewGroup {
    private static final String TAG = "FadePager";
    /**
     * Which slide is running, set when a drag is intercepted. UP moves the old center down to
     * uncover the previous page, and DOWN pulls the next page up from below. It goes back to NONE
     * when the scroller stops.
     */
    public static final int ANIMATION_STATE_NONE = 0,
            ANIMATION_STATE_UP = 1,
            ANIMATION_STATE_DOWN = 2;
    /**
     * IDLE until a drag is intercepted, DRAGGED while the finger moves, and FINISHING or
     * CANCELLING while the scroller animates. During the last two, both touch methods return
     * false.
     */
    public static final int SCROLL_STATE_IDLE = 0,
            SCROLL_STATE_DRAGGED = 1,
            SCROLL_STATE_FINISHING = 2,
            SCROLL_STATE_CANCELLING = 3;

    private float slideRatio = 0.5f; //fraction of the height the view must be dragged to trigger slide
    private PagerAdapter adapter;
    private int currentItem;
    private Object centerFragment;
    private Object upFragment;
    private Object bottomFragment;
    /**
     * The item whose view moves with the finger; while a slide runs it sits in none of the three
     * slots, and it is put back into one when the slide ends.
     */
    private Object draggedFragment;
    private float oldInterceptDownY;
    private float oldY;
    private int mChildWidthMeasureSpec;
    private int mChildHeightMeasureSpec;
    /**
     * Top edge of the dragged view in pixels, kept between 0 and the measured height; 0 fully
     * covers the center view, and height leaves the dragged view fully below it.
     */
    private int dragViewOffsetY;
    /**
     * Set by setAdapter and setCurrentItem so the next onLayout calls populate; only populate
     * clears it, and only when an adapter is set.
     */
    private boolean needPopulate;
    private CustomScroller scroller;

    /**
     * Allows a downward finger move to drag the center away and uncover the up page.
     */
    private boolean negativeScrollEnabled;

    /**
     * Allows an upward finger move to pull the bottom page over the center.
     */
    private boolean positiveScrollEnabled;
    private int scrollState;
    private int animationState;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private OnCenterViewScrolled onCenterViewScrolled;
    private DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();

            dataSetChanged();

        }
    };
    /**
     * Posted rather than called, so the next layout pass, and with it the next scroller step, is
     * requested only after the current onLayout has returned.
     */
    private Runnable requestLayout = new Runnable() {
        @Override
        public void run() {
            requestLayout();
        }
    };

    public FadePager(Context context) {
        super(context);


        setup();
    }

    public FadePager(Context context, AttributeSet attrs) {
        super(context, attrs);

        setup();
    }

    public FadePager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


        setup();
    }

    protected void setup() {
        // Used by finishScroll to start an animation and by onLayout to step it.
        scroller = new CustomScroller(getContext());


    }

    public void setEnabledPositiveScroll(boolean enabled) {
        positiveScrollEnabled = enabled;
    }

    public void setEnabledNegativeScroll(boolean enabled) {
        negativeScrollEnabled = enabled;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public void setOnCenterViewScrolled(OnCenterViewScrolled onCenterViewScrolled) {
        this.onCenterViewScrolled = onCenterViewScrolled;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (needPopulate) {

            populate();
        }



        // Each layout pass during an animation advances the scroller once, reports the new offset,
        // and posts the next pass, so the animation is driven by repeated layouts.
        if (scrollState == SCROLL_STATE_FINISHING || scrollState == SCROLL_STATE_CANCELLING ) {

            checkCenterPageScroll();

            if (scroller.computeScrollOffset()) {

                dragViewOffsetY = scroller.getOffset();

                Log.v(TAG, "scrollerY: " + dragViewOffsetY);

                postRequestLayout();
            } else {
                // The scroller has stopped: rotate the slots for the chosen outcome, then clear
                // the drag so touch handling resumes.
                if (scrollState == SCROLL_STATE_FINISHING) {
                    onScrollFinished();
                } else if (scrollState == SCROLL_STATE_CANCELLING) {
                    onScrollCancelled();
                }


                draggedFragment = null;
                scrollState = SCROLL_STATE_IDLE;
                animationState = ANIMATION_STATE_NONE;
            }

        }

        // Runs on every pass, so both the dragged view and the center view follow the offset just
        // computed.
        positionViews(l, t, r, b);


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The pager takes its size straight from the specs, and every child is measured to exactly
        // that size, so each page fills the pager.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        mChildWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        mChildHeightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(mChildWidthMeasureSpec, mChildHeightMeasureSpec);
            }
        }

    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        // addViewInLayout adds the child without requesting another layout, which matters when
        // populate adds pages from inside onLayout; the child is measured at once with the last
        // stored specs so it has a size before positionViews places it.
        addViewInLayout(child, index, params);
        child.measure(mChildWidthMeasureSpec, mChildHeightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // While the scroller animates, touches are refused.
        if (scrollState == SCROLL_STATE_FINISHING || scrollState == SCROLL_STATE_CANCELLING) return false;

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (scrollState == SCROLL_STATE_DRAGGED) {
                float distance = event.getY() - oldY;
                oldY += (int) distance;
                // Only whole pixels are applied; the remainder stays in oldY, so moves smaller
                // than a pixel accumulate.
                dragViewOffsetY += (int) distance;

                // Keeps the dragged view inside the pager, e.g. height 1000, offset 990 and a 25
                // px move give 1015, which is clamped to 1000.
                if (dragViewOffsetY < 0) dragViewOffsetY = 0;
                else if (dragViewOffsetY > getMeasuredHeight())
                    dragViewOffsetY = getMeasuredHeight();

                Log.v(TAG, "distance scrollY: " + distance);
                Log.v(TAG, "dragViewOffsetY: " + dragViewOffsetY);
                checkCenterPageScroll();
                requestLayout();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Releasing or losing the gesture decides whether the slide finishes or snaps back.
            if (scrollState == SCROLL_STATE_DRAGGED) {
                finishScroll();
            }
        }

        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while animating lets the children receive these events.
        if (scrollState == SCROLL_STATE_FINISHING || scrollState == SCROLL_STATE_CANCELLING) return false;

        boolean intercepted = false;

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            oldInterceptDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Measured from the ACTION_DOWN position; a positive value means the finger moved
            // down.
            float distanceY = ev.getY() - oldInterceptDownY;

            if (distanceY > 0 && negativeScrollEnabled) {
                if (upFragment != null) {
                    intercepted = true;
                    // Up slide: the old center becomes the dragged view at offset 0, so it still
                    // covers the pager, while the up page becomes the center beneath it; the up
                    // slot is emptied for populate to refill later.
                    dragViewOffsetY = 0;
                    draggedFragment = centerFragment;
                    centerFragment = upFragment;
                    upFragment = null;
                    animationState = ANIMATION_STATE_UP;
                }
            } else if (distanceY < 0 && positiveScrollEnabled && bottomFragment != null) {
                intercepted = true;

                // Down slide: the bottom page starts fully below the pager at offset height and
                // slides up over the unchanged center.
                dragViewOffsetY = getMeasuredHeight();
                draggedFragment = bottomFragment;

                bottomFragment = null;
                animationState = ANIMATION_STATE_DOWN;
            }

            Log.v(TAG, "intercepted: " + intercepted + " distanceY: " + distanceY + " positiveScrollEnabled: " + positiveScrollEnabled + " negativeScrollEnabled: " + negativeScrollEnabled);
            // onTouchEvent measures its moves from here, so the drag starts at the point of
            // interception.
            oldY = ev.getY();
        }


        // Any event that is not intercepted, including ACTION_DOWN, resets the state to IDLE.
        if (intercepted) scrollState = SCROLL_STATE_DRAGGED;
        else scrollState = SCROLL_STATE_IDLE;

        return intercepted;
    }


    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(PagerAdapter adapter) {
        // Moves the data observer to the new adapter; the pages are created on the next onLayout
        // through populate.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        this.adapter.registerDataSetObserver(observer);
        this.needPopulate = true;
    }

    public void setCurrentItem(int pos) {
        // removeViews destroys items at indices derived from currentItem, so it has to run before
        // currentItem changes.
        removeViews();

        currentItem = pos;

        needPopulate = true;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    protected void checkCenterPageScroll() {
        if (onCenterViewScrolled != null) {
            // Reports how far the dragged view has moved, e.g. offset 250 of height 1000 gives
            // 0.25; with height 0 the float division yields NaN or Infinity instead of throwing.
            onCenterViewScrolled.onViewScrolled(dragViewOffsetY / (float) getMeasuredHeight(), centerFragment);
        }
    }

    /**
     * Creates only the slots that are null, each bracketed by startUpdate and finishUpdate. With
     * count 3 and currentItem 0, the up slot is skipped because index -1 is below zero, and items
     * 0 and 1 fill center and bottom; with currentItem 2, the bottom slot is skipped.
     */
    protected void populate() {
        if (adapter != null) {
            adapter.startUpdate(this);

            if (adapter.getCount() > (currentItem - 1) && (currentItem - 1) >= 0) {
                if (upFragment == null) upFragment = adapter.instantiateItem(this, currentItem - 1);
            }
            if (adapter.getCount() > (currentItem)) {
                if (centerFragment == null) {
                    Log.v(TAG, "populate with curr item: " + currentItem);
                    centerFragment = adapter.instantiateItem(this, currentItem);
                }
            }

            // Each time populate runs with a NewsFragment in the center, its banners are switched
            // on and reloaded.
            if (centerFragment != null && centerFragment instanceof NewsFragment) {
                ((NewsFragment)centerFragment).setShowBanners(true);
                ((NewsFragment)centerFragment).reloadBanners();
            }

            if (adapter.getCount() > (currentItem + 1)) {
                if (bottomFragment == null) {
                    bottomFragment = adapter.instantiateItem(this, currentItem + 1);
                }
            }

            adapter.finishUpdate(this);
            needPopulate = false;
        }
    }

    protected void removeViews() {
        // Calls the adapter without a null check, so an adapter must already be set.
        adapter.startUpdate(this);
        if (upFragment != null) adapter.destroyItem(this, currentItem - 1, upFragment);
        if (centerFragment != null) adapter.destroyItem(this, currentItem, centerFragment);
        if (bottomFragment != null) adapter.destroyItem(this, currentItem + 1, bottomFragment);
        upFragment = null;
        centerFragment = null;
        bottomFragment = null;
        adapter.finishUpdate(this);
    }

    /**
     * Lays out only the children belonging to the dragged or the center item, both at the full
     * pager size; other children are not moved here.
     */
    protected void positionViews(int l, int t, int r, int b) {


        if (getChildCount() == 0) {
            Log.v(TAG, "nothing to show");
        } else {

            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);

                if (draggedFragment != null && adapter.isViewFromObject(child, draggedFragment)) {
                    int left = 0;
                    int top = dragViewOffsetY;
                    int right = left + getMeasuredWidth();
                    int bottom = top + getMeasuredHeight();

                    child.layout(left, top, right, bottom);
                    //bring dragged view to front
                    bringChildToFront(child);
                    Log.v(TAG, "position view l: " + left + " t: " + top + " r: " + right + " b: " + bottom);
                } else if (centerFragment != null && adapter.isViewFromObject(child, centerFragment)) {
                    int left = 0;
                    int top = 0;
                    int right = left + getMeasuredWidth();
                    int bottom = top + getMeasuredHeight();

                    child.layout(left, top, right, bottom);
                    Log.v(TAG, "position view l: " + left + " t: " + top + " r: " + right + " b: " + bottom);
                }
            }
        }
    }

    /**
     * Decides the outcome from the offset. For example, with height 1000 and slideRatio 0.5, an up
     * slide at offset 600 exceeds 500 and finishes, starting at 600 with delta 400 so the two sum
     * to the full height; at offset 400 it cancels with delta -400, back to 0.
     */
    protected void finishScroll() {
        int height = getMeasuredHeight();
        if (animationState == ANIMATION_STATE_UP) {
            if (dragViewOffsetY > (height * slideRatio)) {
                //finish
                scroller.startScroll(dragViewOffsetY, height - dragViewOffsetY, 200);
                scrollState = SCROLL_STATE_FINISHING;

                Log.e(TAG, "up slide finishing");
            } else {
                //cancel
                scroller.startScroll(dragViewOffsetY, -dragViewOffsetY, 200);
                scrollState = SCROLL_STATE_CANCELLING;
                Log.e(TAG, "up slide cancelling");
            }
        } else if (animationState == ANIMATION_STATE_DOWN) {
            // For a down slide, the distance already travelled up is height minus offset, e.g. an
            // offset of 300 gives 700 > 500, so the slide finishes with delta -300 to offset 0.
            if ((height - dragViewOffsetY) > (height * slideRatio)) {
                //finish
                scroller.startScroll(dragViewOffsetY, -dragViewOffsetY, 200);
                scrollState = SCROLL_STATE_FINISHING;
                Log.e(TAG, "down slide finishing");
            } else {
                //cancel
                scroller.startScroll(dragViewOffsetY, height - dragViewOffsetY, 200);
                scrollState = SCROLL_STATE_CANCELLING;
                Log.e(TAG, "down slide cancelling");
            }
        }

        // Triggers the first onLayout, which starts stepping the scroller.
        requestLayout();
    }

    /**
     * Undoes the swap made in onInterceptTouchEvent, putting the dragged item back into the slot
     * it came from.
     */
    public void onScrollCancelled() {
        if (animationState == ANIMATION_STATE_UP) {
            upFragment = centerFragment;
            centerFragment = draggedFragment;
        } else if (animationState == ANIMATION_STATE_DOWN) {
            bottomFragment = draggedFragment;
        }

        Log.e(TAG, "slide cancelled");
    }

    public void onScrollFinished() {
        // For example, after an up slide at currentItem 5, item 6 in the bottom slot is destroyed,
        // the old center (item 5) becomes bottom, currentItem becomes 4, and populate then creates
        // item 3 as the up page.
        if (animationState == ANIMATION_STATE_UP) {
            if (bottomFragment != null) {
                adapter.startUpdate(this);
                adapter.destroyItem(this, currentItem + 1, bottomFragment);
                adapter.finishUpdate(this);
            }
            bottomFragment = draggedFragment;
            // The index of the destroyed bottom item was computed above, before this decrement.
            currentItem--;
        } else if (animationState == ANIMATION_STATE_DOWN) {
            if (upFragment != null) {
                adapter.startUpdate(this);
                adapter.destroyItem(this, currentItem - 1, upFragment);
                adapter.finishUpdate(this);
            }
            upFragment = centerFragment;
            centerFragment = draggedFragment;
            currentItem++;
        }

        // Refills the slot emptied at interception, then resets the touch origins and the offset
        // for the next drag.
        populate();
        oldInterceptDownY = 0;
        oldY = 0;
        dragViewOffsetY = 0;

        if (onPageChangeListener != null) {
            // Posted, so the listener runs after this layout pass and reads currentItem when the
            // runnable executes.
            post(new Runnable() {
                @Override
                public void run() {
                    onPageChangeListener.onPageSelected(currentItem);
                }
            });
        }
        Log.e(TAG, "slide finished");

    }

    protected void postRequestLayout() {
        post(requestLayout);
    }

    /**
     * Called by the observer on every adapter change; its body is empty, and subclasses may
     * override it since it is protected.
     */
    protected void dataSetChanged() {

    }

    /**
     * Receives the dragged view's offset as a fraction of the pager height, between 0 and 1, along
     * with the current center item.
     */
    public interface OnCenterViewScrolled {
        public void onViewScrolled(float ratio, Object centerFragment);
    }


}
