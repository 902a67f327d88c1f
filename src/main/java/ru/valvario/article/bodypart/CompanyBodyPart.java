/*
 * Gson data holder for a body part read from the keys title, fronturl, display_meta_title,
 * subtitle and photo, with photo nested as a Photo object. Gson fills the fields by reflection, so
 * display_meta_title, which has no setter, is set only from the JSON.
 */
package ru.valvario.article.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.valvario.article.api.BodyPart;
import ru.valvario.article.data.api.model.Photo;

public class CompanyBodyPart extends BodyPart {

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
     * Returns null when the JSON lacks display_meta_title, since there is neither a setter nor a
     * default for it.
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
