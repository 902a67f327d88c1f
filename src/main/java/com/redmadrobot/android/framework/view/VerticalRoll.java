/*
 * A vertical selection wheel built on AdapterView. It stacks adapter views in one full-width
 * column whose top is scrollOffsetY, adds views from the adapter as space opens, and queues views
 * that scroll out of sight for reuse. Drags change the offset directly, and a fling drives a
 * Scroller whose per-frame step is applied in onLayout, with each change followed by
 * requestLayout. onLayout clamps the offset at both ends, refills and trims the children, and once
 * a fling has ended after a release it starts a ScrollerForRoll that snaps the nearest child to
 * the vertical center. When that snap stops, the selected position is recomputed and the
 * item-selected listener is told.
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

/**
 * Вертикальное колесо выбора элементов
 */
public class VerticalRoll extends AdapterView<BaseAdapter> {

    /**
     * Last getCurrY of the fling scroller, kept so computeFlingIncrement can return only the
     * movement since the previous frame; it is reset to 0 whenever no fling runs, matching the
     * fling's start coordinate of 0.
     */
    private int oldScrollY;
    private BaseAdapter adapter;
    private GestureDetector gestureDetector;
    private Scroller flingScroller;
    private ScrollerForRoll centeringScroller;
    /**
     * Top of the first child in widget pixels; positionViews stacks every child downward from
     * here, so increasing it moves the content down.
     */
    private int scrollOffsetY;
    /**
     * Set on release or fling and consumed by centeringIfNeeded only after the fling scroller has
     * finished.
     */
    private boolean needCentering = false;
    /**
     * Adapter positions of the first and last child; lastVisibleViewPos starts one below
     * firstVisibleViewPos to mean no children are attached.
     */
    private int firstVisibleViewPos;
    private int lastVisibleViewPos;
    /**
     * Views removed from the layout, handed back to adapter.getView as convert views; it is
     * created in setAdapter.
     */
    private Queue<View> removedViews;
    private View centerView;
    private int centerViewPosInLayout;
    /**
     * Adapter position of the centered child, computed as firstVisibleViewPos plus its child index
     * and returned as the selected position.
     */
    private int centerViewPos;
    private int flingIncrement;

    public VerticalRoll(Context context) {
        super(context);
        setup();
    }

