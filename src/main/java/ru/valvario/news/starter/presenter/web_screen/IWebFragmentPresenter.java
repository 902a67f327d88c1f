/*
 * Presenter contract for the web screen: a BaseFragmentPresenter bound to IWebFragmentView, plus
 * an openLink call that takes a link string.
 */
package ru.valvario.news.starter.presenter.web_screen;

import ru.valvario.news.starter.common.BaseFragmentPresenter;
import ru.valvario.news.starter.view.web_screen.IWebFragmentView;

public interface IWebFragmentPresenter extends BaseFragmentPresenter<IWebFragmentView> {
    void openLink(String link);
}
