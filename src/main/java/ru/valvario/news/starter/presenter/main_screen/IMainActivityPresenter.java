/*
 * Empty contract for the main activity presenter; it declares no methods.
 */
package ru.valvario.news.starter.presenter.main_screen;

public interface IMainActivityPresenter {

}
