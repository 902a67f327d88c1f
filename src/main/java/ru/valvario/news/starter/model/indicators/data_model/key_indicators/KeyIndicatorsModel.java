/*
 * Holds one indicator's data parsed by Gson; whichever of the listed JSON keys occurs in the
 * object is read into the same indicatorDataModel field.
 */
package ru.valvario.news.starter.model.indicators.data_model.key_indicators;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyIndicatorsModel {
    @SerializedName(value = "MICEXINDEXCF",
            alternate = {"FTSE", "CASH_USD", "DIJA", "CB_EUR", "USDRUB", "CASH_EUR", "EURRUB",
                    "EURUSD", "CB_USD", "RTSI", "NASDAQ", "GBPRUB", "BRENT"})
    @Expose
    IndicatorDataModel indicatorDataModel;

    public IndicatorDataModel getIndicatorDataModel() {
        return indicatorDataModel;
    }

    public void setIndicatorDataModel(IndicatorDataModel indicatorDataModel) {
        this.indicatorDataModel = indicatorDataModel;
    }
}
