/*
 * Turns each emitted list of key-indicator wrappers into display text for one indicator view.
 * onNext looks for the first wrapper whose tag equals the constructor's tag and hands it to
 * prepareData. prepareData builds header, main and sub strings through IndicatorsUtils, choosing
 * the layout by the type field, and then addSign puts a sign in front of the sub string. onNext
 * then calls the view in a fixed order: it shows the result, colours it by the percent or absolute
 * change, and hides the progress indicator. onCompleted and onError have empty bodies.
 */
package ru.valvario.news.starter.common.components.subscriptions;

import android.util.Log;

import ru.valvario.news.starter.common.IndicatorsUtils;
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapper;
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapperList;
import ru.valvario.news.starter.model.indicators.view_model.TicketViewDataModel;
import ru.valvario.news.starter.view.indicators_screen.IIndicatorFragmentView;

import rx.Subscriber;

/**
 * Class, implementing method of reacting getting new {@link KeyIndicatorsModelWrapper} instance
 * <br><p>
 * Provides data from model for {@link IIndicatorFragmentView} instance for any similar indicator, forming data strings
 */
public class KeyIndicatorsSubscriber extends Subscriber<KeyIndicatorsModelWrapperList> {
    /**
     * Log tag used only by the verbose log call in onNext.
     */
    private static final String TAG = "IndicatorsAdapter";

    /**
     * Receives the showData, colorData and hideProgress calls for the matching indicator.
     */
    private IIndicatorFragmentView view;
    /**
     * Selects the string layout in prepareData: null or STD, CASH, or CB. Any other value leaves
     * all three strings empty.
     */
    private String type;
    /**
     * Compared with equals against each wrapper's tag; only the first match is shown.
     */
    private String tag;

    public KeyIndicatorsSubscriber(IIndicatorFragmentView view, String type, String tag) {
        this.view = view;
        this.type = type;
        this.tag = tag;
    }

    /**
     * Method for prepending a sign to the string, depending on the given value.
     */
    private void addSign(Double value, StringBuilder res) {
        // A null value leaves the text unsigned, and so does any value strictly between -0.005 and
        // 0.005. So 0.004 stays unsigned, 0.01 gets +, and -0.2 gets -.
        if (value != null) {
            if (value >= 0.005) {
                res.insert(0, "+");
            } else if (value <= -0.005) {
                res.insert(0, "-");
            }
        }
    }

    /**
     * Method, gained data from any {@link KeyIndicatorsModelWrapper} instance,
     * and forming strings to show in all needed fragments
     * @return result {@link TicketViewDataModel} instance, that is prepared for showing in TextView components
     */
    private TicketViewDataModel prepareData(KeyIndicatorsModelWrapper indicatorsModelWrapper) {
        String headerString = "";
        String mainString = "";
        String subString = "";

        // A null type is handled as STD. The timestamp is formatted as a date once the indicator
        // is closed and as a time while it is open.
        if (type == null || type.equals("STD")) {
            String timestamp = indicatorsModelWrapper.getIndicatorDataModel().getClosed() ? IndicatorsUtils.INSTANCE.convertDate(indicatorsModelWrapper.getIndicatorDataModel().getTimestamp()) :
                    IndicatorsUtils.INSTANCE.convertTime(indicatorsModelWrapper.getIndicatorDataModel().getTimestamp());

            headerString = IndicatorsUtils.INSTANCE.getNameAndSub(indicatorsModelWrapper.getTag()) + " - " + timestamp;
            mainString = IndicatorsUtils.INSTANCE.convertAbsChg(indicatorsModelWrapper.getIndicatorDataModel().getValue());

            subString = IndicatorsUtils.INSTANCE.convertAbsChgPercentage(indicatorsModelWrapper.getIndicatorDataModel().getChgPercent()) +
                    " (" +
                    IndicatorsUtils.INSTANCE.convertAbsChg(indicatorsModelWrapper.getIndicatorDataModel().getChgAbs()) +
                    ")";
        } else if (type.equals("CASH")) {
            headerString = IndicatorsUtils.INSTANCE.getNameAndSub(indicatorsModelWrapper.getTag());
            mainString = IndicatorsUtils.INSTANCE.convertAbsChg(indicatorsModelWrapper.getIndicatorDataModel().getAsk());
            subString = IndicatorsUtils.INSTANCE.convertAbsChg(indicatorsModelWrapper.getIndicatorDataModel().getBid());
        } else if (type.equals("CB")) {
            headerString = IndicatorsUtils.INSTANCE.getNameAndSub(indicatorsModelWrapper.getTag());
            mainString = IndicatorsUtils.INSTANCE.convertAbsChg(indicatorsModelWrapper.getIndicatorDataModel().getValue());
            subString = IndicatorsUtils.INSTANCE.convertAbsChgPercentage(indicatorsModelWrapper.getIndicatorDataModel().getChgPercent()) +
                    " (" +
                    IndicatorsUtils.INSTANCE.convertAbsChg(indicatorsModelWrapper.getIndicatorDataModel().getChgAbs()) +
                    ")";
        }

        Double percent = indicatorsModelWrapper.getIndicatorDataModel().getChgPercent();
        Double abs = indicatorsModelWrapper.getIndicatorDataModel().getChgAbs();

        StringBuilder strBuilder = new StringBuilder(subString);
        // The same isPercentage test used in onNext decides whether the sign follows the percent
        // change or the absolute change. For an unrecognised type, the empty sub string can still
        // become just + or -.
        if (type == null || !type.equals("CASH")) {
            if (IndicatorsUtils.INSTANCE.isPercentage(indicatorsModelWrapper.getTag())) {
                addSign(percent, strBuilder);
            } else {
                addSign(abs, strBuilder);
            }
        }

        return new TicketViewDataModel(headerString, mainString, strBuilder.toString());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(KeyIndicatorsModelWrapperList keyIndicatorsModelWrappers) {
        Log.v(TAG, "KeyIndicatorsSubscriber. onNext() called");
        TicketViewDataModel ticketViewDataModel = null;
        // If no wrapper matches, the view receives no call and its progress stays visible. A
        // wrapper with a null tag makes this equals call throw NullPointerException.
        for (KeyIndicatorsModelWrapper i : keyIndicatorsModelWrappers.getKeyIndicatorsModelWrapperList()) {
            if (i.getTag().equals(tag)) {
                ticketViewDataModel = prepareData(i);
                view.showData(ticketViewDataModel);
                if (IndicatorsUtils.INSTANCE.isPercentage(i.getTag())) {
                    view.colorData(i.getIndicatorDataModel().getChgPercent());
                } else {
                    view.colorData(i.getIndicatorDataModel().getChgAbs());
                }
                view.hideProgress();
                break;
            }
        }
    }
}
