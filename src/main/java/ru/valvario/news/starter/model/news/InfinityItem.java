/*
 * Entry of a feed list that names an item by id, front-end address, project and show-in-browser
 * flag. Instances arrive from JSON inside InfinityModel's items list.
 */
package ru.valvario.news.starter.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfinityItem {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("fronturl")
    private String frontUrl;

    /**
     * Kept as a String, unlike the Boolean in ClickableBodyPart. Gson stores a JSON true here as
     * the text "true", so callers must compare text.
     */
    @Expose
    @SerializedName("show_in_browser")
    private String showInBrowser;

    @Expose
    @SerializedName("project")
    private String project;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public String getShowInBrowser() {
        return showInBrowser;
    }

    public void setShowInBrowser(String showInBrowser) {
        this.showInBrowser = showInBrowser;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }
}
