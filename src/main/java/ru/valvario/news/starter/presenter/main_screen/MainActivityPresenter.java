/*
 * Holds the main activity view passed in through its injected constructor and defines no other
 * state or operations.
 */
package ru.valvario.news.starter.presenter.main_screen;

import javax.inject.Inject;

import ru.valvario.news.starter.view.main_screen.IMainActivityView;

public class MainActivityPresenter implements IMainActivityPresenter {
    private IMainActivityView view;

    @Inject
    public MainActivityPresenter(IMainActivityView view) {
        this.view = view;
    }
}
