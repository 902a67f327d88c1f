/*
 * Shows adapter items in one horizontal row that scrolls without end, so the position after the
 * last item is 0 again. Touches go to a GestureDetector, whose drag and fling callbacks change
 * scrollOffsetX and request a layout. onLayout then places the children in a row from that offset,
 * adds views at either edge from the adapter (reusing detached ones from removedViews), and drops
 * views that have left the screen. After a fling or a release, a ScrollerForRoll slides the child
 * nearest the middle into the center, and when it stops that position goes to the
 * OnItemSelectedListener.
 */
package com.redmadrobot.android.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Scroller;

import com.redmadrobot.android.framework.components.ScrollerForRoll;

import java.util.LinkedList;
import java.util.Queue;

public class HorizontalCycledRoll extends AdapterView<BaseAdapter> {
    private static final String TAG = "HorizontalCycledRoll";
    
    private BaseAdapter adapter;
    /**
     * Detached views handed back to the adapter as convertView; poll() yields null when the queue
     * is empty, so the adapter must handle a null convertView.
     */
    private Queue<View> removedViews = new LinkedList<View>();
    /**
     * Left edge of the first child in view pixels; a negative value means the row starts off
     * screen.
     */
    private int scrollOffsetX;    
    /**
     * firstVisibleViewPos and lastVisibleViewPos are adapter positions of the first and last
     * children, kept in 0..count-1; centerViewPosInLayout is a child index, centerViewPos the
     * matching adapter position.
     */
    private int firstVisibleViewPos, lastVisibleViewPos, centerViewPos, centerViewPosInLayout;
    private int flingIncrement;
    /**
     * Fling scroller X at the previous layout pass, reset to 0 once the fling ends because each
     * fling starts from 0.
     */
    private int oldScrollX;
    
    private View centerView;
    /**
     * Set by a fling or a release; centeringIfNeeded clears it only once both scrollers have
     * finished.
     */
    private boolean needCentering = false;
    private Scroller flingScroller;
    private ScrollerForRoll centeringScroller;
    private GestureDetector gestureDetector;
    private float oldEventX, oldEventY;
    
    /**
     * Posted from onLayout while a fling runs, so layout passes keep coming until the fling
     * scroller finishes.
     */
    private Runnable requestLayoutRunnable = new Runnable() {
        @Override
        public void run() {
            requestLayout();
        }
    };

    private ScrollerForRoll.OnScrollListener onScroll = new ScrollerForRoll.OnScrollListener() {
        @Override
        public void onScroll(int val) {
            // Each centering step moves the row's start, and the next layout applies it.
            scrollOffsetX += val;
            requestLayout();
        }
    };
    
    private Runnable onStop = new Runnable() {
        @Override
        public void run() {
            requestLayout();
            // requestLayout only schedules a pass, so this reads centerViewPos from the last
            // completed layout; a value equal to the item count is mapped to 0.
            int pos = getSelectedItemPosition();
            if (pos == adapter.getCount()) {
                pos = 0;
            }
            if (getOnItemSelectedListener() != null) {
                getOnItemSelectedListener().onItemSelected(HorizontalCycledRoll.this, centerView, pos, adapter.getItemId(pos));
            }
        }
    };
    
