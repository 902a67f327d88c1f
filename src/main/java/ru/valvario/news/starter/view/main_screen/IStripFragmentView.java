/*
 * Callbacks a presenter uses to drive the news strip screen: hand over news and theme-of-the-day
 * lists, refresh key indicators, show a toast, an empty state or a no-connection notice, and open
 * a web page or an indicator screen.
 */
package ru.valvario.news.starter.view.main_screen;

import android.app.Activity;

import java.util.List;

import ru.valvario.news.starter.common.TYPE;
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapper;
import ru.valvario.news.starter.model.main_page.Item;

public interface IStripFragmentView {

    void showData(String test);

    void showToast(final String text);

    Activity provideActivity();

    void addListToAdapter(List<Item> topNews, List<Item> themeOfTheDay);

    void startWebActivityView(String URL);

    void updateKeyIndicators(List<KeyIndicatorsModelWrapper> indicators);

    void showNoInternetConnectionMessage();

    void openBottomSheet(TYPE type);

    void showEmptyData();

    void notifyIndicatorChanged();
}
