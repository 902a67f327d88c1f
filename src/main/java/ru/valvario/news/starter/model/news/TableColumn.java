/*
 * Gson model of one inline table column: header and description text, a sort string, a toggle
 * flag, a width and a cell style. Each field has a plain getter and setter.
 */
package ru.valvario.news.starter.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TableColumn {

    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("sort")
    @Expose
    private String sort;
    @SerializedName("toggle")
    @Expose
    private boolean toggle;
    @SerializedName("width")
    @Expose
    private double width;
    @SerializedName("style")
    @Expose
    private TableCellStyle style;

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
