/*
 * Lays out children left to right and wraps to a new row when the next child, with its margins and
 * the right padding, would pass the width. onMeasure and onLayout walk the children the same way:
 * measuring fixes each child's size and the total height, and layout repeats the row logic with
 * the real width r - l to place each child. Each new row starts at the lowest bottom edge, margin
 * included, of any child placed so far. GONE children are skipped in both passes, and margins come
 * from the nested LayoutParams that every child is cast to.
 */
package ru.valvario.news.starter.common.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Rejecting other params makes the framework convert them through generateLayoutParams,
        // and the casts in onMeasure and onLayout rely on that.
        return p instanceof LayoutParams;
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        // Children show their pressed state at once, since this container does not scroll.
        return false;
    }

    // Override to allow type-checking of LayoutParams.
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Copying from FlowLayout or MarginLayoutParams keeps the child's margins. Other params go
        // to the ViewGroup default.
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        } else if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }

        return super.generateLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, final int l, final int t, final int r,
                            final int b) {

        int paddingLeft = this.getPaddingLeft();

        int curContainerWidth = r - l;
        int curLeft = paddingLeft;
        int curTop = this.getPaddingTop();
        int rowTop = curTop;
        int maxBottom = 0;

        for (int childIndex = 0; childIndex < getChildCount(); ++childIndex) {
            View eachChild = this.getChildAt(childIndex);
            if (eachChild.getVisibility() != View.GONE) {
                int childWidth = eachChild.getMeasuredWidth();
                int childHeight = eachChild.getMeasuredHeight();

                LayoutParams lp = (LayoutParams) eachChild.getLayoutParams();
                curLeft += lp.leftMargin;
                // Each child on a row sits its own top margin below the top of the row.
                curTop = rowTop + lp.topMargin;

                // Example with width 300, no padding, and children 100 wide with margins of 10:
                // the first child sits at 10..110 and the second at 130..230. The third would need
                // 250 + 100 + 10 = 360 > 300, so it moves to a new row at left 10.
                if (curLeft + childWidth + lp.rightMargin + getPaddingRight() > curContainerWidth) {
                    curLeft = this.getPaddingLeft() + lp.leftMargin;
                    // The next row begins below the lowest reach of every child placed so far, not
                    // just the current row.
                    rowTop = maxBottom;
                    curTop = lp.topMargin + maxBottom;
                }

                eachChild.layout(curLeft, curTop, curLeft + childWidth, curTop + childHeight);
                curLeft += childWidth + lp.rightMargin;

                // Tracks the lowest bottom edge plus margin, which becomes the top of any next
                // row.
                if (curTop + childHeight + lp.bottomMargin > maxBottom) {
                    maxBottom = curTop + childHeight + lp.bottomMargin;
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int paddingLeft = this.getPaddingLeft();

        // The width is the spec size under EXACTLY and 100 under UNSPECIFIED. Under AT_MOST it is
        // the smaller of 100 and the limit.
        int requiredWidth = resolveSize(100, widthMeasureSpec);
        int curLeft = paddingLeft;
        int curTop = this.getPaddingTop();
        int rowTop = curTop;
        int maxHeight = 0;
        int maxBottom = 0;

        for (int index = 0; index < this.getChildCount(); ++index) {
            View child = getChildAt(index);
            if (child.getVisibility() != View.GONE) {
                // Each child is measured against the whole parent spec, with no padding
                // subtracted.
                int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
                int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height);

                child.measure(childWidthSpec, childHeightSpec);
                int child_width = child.getMeasuredWidth();
                int child_height = child.getMeasuredHeight();
                maxHeight = Math.max(child_height, maxHeight);

                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                curLeft += lp.leftMargin;
                curTop = rowTop + lp.topMargin;

                if (curLeft + child_width + lp.rightMargin + this.getPaddingRight() > requiredWidth) {
                    curLeft = this.getPaddingLeft() + lp.leftMargin;
                    rowTop = maxBottom;
                    curTop = maxBottom + lp.topMargin;
                    maxHeight = child_height;
                }

                curLeft += child_width + lp.rightMargin;

                if (curTop + child_height + lp.bottomMargin > maxBottom) {
                    maxBottom = curTop + child_height + lp.bottomMargin;
                }
            }
        }
        int measuredWidth = requiredWidth;
        // The height is the lowest child bottom plus the bottom padding, then clamped by the
        // height spec. With no visible children it is only the bottom padding.
        int measuredHeight = maxBottom + getPaddingBottom() + 0;

        setMeasuredDimension(measuredWidth, resolveSize(measuredHeight, heightMeasureSpec));
    }

    /**
     * LayoutParams is a class that defines how we want to lay out children of a
     * FlowLayout.
     */
    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet a) {
            super(c, a);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public LayoutParams(MarginLayoutParams p) {
            super(p);
        }

        public LayoutParams(LayoutParams layoutParams) {
            super(layoutParams);
        }
    }
}
