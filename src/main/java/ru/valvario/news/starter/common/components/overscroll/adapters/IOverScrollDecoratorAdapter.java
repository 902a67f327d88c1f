/*
 * Adapter that gives an over-scroll decorator its view and tells it whether that view is scrolled
 * fully to its start or to its end.
 */
package ru.valvario.news.starter.common.components.overscroll.adapters;

import android.view.View;

public interface IOverScrollDecoratorAdapter {
    View getView();

    boolean isInAbsoluteStart();

    boolean isInAbsoluteEnd();
}
