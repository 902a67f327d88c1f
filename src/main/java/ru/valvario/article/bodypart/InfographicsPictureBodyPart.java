/*
 * Gson data holder for a body part with a main picture and an optional mobile picture.
 * getUrlMobile falls back to getUrl, so both URLs come from the crop of a Photo object.
 */
package ru.valvario.article.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.valvario.article.api.BodyPart;
import ru.valvario.article.data.api.model.Photo;

public class InfographicsPictureBodyPart extends BodyPart {

    @SerializedName("picture")
    @Expose
    private Photo picture;
    @SerializedName("picture_mobile")
    @Expose
    private Photo pictureMobile;

    public Photo getPicture() {
        return picture;
    }

    public void setPicture(Photo picture) {
        this.picture = picture;
    }

    public Photo getPictureMobile() {
        return pictureMobile;
    }

    public void setPictureMobile(Photo pictureMobile) {
        this.pictureMobile = pictureMobile;
    }

    /**
     * Requires picture to have been present in the JSON; a null picture throws
     * NullPointerException here.
     */
    public String getUrl() {
        return picture.getCrop();
    }

    /**
     * With no picture_mobile key, the main picture's crop is returned, so a URL comes back
     * whenever picture is set.
     */
    public String getUrlMobile() {
        if (pictureMobile != null) {
            return pictureMobile.getCrop();
        }

        return getUrl();
    }
}
