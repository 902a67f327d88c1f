package ru.valvario.news.starter.common.components.overscroll;

/**
 * Called when the decor moves from one IOverScrollState value to another.
 */
public interface IOverScrollStateListener {
    /**
     *  @param oldState One of {@link IOverScrollState} values.
     *  @param newState One of {@link IOverScrollState} values.
     */
    void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState);
}
