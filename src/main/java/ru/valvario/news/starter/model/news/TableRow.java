/*
 * Gson fills every field from JSON, and afterwards only is_shown can change, through setIs_shown.
 */
package ru.valvario.news.starter.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the table: a value per column, its style and an optional description shown under it
 * while the row is toggled open.
 */
public class TableRow {
    @Expose
    @SerializedName("values")
    private String[] values;

    @Expose
    @SerializedName("style")
    private TableCellStyle style;

    @Expose
    @SerializedName("is_shown")
    private boolean is_shown;

    @Expose
    @SerializedName("description")
    private String description;

    public String[] getValues() {
        return values;
    }

    public TableCellStyle getStyle() {
        return style;
    }

    /**
     * A boolean field defaults to false, so a row whose JSON omits is_shown starts closed.
     */
    public boolean is_shown() {
        return is_shown;
    }

    /**
     * Flips the row in place, so every holder of this row object sees the new state.
     */
    public void setIs_shown(boolean is_shown) {
        this.is_shown = is_shown;
    }

    public String getDescription() {
        return description;
    }
}
