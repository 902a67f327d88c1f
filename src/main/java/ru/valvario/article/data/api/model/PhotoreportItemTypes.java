/*
 * Maps the JSON strings image and video to enum constants; Gson leaves the type null for any other
 * value.
 */
package ru.valvario.article.data.api.model;

import com.google.gson.annotations.SerializedName;

public enum PhotoreportItemTypes {
    @SerializedName("image")
    IMAGE,
    @SerializedName("video")
    VIDEO
}
