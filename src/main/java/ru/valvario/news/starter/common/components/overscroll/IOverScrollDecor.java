/*
 * Contract for an over-scroll effect attached to a view: it reports its current IOverScrollState
 * value, notifies the registered state and update listeners, and can be detached.
 */
package ru.valvario.news.starter.common.components.overscroll;

import android.view.View;

public interface IOverScrollDecor {
    View getView();

    /**
     * One of {@link IOverScrollState} values.
     */
    int getCurrentState();

    void setOverScrollStateListener(IOverScrollStateListener listener);

    void setOverScrollUpdateListener(IOverScrollUpdateListener listener);

    void detach();
}
