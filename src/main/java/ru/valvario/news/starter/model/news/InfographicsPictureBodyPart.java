/*
 * Infographic body part with a main picture and an optional mobile picture. getUrl and
 * getUrlMobile both resolve to the crop address of a Photo.
 */
package ru.valvario.news.starter.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfographicsPictureBodyPart extends BodyPart {
    @Expose
    @SerializedName("picture")
    private Photo picture;

    @Expose
    @SerializedName("picture_mobile")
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

    public void setPictureMobile(Photo picture) {
        this.pictureMobile = picture;
    }

    public String getUrl() {
        return picture.getCrop();
    }

    /**
     * Falls back to the main picture's crop when no mobile picture was parsed. Both getters
     * therefore need picture to be non-null, or getUrl throws NullPointerException.
     */
    public String getUrlMobile() {
        if (pictureMobile != null) {
            return pictureMobile.getCrop();
        } else return getUrl();
    }
}