    private GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Taps are ignored while centering runs; a tap right of the middle targets the next
            // child, otherwise the previous one, clamped to existing children.
            if (centeringScroller.isFinished()) {
                if (e.getX() > getMeasuredWidth()/2) {
                    if (centerViewPosInLayout+1 <= getChildCount()-1) { 
                        centerViewPosInLayout++;
                    }
                } else {
                    if (centerViewPosInLayout-1 >= 0) {
                        centerViewPosInLayout--;
                    }
                }
                startCenteringView(getChildAt(centerViewPosInLayout));
            }
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX is previous X minus current X, so a 12 px drag to the right gives -12 and
            // moves the row 12 px right.
            scrollOffsetX -= distanceX;
            requestLayout();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            needCentering = true;
            // The fling runs from 0 with almost no horizontal bounds; onLayout pulls its progress
            // through computeFlingIncrement.
            flingScroller.fling(0, 0, (int)velocityX, 0, Integer.MIN_VALUE+1, Integer.MAX_VALUE, 0, 0);
            requestLayout();
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Stops a running fling so the content stays under the finger.
            if (!flingScroller.isFinished()) {
                flingScroller.forceFinished(true);
            }
            return true;
        }
    };

    public HorizontalCycledRoll(Context context) {
        super(context);
        setup();
    }

    public HorizontalCycledRoll(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }
    
    /**
     * Both constructors call this, so the scrollers exist before the first touch or layout;
     * startCenteringView later replaces centeringScroller.
     */
    protected void setup() {
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        flingScroller = new Scroller(getContext());
        centeringScroller = new ScrollerForRoll();
    }
    
    @Override
    protected void onLayout(boolean changed, int left, int top, 
    		int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (isInEditMode()) {
        	return;
        }
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // First pass: fill right from lastVisibleViewPos+1, shift the offset so child 0 would be
        // centered, then fill left from child 0's old position.
        if (getChildCount() == 0) {
            fillListRight();
            positionViews();
            centeringView(getChildAt(0));
            fillListLeft();
            positionViews();
        } else {
            // Adds the fling's progress since the last pass to the offset.
            if (computeFlingIncrement()) {
                scrollOffsetX += getFlingIncrement();
            }
            // Children are placed before filling because fillListLeft and fillListRight read the
            // current child edges, and placed again so the new children get coordinates.
            positionViews();
            fillListLeft();
            fillListRight();
            positionViews();
            removeInvisibleViews(); 
            if (!flingScroller.isFinished()) {
                this.post(requestLayoutRunnable);
            }
            // Recomputed on every pass after the add and remove steps have changed child indexes.
            centerViewPosInLayout = findCenterViewInd();
            // For example, with 5 items, first position 3 and center index 3 this gives (3+3)%5 =
            // 1.
            centerViewPos = (firstVisibleViewPos + centerViewPosInLayout) % adapter.getCount();
            centerView = getChildAt(centerViewPosInLayout);
            centeringIfNeeded();
        }
    }
    
    /**
     * Shifts the content at once so that the given view is centered horizontally.
     * 
     * @param centerView
     *            view to center
     */
    protected void centeringView(View centerView) {
        // Distance from the child's left edge to where it would sit if centered: width 480, child
        // 160 at left 200 gives 200-160 = 40, so the offset drops by 40.
        int distance = centerView.getLeft() - (this.getWidth()-centerView.getMeasuredWidth())/2;
        scrollOffsetX -= distance;
        requestLayout();
    }
    
    protected void needCentering() {
        needCentering = true;
    }
    
    protected void centeringIfNeeded() {
        if (needCentering && flingScroller.isFinished() && centeringScroller.isFinished()) {
            needCentering = false;
            startCenteringView(getChildAt(findCenterViewInd()));
        }
    }
    
    protected void startCenteringView(View centerView) {
        // Computed as in centeringView, but applied in animated steps through onScroll instead of
        // at once.
        int distance = centerView.getLeft() - (this.getWidth()-centerView.getMeasuredWidth())/2;
        // A new scroller per centering, with the step and stop listeners attached before it
        // starts.
        centeringScroller = new ScrollerForRoll();
        centeringScroller.setOnScrollListener(onScroll);
        centeringScroller.setOnStopListener(onStop);
        centeringScroller.startScroll(-distance, 5);
    }

    /**
     * Returns the index of the child whose center lies nearest the view's middle; only a strictly
     * smaller distance replaces the best, so ties keep the lower index; returns 0 with no
     * children.
     */
    protected int findCenterViewInd() {
        int centerX, diff, min=0, centerIndex = 0;
        if (getChildCount() > 0) {
            centerX = getWidth()/2;
            min = Math.abs(getChildAt(0).getLeft()+getChildAt(0).getWidth()/2-centerX);
            centerIndex = 0;
            for (int index=0; index < getChildCount(); index++) {
                diff = Math.abs(getChildAt(index).getLeft()+getChildAt(index).getWidth()/2-centerX);
                if (diff < min) {
                    min = diff;
                    centerIndex = index;
                }
            }
        }
        return centerIndex;
    }
    
    /**
     * Izmeryaem i dobavlyaem view v kokretnuvu poziciyu
     * 
     * @param child view, kotoruvu nado dobavit
     * @param viewPos pozicia v spiske
     */
    protected void addAndMeasureChild(View child, int viewPos) {
        // Views without params get MATCH_PARENT for both sides; width is measured up to the roll's
        // width and height exactly as the roll's height.
        LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        // viewPos 0 puts the child first, -1 appends it.
        addViewInLayout(child, viewPos, params, true);
    }
    
    /**
     * Lays out all children in one row starting from scrollOffsetX.
     */
    protected void positionViews() {
        // Offset -50 with widths 100 and 120 gives spans -50..50 and 50..170.
        int x = scrollOffsetX;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), this.getHeight());
            x += child.getMeasuredWidth();
        }
    }
    
    /**
     * Moves all children to removedViews for reuse and removes them from the layout.
     */
    protected void removeViews() {
        // Used by setSelection so the next layout rebuilds from an empty row while the views stay
        // queued for reuse.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            removedViews.add(child);
        }
        removeAllViewsInLayout();
    }
    
    /**
     * Udalaem elementi wodeyaschue za predeli ekrana
     */
    protected void removeInvisibleViews() {
        View child;
        // getChildAt returns null past the range, which ends each loop when no children are left.
        while ((child = getChildAt(0)) != null &&
                child.getRight() < 0) { 
            removedViews.add(child);
            removeViewInLayout(child);
            // The removed width is added back so the remaining children keep their screen place on
            // the next positionViews.
            scrollOffsetX += child.getMeasuredWidth();
            firstVisibleViewPos++;
            Log.e("roll", String.format("removed view pos %d", firstVisibleViewPos-1));
            if (firstVisibleViewPos >= adapter.getCount()) {
                firstVisibleViewPos = 0;
            }
        }
        // Removes children whose left edge lies past the right edge, stepping lastVisibleViewPos
        // back with wrap to count-1.
        while ((child = getChildAt(getChildCount()-1)) != null &&
                child.getLeft() > getMeasuredWidth()) { 
            removedViews.add(child);
            removeViewInLayout(child);
            lastVisibleViewPos--;
            Log.e("roll", String.format("removed view pos %d", firstVisibleViewPos-1));
            if (lastVisibleViewPos <= -1) {
                lastVisibleViewPos = adapter.getCount()-1;
            }
        }
    }

    /**
     * Prepends views while the first child's left edge is at or right of 0, wrapping below 0 to
     * the last item; each width also moves the offset left so existing children keep their place.
     */
    protected void fillListLeft() {
        View view;
        int freeSpaceLeft;

        // calculateLeftFreeSpace needs a child at index 0, so this runs only after fillListRight
        // has added one.
        freeSpaceLeft = calculateLeftFreeSpace();
        while (freeSpaceLeft >= 0) {
            firstVisibleViewPos--;
            if (firstVisibleViewPos < 0) {
                // With one item the loop stops without adding, so that item appears once.
                if (getAdapter().getCount() == 1) {
                    firstVisibleViewPos = 0;
                    return;
                } else {                	
                    firstVisibleViewPos = adapter.getCount()-1;                    
                }
            }
            view = adapter.getView(firstVisibleViewPos, removedViews.poll(), this);
            addAndMeasureChild(view, 0);
            freeSpaceLeft -= view.getMeasuredWidth(); 
            scrollOffsetX -= view.getMeasuredWidth();
            Log.e("roll", String.format("add view to left, pos %d", firstVisibleViewPos));
        }
    }

    /**
     * Appends views while the last child's right edge is at or left of the view's right edge:
     * width 480 and 200 px views from empty give free space 480, 280, 80, -120, so three are
     * added.
     */
    protected void fillListRight() {
        View view;
        int freeSpaceRight;

        freeSpaceRight = calculateRightFreeSpace();

        while (freeSpaceRight >= 0) {
            lastVisibleViewPos++;

            if (lastVisibleViewPos > adapter.getCount()-1) {
             	// With one item, wrapping back to 0 ends filling, so that item appears once; with
             	// more items positions repeat around the loop.
             	if (getAdapter().getCount() == 1) {
            		lastVisibleViewPos = 0;
            		return;
            	} else {                	
            		lastVisibleViewPos = 0;
            	}
            }

            view = adapter.getView(lastVisibleViewPos, removedViews.poll(), this);
            addAndMeasureChild(view, -1);
            freeSpaceRight -= view.getMeasuredWidth();
            Log.e("roll", String.format("add view to bottom, pos %d", lastVisibleViewPos));
        }
    }

    /**
     * Without children this is the full width, so filling starts from the left edge.
     */
    protected int calculateRightFreeSpace() {
        int rightFreeSpace;
        View lastView = getChildAt(getChildCount() - 1);
        int lastViewBottom = 0;
        if (lastView != null) {
            lastViewBottom = lastView.getRight();
        }
        rightFreeSpace = getWidth() - lastViewBottom;
        return rightFreeSpace;
    }
    
    protected int calculateLeftFreeSpace() {
        int leftFreeSpace;

        View firstView = getChildAt(0);
        leftFreeSpace = firstView.getLeft();

        return leftFreeSpace;
    }
    
    protected boolean computeFlingIncrement() {
        boolean result = false;
        // Returns true with the X change since the last call: currX 30 then 75 gives 45.
        if (flingScroller.computeScrollOffset()) {
            int offset = flingScroller.getCurrX()-oldScrollX;
            oldScrollX = flingScroller.getCurrX();
            flingIncrement = offset;
            result = true;
        } else {
            oldScrollX = 0;
            flingIncrement = 0;
        }
        return result;
    }
    
    protected int getFlingIncrement() {
        return flingIncrement;
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch is taken from the children, so taps reach onSingleTapUp rather than the item
        // views.
        return true;
    }

    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	super.onTouchEvent(event);
        // With exactly one item, touches are not handled after the superclass call.
        if (getAdapter() != null && getAdapter().getCount() == 1) {
    		return false;
    	}
        gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // When this move is more horizontal than vertical, the parent is asked not to take
            // over the gesture.
            if (Math.abs(event.getX()-oldEventX) > Math.abs(event.getY()-oldEventY)) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            oldEventX = event.getX();
            oldEventY = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // A release or cancel asks for centering on the next layout.
            needCentering();
            requestLayout();
        }
        return true;
    }
    
    @Override
    public BaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        // lastVisibleViewPos -1 makes the first fill start at item 0; a fresh queue keeps the old
        // adapter's views from being reused.
        this.adapter = adapter;
        removeAllViewsInLayout();
        removedViews = new LinkedList<View>();
        firstVisibleViewPos = 0;
        lastVisibleViewPos = -1;
        scrollOffsetX = 0;
        centerViewPos = 0;
        requestLayout();
    }

    @Override
    public void setSelection(int position) {
        Log.e(TAG, "set selection "+ position);
        // With no children the next layout takes the first-pass branch, starting at position and
        // centering it.
        removeViews();
        firstVisibleViewPos = position;
        lastVisibleViewPos = position-1;
        scrollOffsetX = 0;
        requestLayout();
    }
    
    @Override
    public int getSelectedItemPosition() {
        return centerViewPos;
    }
    
}
