/*
 * Empty contract for the splash screen presenter; it declares no methods.
 */
package ru.valvario.news.starter.presenter.main_screen;

public interface ISplashActivityPresenter {
}
