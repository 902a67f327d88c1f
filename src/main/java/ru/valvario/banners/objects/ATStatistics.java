/*
 * Enum of fixed tag strings; ATStatisticsUtils.init passes the standartXtsd and xtsite tags to
 * ATTag.init.
 */
package ru.valvario.banners.objects;

public enum ATStatistics {

    standartXtsd("logc181"),
    secureXtsd("logs1181"),

    // xt_site
    xtsite("535422");

    ATStatistics(String tag) {
        this.tag = tag;
    }

    private String tag;

    public String getTag() {
        return tag;
    }
}
