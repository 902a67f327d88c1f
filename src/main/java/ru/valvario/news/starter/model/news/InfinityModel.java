/*
 * Top-level wrapper whose only content is the "items" array of InfinityItem. getItems returns null
 * when the JSON lacks that key.
 */
package ru.valvario.news.starter.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InfinityModel {
    @Expose
    @SerializedName("items")
    private ArrayList<InfinityItem> items;

    public ArrayList<InfinityItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<InfinityItem> items) {
        this.items = items;
    }
}
