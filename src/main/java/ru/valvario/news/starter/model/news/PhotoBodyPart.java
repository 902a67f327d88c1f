/*
 * Picture body part filled by Gson: a main url, a second url under key url_1180xH, an untyped
 * export value, a deleted flag and a caption.
 */
package ru.valvario.news.starter.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotoBodyPart extends BodyPart{
    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("url_1180xH")
    private String url_1180xH;

    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives: a map, list, string, or
     * a number read as Double.
     */
    @Expose
    @SerializedName("export")
    private Object export;

    /**
     * Primitive, so a missing key leaves it false.
     */
    @Expose
    @SerializedName("deleted")
    private boolean deleted;

    /**
     * Like url_1180xH, it can be read but has no setter, so it is filled only during parsing.
     */
    @Expose
    @SerializedName("caption")
    private String caption;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getExport() {
        return export;
    }

    public void setExport(Object export) {
        this.export = export;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getCaption() {
        return caption;
    }

    public String getUrl_1180xH() {
        return url_1180xH;
    }
}
