/*
 * Represents a company mention in an article body, extending BodyPart with a title, subtitle,
 * front URL, Photo and display_meta_title, each read by Gson from the JSON key of the same name.
 * display_meta_title has a getter but no setter, so it is filled only through deserialization.
 * PersonBodyPart carries the identical field set.
 */
package ru.valvario.news.starter.model.news.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.valvario.news.starter.model.news.Photo;

public class CompanyBodyPart extends BodyPart {


    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("photo")
    @Expose
    private Photo photo;

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("fronturl")
    @Expose
    private String fronturl;
    @SerializedName("display_meta_title")
    @Expose
    private String display_meta_title;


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
