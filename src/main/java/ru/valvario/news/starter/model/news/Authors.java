/*
 * Read-only Gson model of an author entry: a nested photo object and two text lines, with subTitle
 * filled from the JSON key subtitle.
 */
package ru.valvario.news.starter.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Authors {

    @SerializedName("photo")
    @Expose
    private AuthorsPhoto photo;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subtitle")
    @Expose
    private String subTitle;

    public String getTitle() {
        return title;
    }


    public AuthorsPhoto getPhoto() {
        return photo;
    }

    public String getSubTitle() {
        return subTitle;
    }



}
