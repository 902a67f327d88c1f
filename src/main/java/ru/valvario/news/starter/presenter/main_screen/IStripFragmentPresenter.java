/*
 * Contract between the news strip fragment and its presenter. The fragment attaches its view
 * through the init inherited from BaseFragmentPresenter, forwards resume, pause and item clicks,
 * and asks for news loads, list sizes, key indicators and the saved urgent and important push
 * subscription flags.
 */
package ru.valvario.news.starter.presenter.main_screen;

import ru.valvario.news.starter.common.BaseFragmentPresenter;
import ru.valvario.news.starter.common.TYPE;
import ru.valvario.news.starter.model.main_page.Item;
import ru.valvario.news.starter.view.main_screen.IStripFragmentView;

public interface IStripFragmentPresenter extends BaseFragmentPresenter<IStripFragmentView> {

    void loadNewsData();

    void forceLoadNewsData();

    void onResume();

    void onPause();

    int getSizeOfTopNews();

    int getSizeOfThemeOfTheDay();

    boolean getCompatUrgent();

    boolean getCompatImportant();

    void showNoInternetConnectionMessage();

    void updateKeyIndicators();

    void showBottomSheet(TYPE indicator);

    void addListToAdapter();

    void onClick(Item item);

    /**
     * Subscribes this device to push notifications for the chosen mix of urgent and important
     * news.
     */
    void pushTokens(boolean isUrgent, boolean isImportant);
}
