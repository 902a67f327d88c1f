/*
 * Body part with an optional picture read from the JSON key "picture"; the picture stays null when
 * the key is absent.
 */
package ru.valvario.news.starter.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonHtmlBodyPart extends BodyPart {
    @Expose
    @SerializedName("picture")
    private Photo picture;

    public Photo getPicture() {
        return picture;
    }

    public void setPicture(Photo picture) {
        this.picture = picture;
    }
}
