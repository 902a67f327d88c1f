package ru.valvario.news.starter.di;

/**
 * Describes activity or fragment that can provide Dagger component.
 */

public interface IHasComponent<T> {
    /**
     * Returns the component held by the implementing activity or fragment, typed by T.
     */
    T getComponent();
}
