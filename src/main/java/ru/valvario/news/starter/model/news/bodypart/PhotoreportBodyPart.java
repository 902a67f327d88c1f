/*
 * Gson fills both fields from the "type_name" and "items" keys, and code reads them only through
 * the getters; the data of the material it opens comes from ClickableBodyPart.
 */
package ru.valvario.news.starter.model.news.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.valvario.news.starter.model.news.Photo;

/**
 * Photoreport preview: its photos and the type name shown as its tag; the rest comes from the
 * clickable material it opens.
 */
public class PhotoreportBodyPart extends ClickableBodyPart {
    @SerializedName("type_name")
    @Expose
    private String type_name;
    @SerializedName("items")
    @Expose
    private List<Photo> items;

    public String getType_name() {
        return type_name;
    }

    public List<Photo> getItems() {
        return items;
    }
}
