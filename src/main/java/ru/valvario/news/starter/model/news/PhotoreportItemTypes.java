/*
 * Maps the JSON strings image and video to constants; under Gson, any other string deserializes to
 * null.
 */
package ru.valvario.news.starter.model.news;

import com.google.gson.annotations.SerializedName;

public enum PhotoreportItemTypes {

    @SerializedName("image")
    IMAGE,

    @SerializedName("video")
    VIDEO

}
