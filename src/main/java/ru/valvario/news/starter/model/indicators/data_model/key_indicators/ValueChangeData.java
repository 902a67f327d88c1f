/*
 * Plain holder for three strings kept as received, with no parsing or checks; getTime reads the
 * timestamp field that setTimestamp writes, despite the differing names.
 */
package ru.valvario.news.starter.model.indicators.data_model.key_indicators;

public class ValueChangeData {
    private String value;
    private String chg;
    private String timestamp;

    /**
     * Any argument may be null; the values are stored as is.
     */
    public ValueChangeData(String value, String chg, String timestamp) {
        this.value = value;
        this.chg = chg;
        this.timestamp = timestamp;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getChg() {
        return chg;
    }

    public void setChg(String chg) {
        this.chg = chg;
    }

    public String getTime() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
