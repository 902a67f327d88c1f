/*
 * Extends BodyPart with a picture URL, a second URL read from url_1180xH, a caption, a deleted
 * flag and an export value of no fixed shape.
 */
package ru.valvario.news.starter.model.news.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotoBodyPart extends BodyPart {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("url_1180xH")
    @Expose
    private String url_1180xH;
    @SerializedName("export")
    @Expose
    private Object export;
    @SerializedName("deleted")
    @Expose
    private boolean deleted;

    @SerializedName("caption")
    @Expose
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
