/*
 * Pairs an IndicatorDataModel with a tag; the name and exchange are recomputed from the tag on
 * every call and are not stored.
 */
package ru.valvario.news.starter.model.indicators.data_model.key_indicators;

import ru.valvario.news.starter.common.IndicatorsUtils;

/**
 * Обёртка для IndicatorDataModel с тегом индикатора.
 * Наименование и название биржи берутся из тега через IndicatorsUtils.
 */
public class KeyIndicatorsModelWrapper {

    private IndicatorDataModel indicatorDataModel;
    private String tag;

    public KeyIndicatorsModelWrapper(String tag, IndicatorDataModel indicatorDataModel) {
        this.tag = tag;
        this.indicatorDataModel = indicatorDataModel;
    }

    public IndicatorDataModel getIndicatorDataModel() {
        return indicatorDataModel;
    }

    public String getTag() {
        // A null tag is returned as an empty string here, while getName and getExchangeName pass
        // the raw, possibly null, tag to IndicatorsUtils.
        return tag != null ? tag : "";
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return IndicatorsUtils.getName(tag);
    }

    public String getExchangeName() {
        return IndicatorsUtils.getExchangeName(tag);
    }

}
