/*
 * Body part that points to another item. It carries the item's front-end address, project, id and
 * a show-in-browser flag, all filled from JSON by Gson.
 */
package ru.valvario.news.starter.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClickableBodyPart extends BodyPart {
    @Expose
    @SerializedName("fronturl")
    private String fronturl;

    @Expose
    @SerializedName("project")
    private String project;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Boxed, so a missing key leaves it null. Unboxing the result of isShowInBrowser into a
     * boolean then throws NullPointerException.
     */
    @Expose
    @SerializedName("show_in_browser")
    private Boolean showInBrowser;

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
}
