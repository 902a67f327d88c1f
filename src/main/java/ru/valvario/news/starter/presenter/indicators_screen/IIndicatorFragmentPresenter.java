/*
 * Contract for the indicators-screen presenter bound to IIndicatorFragmentView, adding type and
 * tag accessors, data fetching, and stop and unbind hooks.
 */
package ru.valvario.news.starter.presenter.indicators_screen;

import ru.valvario.news.starter.common.BaseFragmentPresenter;
import ru.valvario.news.starter.view.indicators_screen.IIndicatorFragmentView;

public interface IIndicatorFragmentPresenter extends BaseFragmentPresenter<IIndicatorFragmentView> {
    void setType(String type);
    void onStop();
    void unbind();
    void fetchData();
    void setTag(String tag);
    String getTag();
}
