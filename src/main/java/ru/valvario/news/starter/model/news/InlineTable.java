/*
 * A read-only holder that Gson fills from the columns and rows keys. Both getters return the
 * stored lists as they are, which is null when the JSON omits them.
 */
package ru.valvario.news.starter.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The table of an "inline_table" body part: its columns and its rows.
 */
public class InlineTable {
    @Expose
    @SerializedName("columns")
    private List<TableColumn> columns;

    @Expose
    @SerializedName("rows")
    private List<TableRow> rows;

    public List<TableColumn> getColumns() {
        return columns;
    }

    public List<TableRow> getRows() {
        return rows;
    }
}
