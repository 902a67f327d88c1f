/*
 * Extends BodyPart with a main Photo and an optional mobile Photo. getUrlMobile prefers the crop
 * of the mobile picture and otherwise falls back to getUrl, which reads the crop of the main
 * picture.
 */
package ru.valvario.news.starter.model.news.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.valvario.news.starter.model.news.Photo;

public class InfographicsPictureBodyPart extends BodyPart{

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

    public String getUrl() {
        return picture.getCrop();
    }

    public String getUrlMobile() {
        // For example, with picture_mobile absent, pictureMobile is null and this returns
        // picture.getCrop(), so picture must be set for either getter to work.
        return pictureMobile != null ? pictureMobile.getCrop() : getUrl();
    }

}
