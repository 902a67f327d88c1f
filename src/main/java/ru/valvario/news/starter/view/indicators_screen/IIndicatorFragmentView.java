/*
 * Lists what an indicator fragment view offers its caller: show, update or color indicator data,
 * show and hide progress, show a toast, set fonts and hand over its Activity.
 */
package ru.valvario.news.starter.view.indicators_screen;

import android.app.Activity;

import ru.valvario.news.starter.model.indicators.data_model.indicator.TicketIndicator;
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapperList;
import ru.valvario.news.starter.model.indicators.view_model.TicketViewDataModel;

public interface IIndicatorFragmentView {

  void showData(TicketViewDataModel ticketViewDataModel);

  void updateData(TicketIndicator result);

  void showToast(String message);

  void showProgress();

  void hideProgress();

  /**
   * This overloads the earlier showData, and the argument's type picks which one runs.
   */
  void showData(KeyIndicatorsModelWrapperList indicatorsModelWrapperList);

  void colorData(Double value);

  void setFonts();

  Activity provideActivity();

}
