/*
 * Gson data holder for an author's photo that reads only the url key into a read-only field.
 */
package ru.valvario.article.data.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthorsPhoto {

    @SerializedName("url")
    @Expose
    private String url;


    public String getUrl() {
        return url;
    }

}
