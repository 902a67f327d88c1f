/*
 * Gson data holder for an author entry read from the keys title, photo and subtitle, with photo
 * nested as an AuthorsPhoto. All three fields are read-only and filled only by Gson.
 */
package ru.valvario.article.data.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Authors {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("photo")
    @Expose
    private AuthorsPhoto photo;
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
