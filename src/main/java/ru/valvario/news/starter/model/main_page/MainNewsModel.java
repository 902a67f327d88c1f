/*
 * Gson-mapped payload for the main page, holding the top news block and two integers read from
 * last_modified and last_news_count.
 */
package ru.valvario.news.starter.model.main_page;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainNewsModel {

    @SerializedName("top_news")
    @Expose
    private TopNews topNews;
    @SerializedName("last_modified")
    @Expose
    private Integer lastModified;
    @SerializedName("last_news_count")
    @Expose
    private Integer lastNewsCount;

    public TopNews getTopNews() {
        return topNews;
    }

    public void setTopNews(TopNews topNews) {
        this.topNews = topNews;
    }

    public Integer getLastModified() {
        return lastModified;
    }

    public void setLastModified(Integer lastModified) {
        this.lastModified = lastModified;
    }

    public Integer getLastNewsCount() {
        return lastNewsCount;
    }

    public void setLastNewsCount(Integer lastNewsCount) {
        this.lastNewsCount = lastNewsCount;
    }
    
}
