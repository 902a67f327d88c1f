/*
 * Contract for presenters that receive their view, of type T, through init.
 */
package ru.valvario.news.starter.common;

public interface BaseFragmentPresenter<T> {
    void init(T v);
}
