/*
 * Cell emphasis read from JSON, where "default" and "special" map to these constants.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.table;

import com.google.gson.annotations.SerializedName;

public enum TableCellStyle {
    @SerializedName("default")
    DEFAULT,
    @SerializedName("special")
    SPECIAL
}
