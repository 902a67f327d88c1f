/*
 * Gson data holder for one article body part whose JSON carries the keys fronturl, project, id,
 * show_in_browser, title and rbcmetr_id. Each field mirrors one key through @SerializedName, and
 * the accessors only read and write those fields. A key that is absent from the JSON leaves its
 * field null.
 */
package ru.valvario.article.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.valvario.article.api.BodyPart;

public class ClickableBodyPart extends BodyPart {
    @SerializedName("fronturl")
    @Expose
    private String fronturl;
    @SerializedName("project")
    @Expose
    private String project;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("show_in_browser")
    @Expose
    private Boolean showInBrowser;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("rbcmetr_id")
    @Expose
    private String rbcmetrId;

    public String getFronturl() {
        return fronturl;
    }

    public void setFronturl(String fronturl) {
        this.fronturl = fronturl;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean isShowInBrowser() {
        return showInBrowser;
    }

    public void setShowInBrowser(Boolean showInBrowser) {
        this.showInBrowser = showInBrowser;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRbcmetrId() {
        return rbcmetrId;
    }

    public void setRbcmetrId(String rbcmetrId) {
        this.rbcmetrId = rbcmetrId;
    }
}
