/*
 * Single-method contract: implementers choose an adapter and install it through setAdapter.
 */
package ru.valvario.news.starter.presenter.indicators_screen;

public interface IFullIndicatorActivityPresenter {
    void setAdapter();
}
