/*
 * Integer constants for the four over-scroll states: idle, dragging from either side, and bouncing
 * back.
 */
package ru.valvario.news.starter.common.components.overscroll;

public interface IOverScrollState {
    int STATE_IDLE = 0;
    int STATE_DRAG_START_SIDE = 1;
    int STATE_DRAG_END_SIDE = 2;
    int STATE_BOUNCE_BACK = 3;
}
