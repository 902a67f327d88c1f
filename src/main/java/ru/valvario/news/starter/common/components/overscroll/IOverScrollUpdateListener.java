package ru.valvario.news.starter.common.components.overscroll;

/**
 * Called with the current state and pixel offset while an over-scroll is in progress.
 */
public interface IOverScrollUpdateListener {
    /**
     *  @param offset Overscroll offset in pixels.
     *  @param state One of {@link IOverScrollState} values.
     */
    void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset);
}
