/*
 * Body part describing a person card: title, link, meta title, subtitle and photo, read by Gson.
 * It has the same keys and shape as CompanyBodyPart, so code handling one reads the other the same
 * way.
 */
package ru.valvario.news.starter.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonBodyPart extends BodyPart {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("fronturl")
    private String fronturl;

    /**
     * No setter exists, so this value comes only from Gson writing the field directly during
     * parsing.
     */
    @Expose
    @SerializedName("display_meta_title")
    private String display_meta_title;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    /**
     * Null when the JSON carries no photo object.
     */
    @Expose
    @SerializedName("photo")
    private Photo photo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFronturl() {
        return fronturl;
    }

    public void setFronturl(String fronturl) {
        this.fronturl = fronturl;
    }

    public String getDisplay_meta_title() {
        return display_meta_title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Photo getPhoto() {
        return photo;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }
}
