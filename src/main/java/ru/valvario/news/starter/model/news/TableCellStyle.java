/*
 * Maps the JSON style strings default and special onto constants used by TableColumn.
 */
package ru.valvario.news.starter.model.news;

import com.google.gson.annotations.SerializedName;

public enum TableCellStyle {

    @SerializedName("default")
    DEFAULT,

    @SerializedName("special")
    SPECIAL

}
