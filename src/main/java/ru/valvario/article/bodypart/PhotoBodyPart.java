/*
 * Gson data holder for a photo body part read from the keys url, export, deleted, caption and
 * url_1180xH. caption and url_1180xH have only getters, so only Gson sets them.
 */
package ru.valvario.article.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.valvario.article.api.BodyPart;

public class PhotoBodyPart extends BodyPart {
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("export")
    @Expose
    private Object export;
    @SerializedName("deleted")
    @Expose
    private boolean deleted;
    @SerializedName("caption")
    @Expose
    private String caption;
    @SerializedName("url_1180xH")
    @Expose
    private String url_1180xH;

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
