/*
 * Only programmatic smooth scrolls change: smoothScrollToPosition builds a new
 * LinearSmoothScroller for each call whose time per pixel is multiplied by speedFactor. Finger
 * scrolling and flings keep their normal speed.
 */
package ru.valvario.news.starter.common.components;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager whose smooth scrolling is speedFactor times slower than the
 * default one (e.g. 4 takes four times as long per pixel). Written for
 * view/main_screen/MainStripFragmentView.java.
 */
public class LinearLayoutManagerSlower extends LinearLayoutManager {

    private final int speedFactor;

    public LinearLayoutManagerSlower(Context context, int speedFactor) {
        // The one-argument super constructor gives a vertical layout that is not reversed.
        super(context);
        this.speedFactor = speedFactor;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The value is time per pixel, so larger means slower: with a factor of 4 a scroll
                // that took 100 ms takes about 400 ms, and a factor of 1 keeps the default.
                return super.calculateSpeedPerPixel(displayMetrics) * speedFactor;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
