/*
 * Gson target for a response holding an app_id string; the field stays null when that key is
 * absent.
 */
package ru.valvario.news.starter.model.start;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StartModel {
    @SerializedName(value = "app_id")
    @Expose
    private String app_id;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }
}
