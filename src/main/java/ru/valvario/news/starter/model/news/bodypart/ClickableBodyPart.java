/*
 * Extends BodyPart with the fields a body part needs to act as a link: a front URL, project and id
 * strings, a title, a measurement id string and a flag for opening in a browser. Gson fills each
 * field from the JSON key given on it.
 */
package ru.valvario.news.starter.model.news.bodypart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClickableBodyPart extends BodyPart{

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
