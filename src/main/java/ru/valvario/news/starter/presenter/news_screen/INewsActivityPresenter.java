/*
 * Declares no methods, so implementing it requires no code.
 */
package ru.valvario.news.starter.presenter.news_screen;

public interface INewsActivityPresenter {
}
