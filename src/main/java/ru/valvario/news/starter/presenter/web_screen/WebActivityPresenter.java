/*
 * Keeps the web screen view passed to its injected constructor; no method here reads it.
 */
package ru.valvario.news.starter.presenter.web_screen;

import javax.inject.Inject;

import ru.valvario.news.starter.view.web_screen.IWebActivityView;

public class WebActivityPresenter implements IWebActivityPresenter {

    private IWebActivityView view;

    @Inject
    public WebActivityPresenter(IWebActivityView view) {
        this.view = view;
    }

}
