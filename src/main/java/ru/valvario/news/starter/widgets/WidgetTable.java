/*
 * Lays out Widget views in a fixed-column grid followed by an add button, and lets the user remove
 * widgets or drag them to new cells, mirroring each change into WidgetsDatabase. Each widget sits
 * in an inflated container whose WidgetHolder tag records its index in views; that index, its grid
 * cell and its row rank by _id in the database are kept equal. A long press enters edit and drag
 * mode, move events carry the dragged container and start a Scroller-driven swap with the widget
 * under its center, and release snaps everything back into cells through requestLayout. restore
 * reloads the stored widgets in _id order without writing them back.
 */
package ru.valvario.news.starter.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import ru.valvario.framework.components.AFAsyncTask;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.utils.Cache;
import ru.valvario.news.starter.widgets.views.Widget;
import ru.valvario.news.starter.widgets.views.WidgetFactory;

public class WidgetTable extends ViewGroup {
    /**
     * Called after a widget has been placed in the grid, restored ones included, and after one has
     * been removed with its remove button.
     */
    public interface OnWidgetsChanged {
        public void onWidgetAdded(Widget newWidget);

        public void onWidgetRemoved(Widget oldWidget);
    }

    private View.OnClickListener addBtnListener;
    private WidgetsDatabase db;
    private int cols = 2;
    private float paddingRate = 0.046f;
    private float sizeRate = 1.0f;
    private OnWidgetsChanged onWidgetListener;
    private WidgetReceiver receiver;
    private View addBtn;
    /**
     * Widget containers in grid order. The add button is a child but not in this list, so index i
     * is cell i and the button takes the next cell.
     */
    private List<View> views = new ArrayList<View>();
    /**
     * Cell size and gap in pixels, recomputed on each measure pass from the width, cols,
     * paddingRate and sizeRate.
     */
    private int widgetHeight;
    private int widgetWidth;
    private int padding;
    private boolean editMode = false;
    private GestureDetector gestureDetector;
    /**
     * True from a long press until the next up or cancel; only then do move events drag the
     * touched container.
     */
    private boolean scrollMode = false;
    /**
     * Reused point and rects for hit testing in getNearestWidget, so move events allocate nothing.
     */
    private Point offset = new Point();
    private Rect rect = new Rect();
    private Rect testRect = new Rect();
    /**
     * Current top-left of the dragged container in this view's coordinates, moved by the raw
     * screen deltas measured from oldX and oldY.
     */
    private int x;
    private int y;
    private int oldX;
    private int oldY;

    public WidgetTable(Context context) {
        super(context);
        setup(context);
    }

    public WidgetTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    /**
     * The add button becomes the first child, so child count minus one is the number of widgets;
     * addWidget and getWidgetCount rely on this.
     */
    protected void setup(Context context) {
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(onGestureListener);
        addBtn = inflate(context, R.layout.add_widget, null);
        addBtn.setOnClickListener(onAddBtnClicked);
        addView(addBtn);
        db = WidgetsDatabase.getInstance(context);
    }

    public void setOnWidgetListener(OnWidgetsChanged listener) {
        onWidgetListener = listener;
    }

    public void setWidgetReceiver(WidgetReceiver receiver) {
        this.receiver = receiver;
    }

    public void setOnAddBtnListener(View.OnClickListener listener) {
        addBtnListener = listener;
    }

    public void addWidget(Widget widget) {
        addWidget(widget, false);
    }

    /**
     * Column count and the two rates take effect on the next measure pass; these setters do not
     * request one.
     */
    public void setColsCount(int cols) {
        this.cols = cols;
    }

    public void setPaddingRate(float rate) {
        paddingRate = rate;
    }

    public void setSizeRate(float rate) {
        sizeRate = rate;
    }

    public int getWidgetCount() {
        int count = getChildCount() - 1;
        if (count < 0)
            count = 0;
        return count;
    }

