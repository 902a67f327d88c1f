/*
 * Declares two no-argument callbacks, onVisible and onHide, for reacting to visibility changes.
 */
package ru.valvario.news.starter.fragments;

public interface OnVisibilityToUserChanged {
    void onVisible();
    void onHide();
}
