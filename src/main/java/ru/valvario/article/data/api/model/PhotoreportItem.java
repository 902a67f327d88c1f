/*
 * Extends Photo with a type read from the JSON key type, so one list can hold image and video
 * entries told apart by PhotoreportItemTypes.
 */
package ru.valvario.article.data.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotoreportItem extends Photo {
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