    /**
     * Wraps the widget in a container with a remove button, appends it to the grid and, unless it
     * comes from restore, saves its type, JSON and unique id as the last row. The receiver and
     * listener hear of it after the view is in place.
     */
    protected void addWidget(final Widget widget, boolean itIsRestore) {
        View container = inflate(getContext(), R.layout.widget_layout, null);
        ViewGroup frame = (ViewGroup) container.findViewById(R.id.frame);
        frame.addView(widget);
        ImageView removeBtn = (ImageView) container.findViewById(R.id.remove);
        removeBtn.setTag(container);
        removeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View removeBtn) {
                // The index is read from the holder at click time rather than captured, because
                // drags and earlier removals change it.
                View container = (View) removeBtn.getTag();
                WidgetHolder holder = (WidgetHolder) container.getTag();
                int ind = holder.position;
                views.remove(ind);
                removeViewInLayout(container);
                // Later holders move down by one so each position equals its views index, e.g.
                // removing index 1 of four turns indexes 2 and 3 into 1 and 2.
                for (int i = ind; i < views.size(); i++) {
                    ((WidgetHolder) views.get(i).getTag()).position = i;
                }
                requestLayout();
                // Deletes the row at the same rank by _id, which matches ind because rows and
                // views share one order.
                db.deleteWidget(ind);

                if (onWidgetListener != null)
                    onWidgetListener.onWidgetRemoved(widget);
            }
        });

        WidgetHolder holder = new WidgetHolder();
        holder.closeBtn = removeBtn;
        // Child count still includes the add button, so with the button and two widgets this gives
        // 2, the index the container gets at the end of views.
        holder.position = getChildCount() - 1;
        holder.widget = widget;

        container.setOnTouchListener(onWidgetTouched);
        container.setTag(holder);

        if (editMode) {
            removeBtn.setVisibility(VISIBLE);
        } else {
            removeBtn.setVisibility(INVISIBLE);
        }

        addView(container);
        views.add(container);
        requestLayout();

        // Restored widgets already have rows; storing them again would append duplicates.
        if (!itIsRestore) {
            WidgetsDatabase.WidgetData data = new WidgetsDatabase.WidgetData();
            data.type = widget.getType();
            data.json = widget.save();
            data.id = widget.getUniqueId();
            db.putWidget(data);
        }

        if (receiver != null)
            receiver.addView(widget);

        if (onWidgetListener != null)
            onWidgetListener.onWidgetAdded(widget);
    }

    /**
     * In edit mode every remove button shows and each widget is disabled; leaving edit mode
     * reverses both.
     */
    public void setEditMode(boolean enabled) {
        if (enabled) {
            for (int i = 0; i < views.size(); i++) {
                View v = views.get(i);
                WidgetHolder holder = (WidgetHolder) v.getTag();
                holder.closeBtn.setVisibility(VISIBLE);
                holder.widget.setEnabled(false);
            }
        } else {
            for (int i = 0; i < views.size(); i++) {
                View v = views.get(i);
                WidgetHolder holder = (WidgetHolder) v.getTag();
                holder.closeBtn.setVisibility(INVISIBLE);
                holder.widget.setEnabled(true);
            }
        }
        editMode = enabled;
    }

    /**
     * Container under the current touch, set by each touch event and cleared on up or cancel.
     */
    protected View clickedView;
    /**
     * Last widget a swap was started with, so hovering over it does not start the same swap again.
     */
    protected View oldNearestView;

    protected Scroller scroller;
    /**
     * Widget sliding toward the dragged widget's cell, or null when no swap runs; at most one swap
     * runs at a time.
     */
    protected View animateView;
    /**
     * Directions of the swap movement, needed because the scroller is started with absolute
     * distances.
     */
    protected int signX;
    protected int signY;

    @SuppressLint("NewApi")
	private View.OnTouchListener onWidgetTouched = new View.OnTouchListener() {


        @Override
        @SuppressLint("NewApi")
        public boolean onTouch(View v, MotionEvent event) {
            // Shared with the gesture detector's callbacks so a long press or tap acts on this
            // container.
            clickedView = v;
            gestureDetector.onTouchEvent(event);

            // On release, an unfinished swap is completed at once so positions stay consistent,
            // drag state is reset, and requestLayout puts every container, the dragged one
            // included, back in its cell.
            if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (animateView != null) {
                    scroller.abortAnimation();
                    onStopAnimation(animateView, clickedView);
                }

                // View.setAlpha exists only from API level 11.
                if (Build.VERSION.SDK_INT >= 11) {
                    clickedView.setAlpha(1.0f);
                }
                clickedView = null;
                oldNearestView = null;
                scrollMode = false;

                requestLayout();
            }

            if (editMode && scrollMode
                    && event.getAction() == MotionEvent.ACTION_MOVE) {
                // Raw screen coordinates are used because event coordinates are relative to the
                // container, which itself moves; raw X going from 300 to 312 moves x by 12.
                float diffX = (event.getRawX() - oldX);
                float diffY = (event.getRawY() - oldY);

                x += diffX;
                y += diffY;

                oldX = (int) event.getRawX();
                oldY = (int) event.getRawY();

                // The dragged container is drawn 20 pixels larger on each side, matching the extra
                // 40 it is measured with in onMeasure.
                clickedView.layout(x - 20, y - 20, x + widgetWidth + 20, y
                        + widgetHeight + 20);
                View nearestView = getNearestWidget();
                if (nearestView != null && nearestView != oldNearestView
                        && animateView == null) {
                    startSwapAnimation(nearestView, clickedView);
                    oldNearestView = nearestView;
                }
            }

            return true;
        }
    };

    /**
     * Slides nearestView from its own cell toward the dragged widget's cell over 150 ms, one frame
     * per posted run, then swaps their positions. E.g. with 2 columns a dragged widget at index 3
     * targets col 1; if nearestView sits at left 46 and that cell's left is 523, it moves right by
     * 477.
     */
    protected void startSwapAnimation(final View nearestView,
            final View clickedView) {
        animateView = nearestView;
        int clickedWidgetInd = ((WidgetHolder) clickedView.getTag()).position;
        int col = clickedWidgetInd % cols;
        int row = clickedWidgetInd / cols;
        int left = calculateLeft(col);
        int top = calculateTop(row);
        int xDistance = left - nearestView.getLeft();
        int yDistance = top - nearestView.getTop();

        signX = xDistance < 0 ? -1 : 1;
        signY = yDistance >= 0 ? 1 : -1;

        scroller = new Scroller(getContext());
        scroller.startScroll(0, 0, Math.abs(xDistance), Math.abs(yDistance),
                150);

        post(new Runnable() {

            @Override
            public void run() {
                // The loop ends once onStopAnimation clears animateView, which also happens when a
                // release completes the swap early.
                if (animateView != null) {
                    WidgetHolder holder = (WidgetHolder) animateView.getTag();
                    int col = holder.position % cols;
                    int row = holder.position / cols;

                    // Offsets are added to the neighbor's own cell, read from its holder, so the
                    // slide starts where the grid placed it.
                    int left = calculateLeft(col) + scroller.getCurrX() * signX;
                    int top = calculateTop(row) + scroller.getCurrY() * signY;

                    animateView.layout(left, top, left + widgetWidth, top
                            + widgetHeight);
                    if (!scroller.isFinished()) {
                        scroller.computeScrollOffset();
                        post(this);
                    } else {
                        onStopAnimation(nearestView, clickedView);
                    }
                }
            }
        });
    }

    /**
     * Swaps the two holders' positions and views entries so holder indexes, grid order and
     * database rows still agree after the move.
     */
    protected void onStopAnimation(final View nearestView,
            final View clickedView) {
        if (clickedView != null) {
            WidgetHolder nearestHolder = (WidgetHolder) nearestView.getTag();
            WidgetHolder clickedHolder = (WidgetHolder) clickedView.getTag();

            int t = clickedHolder.position;
            clickedHolder.position = nearestHolder.position;
            nearestHolder.position = t;

            views.set(clickedHolder.position, clickedView);
            views.set(nearestHolder.position, nearestView);

            // getNearestWidget never returns the dragged view, so storing it here lets any widget,
            // including the one just swapped, start the next swap.
            oldNearestView = clickedView;
            animateView = null;

            // The database swap runs off the UI thread on the cache's single-thread pool, so swaps
            // reach the database in the order they were made, each with its own positions.
            final int clickedPosition = clickedHolder.position;
            final int nearestPosition = nearestHolder.position;
            Cache.getInstance(getContext()).getPool().execute(new Runnable() {
                public void run() {
                    db.swapWidgets(clickedPosition, nearestPosition);
                }
            });
        }
    }

    /**
     * Returns the first other widget in views order whose visible on-screen rect contains the
     * dragged container's center, or null if none does or nothing is touched; widgets off screen
     * fail getGlobalVisibleRect and are skipped.
     */
    protected View getNearestWidget() {
        if (clickedView != null) {
            clickedView.getGlobalVisibleRect(rect);
            int centerX = (rect.right - rect.left) / 2 + rect.left;
            int centerY = (rect.bottom - rect.top) / 2 + rect.top;

            offset.x = 0;
            offset.y = getTop();
            for (int i = 0; i < views.size(); i++) {
                View view = views.get(i);
                if (view != clickedView) {
                    if (view.getGlobalVisibleRect(testRect, offset)) {
                        if (testRect.contains(centerX, centerY)) {
                            return view;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * A long press picks up the touched container, entering edit mode if needed; a single tap
     * forwards a click to its widget.
     */
    private GestureDetector.SimpleOnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @SuppressLint("NewApi")
		@Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);

            if (clickedView != null) {
                // The drag starts from the container's current cell and the finger's raw position.
                x = clickedView.getLeft();
                y = clickedView.getTop();

                oldX = (int) e.getRawX();
                oldY = (int) e.getRawY();

                if (!editMode) {
                    setEditMode(true);
                }

                clickedView.bringToFront();
                scrollMode = true;

                // Keeps a scrolling parent from taking the move events while dragging.
                requestDisallowInterceptTouchEvent(true);

                if (Build.VERSION.SDK_INT >= 11)
                    if (clickedView != null)
                        clickedView.setAlpha(0.7f);

                requestLayout();
            }
        }

        public boolean onSingleTapUp(MotionEvent e) {
            if (clickedView != null) {
                ((WidgetHolder) clickedView.getTag()).widget.performClick();
            }

            return super.onSingleTapUp(e);
        };
    };;

    private View.OnClickListener onAddBtnClicked = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // setOnAddBtnListener must be called before the button can be clicked; any click also
            // leaves edit mode.
            addBtnListener.onClick(v);
            if (editMode)
                setEditMode(false);
        }
    };

    /**
     * One padding before the first column plus a widget and padding per earlier column, e.g. col 1
     * with width 431 and padding 46 gives 523; calculateTop applies the same rule to rows.
     */
    protected int calculateLeft(int col) {
        return (widgetWidth + padding) * col + padding;
    };

    protected int calculateTop(int row) {
        return (widgetHeight + padding) * row + padding;
    }

    /**
     * Any view but the dragged one goes to its cell; the dragged one follows x and y, enlarged by
     * 20 on each side.
     */
    protected void layoutWidget(View v, int col, int row) {
        int left = calculateLeft(col);
        int top = calculateTop(row);
        if (v != clickedView)
            v.layout(left, top, left + widgetWidth, top + widgetHeight);
        else
            v.layout(x - 20, y - 20, x + widgetWidth + 20, y + widgetHeight
                    + 20);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // E.g. width 1000, paddingRate 0.046 and 2 columns give padding 46, widgetWidth (1000 -
        // 138) / 2 = 431 and, at sizeRate 1.0, height 431.
        int width = getMeasuredWidth();
        padding = (int) (paddingRate * width);
        widgetWidth = (width - (cols + 1) * padding) / cols;
        widgetHeight = (int) (widgetWidth * sizeRate);

        // Children are measured with this pass's sizes, computed above.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(
                    MeasureSpec.makeMeasureSpec(widgetWidth,
                            MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(widgetHeight,
                            MeasureSpec.EXACTLY));
        }

        if (clickedView != null) {
            clickedView.measure(MeasureSpec.makeMeasureSpec(widgetWidth + 40,
                    MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(
                    widgetHeight + 40, MeasureSpec.EXACTLY));
        }

        // The extra row holds the add button's cell: 3 widgets in 2 columns give 2 rows with the
        // button at col 1 row 1, while 4 widgets give 3 rows.
        int rows = views.size() / cols + 1;
        setMeasuredDimension(getMeasuredWidth(), (widgetHeight + padding)
                * rows + padding);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places containers in row-major order, then the add button in the next free cell.
        int col = 0;
        int row = 0;
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);

            layoutWidget(v, col, row);

            col++;
            if (col == cols) {
                col = 0;
                ++row;
            }
        }

        layoutWidget(addBtn, col, row);
    }

    /**
     * Drops current widgets, reads all rows on the cache pool and rebuilds them on the UI thread
     * in _id order, so views indexes match row ranks; itIsRestore keeps them from being stored
     * again.
     */
    public void restore() {
        clear();
        new AFAsyncTask<Void, Void, List<WidgetsDatabase.WidgetData>>() {
            @Override
            protected List<WidgetsDatabase.WidgetData> doInBackground(
                    Void... voids) {
                return db.getWidgets();
            }

            @Override
            protected void onPostExecute(List<WidgetsDatabase.WidgetData> data) {
                super.onPostExecute(data);
                for (WidgetsDatabase.WidgetData d : data) {
                    addWidget(
                            WidgetFactory.createWidget(d, getContext()),
                            true);
                }
            }
        }.executeOnExecutor(Cache.getInstance(this.getContext()).getPool());
    }

    /**
     * Only widget containers go; the add button stays as the first child, and neither listeners
     * nor the database are told.
     */
    protected void clear() {
        for (View v : views) {
            removeView(v);
        }
        views.clear();
    }

    /**
     * Tag of each container: its index in views, its remove button and the wrapped widget.
     */
    static class WidgetHolder {
        int position;
        ImageView closeBtn;
        Widget widget;
    }
}
