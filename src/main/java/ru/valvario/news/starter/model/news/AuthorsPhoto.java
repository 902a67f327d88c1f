/*
 * Gson model holding the single url string of an author photo; it has no setter, so the value
 * arrives through deserialization.
 */
package ru.valvario.news.starter.model.news;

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
