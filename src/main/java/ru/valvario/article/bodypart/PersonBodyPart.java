/*
 * Gson data holder whose keys and accessors match CompanyBodyPart field for field: title,
 * fronturl, display_meta_title, subtitle and a nested Photo.
 */
package ru.valvario.article.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.valvario.article.api.BodyPart;
import ru.valvario.article.data.api.model.Photo;

public class PersonBodyPart extends BodyPart {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("fronturl")
    @Expose
    private String fronturl;
    @SerializedName("display_meta_title")
    @Expose
    private String display_meta_title;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("photo")
    @Expose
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

    /**
     * display_meta_title has no setter, so its value arrives only through Gson's reflective field
     * assignment and stays null when the key is missing.
     */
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
