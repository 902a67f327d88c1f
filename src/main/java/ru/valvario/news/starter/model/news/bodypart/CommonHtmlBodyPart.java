/*
 * Extends BodyPart with a Photo read from the JSON key picture; the field stays null when the key
 * is absent.
 */
package ru.valvario.news.starter.model.news.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.valvario.news.starter.model.news.Photo;

public class CommonHtmlBodyPart extends BodyPart{

    @SerializedName("picture")
    @Expose
    private Photo picture;

    public Photo getPicture() {
        return picture;
    }

    public void setPicture(Photo picture) {
        this.picture = picture;
    }

}
