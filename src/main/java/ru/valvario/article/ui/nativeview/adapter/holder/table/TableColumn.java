/*
 * Gson model of one table column, read from the table JSON and used by TableHolder to build the
 * headers and cells.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.table;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TableColumn {
    @Expose
    @SerializedName("header")
    private String header;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * The value "off" disables sorting by this column, and TableHeader tests for it with equals.
     */
    @Expose
    @SerializedName("sort")
    private String sort;

    /**
     * When true, this column's cells open and close the row description on click.
     */
    @Expose
    @SerializedName("toggle")
    private boolean toggle;

    /**
     * A percentage of the computed table width, not pixels, so 25.0 means a quarter.
     */
    @Expose
    @SerializedName("width")
    private double width;

    /**
     * Combined with the row style, SPECIAL on either side enlarges the cell text.
     */
    @Expose
    @SerializedName("style")
    private TableCellStyle style;

    public TableColumn() {
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public boolean isToggle() {
        return toggle;
    }

    public void setToggle(boolean toggle) {
        this.toggle = toggle;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public TableCellStyle getStyle() {
        return style;
    }

    public void setStyle(TableCellStyle style) {
        this.style = style;
    }
}