    public VerticalRoll(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public VerticalRoll(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    /**
     * Called by every constructor, so the detector and both scrollers exist before any touch or
     * layout arrives.
     */
    protected void setup() {
        // Обработка жестов прокрутки
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        // Скроллер для маховой прокрутки
        flingScroller = new Scroller(getContext());
        // Скроллер для центрирования
        centeringScroller = new ScrollerForRoll();
}

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Taken on the first layout and after setAdapter or setSelection cleared the children.
        // Example, height 400 and items 100 high: the offset becomes 200 and four items are added;
        // they are placed at 200..600; the nearest one (center 250) is 50 off, so the offset drops
        // to 150 and the item sits at 150..250.
        if (getChildCount() == 0) {                                     // Если только отрисываем первый раз
            scrollOffsetY = getHeight() / 2;
            fillListBottom();                                           // Заполняем список
            positionViews();                                            // Помещаем представления на экране
            calculateOffsetForCentering();                              // Высчитываем отступ для центрирования
            positionViews();                                            // И центрируем
        } else {
            if (changed) {                                              // Если изменились размеры, пересчитываем центрирование
                calculateOffsetForCentering();
            }
            // One fling frame: the scroller's movement since the last frame is added to the
            // offset.
            if (computeFlingIncrement()) {                              // Если идёт маховая прокрутка
                scrollOffsetY += getFlingIncrement();                   // Добавляем смещение
            }
            // Children are placed before clamping because the bottom clamp reads the last child's
            // laid-out bottom.
            positionViews();
            // Ограничиваем прокрутку вверх
            if (firstVisibleViewPos == 0) {                             // Если видимы первые представления
                View firstView = getChildAt(0);
                // The first item's center may not pass below the widget center; with height 400
                // and a 100-pixel item the offset is capped at 150, and any fling is stopped.
                if (scrollOffsetY > getHeight() / 2 - firstView.getMeasuredHeight() / 2) {
                    scrollOffsetY = getHeight() / 2 - firstView.getMeasuredHeight() / 2;
                    flingScroller.forceFinished(true);
                }
            }
            // Ограничиваем прокрутку вниз
            if (lastVisibleViewPos == adapter.getCount() - 1) {     // Если видимы последние представления
                View lastView = getChildAt(getChildCount() - 1);
                // Distance from the last child's center to the widget center; a negative value
                // means it rose above the center, so subtracting it pushes the content back down,
                // e.g. a last center at 180 gives -20 and the offset grows by 20.
                int lastOffset = lastView.getBottom() - lastView.getMeasuredHeight() / 2 - getHeight() / 2;
                if (lastOffset < 0) {
                    scrollOffsetY -= lastOffset;
                    flingScroller.forceFinished(true);
                }
            }

            // Filling the top lowers scrollOffsetY by each inserted height, so the children
            // already shown keep their place when positionViews runs next.
            fillListTop();                                              // Заполняем списки
            fillListBottom();
            positionViews();
            // Runs after positioning because it tests the children's laid-out top and bottom
            // edges.
            removeInvisibleViews();
            if (!flingScroller.isFinished()) {                          // Продолжаем рисовать
                // While a fling lasts, each layout posts another one, so the fling is animated by
                // repeated layout passes.
                post(requestLayoutRunnable);
            }
            centeringIfNeeded();
        }
    }

    /**
     * Posted from onLayout so the next layout request is made after the current pass returns.
     */
    private Runnable requestLayoutRunnable = new Runnable() {
        @Override
        public void run() {
            requestLayout();
        }
    };

    /**
     * Отмечает, что нужно центрировать
     */
    protected void needCentering() {
        this.needCentering = true;
    }

    /**
     * Если нужно центрировать, то делаем это
     */
    protected void centeringIfNeeded() {
        // Waits until any fling has finished, and clears the flag so the snap starts only once.
        if (needCentering) {
            if (flingScroller.isFinished()) {
                needCentering = false;
                startCenteringView(getChildAt(findCenterViewInd()));
            }
        }
    }

    /**
     * Applies each step of the centering scroller to the offset and lays out again.
     */
    private ScrollerForRoll.OnScrollListener onScroll = new ScrollerForRoll.OnScrollListener() {
        @Override
        public void onScroll(int increment) {
            scrollOffsetY += increment;
            requestLayout();
        }
    };

    private Runnable onStop = new Runnable() {
        @Override
        public void run() {
            requestLayout();
            // The centered child is recomputed from the current children, which sets centerView
            // and the position given to the listener.
            calculateCentering();
            // Уведомляем о выборе
            if (getOnItemSelectedListener() != null)                // Есть слушатель
                getOnItemSelectedListener().onItemSelected(
                        VerticalRoll.this,
                        centerView,
                        getSelectedItemPosition(),
                        adapter.getItemId(getSelectedItemPosition()));
        }
    };

    /**
     * Начинает центрировать view
     *
     * @param centerView view, которое нужно поставить в центр
     */
    protected void startCenteringView(final View centerView) {
        // How far the view's top lies below the top that would center it. Example: height 400, a
        // 100-pixel view at top 170 gives 170 - 150 = 20, and scrolling by -20 moves it up into
        // the center.
        int distance = centerView.getTop() - (getHeight() - centerView.getMeasuredHeight()) / 2;
        // A new scroller is created on every call, and events from an older scroller are ignored,
        // so a previous centering no longer affects the list.
        final ScrollerForRoll scroller = new ScrollerForRoll();
        centeringScroller = scroller;
        centeringScroller.setOnScrollListener(new ScrollerForRoll.OnScrollListener() {
            @Override
            public void onScroll(int increment) {
                if (scroller == centeringScroller) VerticalRoll.this.onScroll.onScroll(increment);
            }
        });
        centeringScroller.setOnStopListener(new Runnable() {
            @Override
            public void run() {
                if (scroller == centeringScroller) VerticalRoll.this.onStop.run();
            }
        });
        centeringScroller.startScroll(-distance, 5);
    }

    /**
     * Находит номер View, которое находится в центре
     *
     * @return номер View
     */
    protected int findCenterViewInd() {
        // Returns the child index whose center is nearest the widget center; on a tie the earlier
        // child wins, and with no children it returns 0. Example, height 400: children centered at
        // 150 and 250 are both 50 away, so index 0 is returned.
        int summPos = 0;
        if (getChildCount() > 0) {
            int center = getHeight() / 2;                                                                               // Центр виджета
            int minVal = Math.abs(getChildAt(0).getTop() + getChildAt(0).getHeight() / 2 - center);       // Минимальное значение
            for (int i = 0; i < getChildCount(); i++) {                                                                 // Перебираем все виджеты
                int currentVal = Math.abs(getChildAt(i).getTop() + getChildAt(i).getHeight() / 2 - center); // Текущее значение
                if (currentVal < minVal) {                                                                              // Если оно меньше минимального
                    minVal = currentVal;                                                                                // Текущее становится минимальным
                    summPos = i;                                                                                        // Запоминаем позицию
                }
            }
        }
        return summPos;
    }

    /**
     * centerView is null when there are no children.
     */
    protected void calculateCentering() {
        centerViewPosInLayout = findCenterViewInd();
        centerViewPos = firstVisibleViewPos + centerViewPosInLayout;
        centerView = getChildAt(centerViewPosInLayout);
    }

    /**
     * Shifts the offset so the nearest child is centered; the children move only when
     * positionViews runs afterwards.
     */
    protected void calculateOffsetForCentering() {
        calculateCentering();
        if (centerView != null) {
            int distance = centerView.getTop() - (getMeasuredHeight() - centerView.getMeasuredHeight()) / 2;
            scrollOffsetY -= distance;
        }
    }

    /**
     * Добавить вновь созданное view в layout
     *
     * @param child   добавляемое view
     * @param viewPos позиция в layout
     */
    protected void addAndMeasureChild(View child, int viewPos) {
        // Извлекаем вводные данные
        LayoutParams params = child.getLayoutParams();
        // Children from the adapter without layout params get fill-parent params.
        if (params == null) params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        // Измерение
        int maxWidth = getWidth();
        int maxHeight = getHeight();
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
        // Each child is measured at exactly the widget's width and at most its height.
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        child.measure(widthMeasureSpec, heightMeasureSpec);
        // Добавляем в структуру
        addViewInLayout(child, viewPos, params, true);
    }

    /**
     * The only place children get positions: each is laid out full width at its measured height
     * directly below the previous one.
     */
    protected void positionViews() {
        // Начинающее смещение и сторона выравнивания
        int childLeft = 0;
        int childTop = scrollOffsetY;
        // Все созданные и измереные, добавлены в структуру, теперь выставляем по позиции
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = getWidth();
            child.layout(childLeft, childTop, childLeft + width, childTop + child.getMeasuredHeight());
            childTop += child.getMeasuredHeight();
        }
    }

