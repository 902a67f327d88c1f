/*
 * Adds a type tag to Photo so each photo report entry can be told apart as image or video, with
 * Gson filling it from the JSON key type.
 */
package ru.valvario.news.starter.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotoreportItem extends Photo{

    @SerializedName("type")
    @Expose
    private PhotoreportItemTypes type;

    public PhotoreportItemTypes getType() {
        return type;
    }

    public void setType(PhotoreportItemTypes type) {
        this.type = type;
    }

}
