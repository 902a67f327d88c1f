/*
 * Gson data holder for a body part that adds one Photo, read from the JSON key picture, to what
 * BodyPart already holds.
 */
package ru.valvario.article.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.valvario.article.api.BodyPart;
import ru.valvario.article.data.api.model.Photo;

public class CommonHtmlBodyPart extends BodyPart {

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