    /**
     * Queues every child for reuse and detaches them all, so the next layout rebuilds from the
     * first-layout branch.
     */
    protected void removeViews() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            removedViews.add(child);
        }
        removeAllViewsInLayout();
    }

    protected void removeInvisibleViews() {
        // Удаляем невидимые (сверху)
        while (true) {
            View child = getChildAt(0);
            if (child == null || child.getBottom() >= 0) break;
            removedViews.add(child);
            removeViewInLayout(child);
            // Корректируем
            scrollOffsetY += child.getMeasuredHeight();
            firstVisibleViewPos++;
            Log.e("roll", String.format("removed view pos %d", firstVisibleViewPos - 1));
        }
        // Удаляем невидимые (снизу)
        while (true) {
            View child = getChildAt(getChildCount() - 1);
            // A child is dropped only when it lies wholly below the widget; the top loop drops
            // only children wholly above it.
            if (child == null || child.getTop() <= getMeasuredHeight()) break;
            removedViews.add(child);
            removeViewInLayout(child);
            // Корректируем
            lastVisibleViewPos--;
            Log.e("roll", String.format("removed view pos %d", lastVisibleViewPos + 1));
        }
    }

    protected void fillListTop() {
        int availTop = calculateTopFreeSpace();
        // Пока место осталось и первых представлений не видно
        while (availTop > 0 && firstVisibleViewPos != 0) {
            // Присоединяем верхнюю часть
            firstVisibleViewPos--;
            View view = adapter.getView(firstVisibleViewPos, removedViews.poll(), VerticalRoll.this);
            addAndMeasureChild(view, 0);
            availTop -= view.getMeasuredHeight();
            // Keeps the children already shown in place, because positionViews stacks from
            // scrollOffsetY.
            scrollOffsetY -= view.getMeasuredHeight();
            Log.e("roll", String.format("add view to top, pos %d", firstVisibleViewPos));
        }
    }

    protected void fillListBottom() {
        // Without an adapter nothing is added, so the first layout leaves the widget empty.
        if (adapter == null) return;
        int availBottom = calculateBottomFreeSpace();
        // Пока место осталось и последних представлений не видно
        while (availBottom > 0 && lastVisibleViewPos != adapter.getCount() - 1) {
            // Присоединяем нижнюю часть
            lastVisibleViewPos++;
            View view = adapter.getView(lastVisibleViewPos, removedViews.poll(), VerticalRoll.this);
            addAndMeasureChild(view, -1);
            availBottom -= view.getMeasuredHeight();
            Log.e("roll", String.format("add view to bottom, pos %d", lastVisibleViewPos));
        }
    }

    protected int calculateBottomFreeSpace() {
        int bottom = 0;
        // With no children the whole height counts as free.
        View lastView = getChildAt(getChildCount() - 1);
        if (lastView != null) {
            bottom = lastView.getBottom();
        }
        int freeSpaceBottom = getHeight() - bottom;
        return freeSpaceBottom;
    }

    protected int calculateTopFreeSpace() {
        View firstView = getChildAt(0);
        // The gap above the first child; when adapter position 0 is already shown, subtracting
        // scrollOffsetY (its top after positionViews) yields zero.
        int diff = firstView.getTop() - ( firstVisibleViewPos == 0 ? scrollOffsetY : 0 );
        int freeSpaceTop = diff;
        return freeSpaceTop;
    }

    protected boolean computeFlingIncrement() {
        boolean res = false;
        // The fling starts at y 0, so the difference of successive getCurrY values is the
        // per-frame step, e.g. 0, 35, 60 gives steps 35 and 25.
        if (flingScroller.computeScrollOffset()) {
            int newPos = flingScroller.getCurrY();
            int diff = newPos - oldScrollY;
            oldScrollY = flingScroller.getCurrY();
            flingIncrement = diff;
            res = true;
        } else {
            oldScrollY = 0;
            flingIncrement = 0;
        }
        return res;
    }

    protected int getFlingIncrement() {
        return flingIncrement;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        boolean res = gestureDetector.onTouchEvent(event);
        // Keeps a scrolling parent from taking over drags on the wheel.
        getParent().requestDisallowInterceptTouchEvent(true);
        // A release the detector does not handle, such as the end of a drag, still triggers a snap
        // to the center.
        if (!res) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    needCentering();
                    requestLayout();
                    break;
            }
        }
        // Every event is consumed so the detector sees the whole gesture.
        return true;
    }

    private GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Если маховый скроллер не закончил скроллинг, то останавливаем его
            if (!flingScroller.isFinished()) {
                // Touching down stops a running fling so the wheel follows the finger.
                flingScroller.forceFinished(true);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Запускаем маховую прокрутку
            needCentering = true;
            // Vertical bounds are effectively unlimited; the clamps in onLayout stop the fling at
            // the ends, and a downward swipe gives positive velocity that moves the content down.
            flingScroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
            requestLayout();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Прокрутка пальцем
            scrollOffsetY -= distanceY;
            requestLayout();
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Ignored while a snap is running. A tap below the center snaps the next child into
            // place, above it the previous one, limited to the children attached.
            if (centeringScroller.isFinished()) {
                centerViewPosInLayout = findCenterViewInd();
                if (e.getY() > getMeasuredHeight() / 2) {
                    if (centerViewPosInLayout + 1 <= getChildCount() - 1) centerViewPosInLayout++;
                } else {
                    if (centerViewPosInLayout - 1 >= 0) centerViewPosInLayout--;
                }
                startCenteringView(getChildAt(centerViewPosInLayout));
            }
            return true;
        }
    };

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
        // Resets to an empty range with a new reuse queue, so the next layout fills from item 0
        // with the first-layout branch.
        this.adapter = adapter;
        removeAllViewsInLayout();
        removedViews = new LinkedList<>();
        firstVisibleViewPos = 0;
        lastVisibleViewPos = -1;
        centerViewPos = 0;
        requestLayout();
    }

    @Override
    public void setSelection(int i) {
        // Clears the children and starts an empty range at item i, so the next layout fills
        // downward from i and centers the child nearest the middle.
        removeViews();
        firstVisibleViewPos = i;
        lastVisibleViewPos = i - 1;
        requestLayout();
    }

    @Override
    public int getSelectedItemPosition() {
        // Updated only by calculateCentering and reset to 0 by setAdapter.
        return centerViewPos;
    }
}
