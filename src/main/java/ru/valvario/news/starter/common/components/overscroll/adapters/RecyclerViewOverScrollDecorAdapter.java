/*
 * Answers the decorator's edge questions from RecyclerView's own scroll checks, with no extra
 * state of its own. Both answers are computed fresh on each call, so they follow the list as it
 * scrolls or its contents change.
 */
package ru.valvario.news.starter.common.components.overscroll.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells an over-scroll decorator whether a vertical RecyclerView is scrolled to its very top
 * (absolute start) or bottom (absolute end). Written for view/main_screen/MainStripFragmentView.java.
 */
public class RecyclerViewOverScrollDecorAdapter implements IOverScrollDecoratorAdapter {

    private final RecyclerView recyclerView;

    public RecyclerViewOverScrollDecorAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public View getView() {
        return recyclerView;
    }

    @Override
    public boolean isInAbsoluteStart() {
        // canScrollVertically(-1) is false when nothing lies above the viewport; for a list
        // shorter than its viewport, both this and isInAbsoluteEnd are true.
        return !recyclerView.canScrollVertically(-1);
    }

    @Override
    public boolean isInAbsoluteEnd() {
        return !recyclerView.canScrollVertically(1);
    }
}
