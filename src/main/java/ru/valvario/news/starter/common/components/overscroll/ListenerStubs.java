/*
 * No-op implementations of both over-scroll listener interfaces. They can be registered where a
 * listener is required but nothing should happen on state changes or offset updates.
 */
package ru.valvario.news.starter.common.components.overscroll;

public interface ListenerStubs {
    class OverScrollUpdateListenerStub implements IOverScrollUpdateListener {
        @Override public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {}
    }

    class OverScrollStateListenerStub implements IOverScrollStateListener {
        @Override public void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState) {}
    }
}
