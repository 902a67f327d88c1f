/*
 * Forwards link opening to the web fragment view; init must supply that view before openLink,
 * otherwise the view is still null.
 */
package ru.valvario.news.starter.presenter.web_screen;

import ru.valvario.news.starter.view.web_screen.IWebFragmentView;

public class WebFragmentPresenter implements IWebFragmentPresenter {

    private IWebFragmentView view;

    public WebFragmentPresenter() {
    }

    public void openLink(String link) {
        view.showInBrowser(link);
    }

    public void init(IWebFragmentView view) {
        this.view = view;
    }
}
