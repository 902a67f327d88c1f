/*
 * Keeps the splash screen view passed to its injected constructor; no method in this class reads
 * that reference.
 */
package ru.valvario.news.starter.presenter.splash_screen;

import javax.inject.Inject;

import ru.valvario.news.starter.presenter.main_screen.ISplashActivityPresenter;
import ru.valvario.news.starter.view.splash_screen.ISplashActivityView;

public class SplashActivityPresenter implements ISplashActivityPresenter {
    private ISplashActivityView view;

    @Inject
    public SplashActivityPresenter(ISplashActivityView view) {
        this.view = view;
    }
}
