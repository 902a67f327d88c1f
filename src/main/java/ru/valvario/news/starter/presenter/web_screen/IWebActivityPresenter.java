/*
 * Marker type for the web screen presenter; it declares no methods.
 */
package ru.valvario.news.starter.presenter.web_screen;

public interface IWebActivityPresenter {
}
