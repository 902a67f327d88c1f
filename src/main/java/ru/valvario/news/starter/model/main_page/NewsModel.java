/*
 * Carries the main page data that Gson fills from JSON: top_news and theme_of_the_day both parse
 * into TopNews, plus integer last_modified and last_news_count values, each reached through plain
 * accessors.
 */
package ru.valvario.news.starter.model.main_page;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsModel {

    @SerializedName("top_news")
    @Expose
    private TopNews topNews;
    @SerializedName("theme_of_the_day")
    @Expose
    private TopNews themeOfTheDay;
    /**
     * Boxed Integer rather than int, so an absent or null JSON value leaves null instead of 0, and
     * callers must check for null before unboxing.
     */
    @SerializedName("last_modified")
    @Expose
    private Integer lastModified;
    @SerializedName("last_news_count")
    @Expose
    private Integer lastNewsCount;

    public TopNews getTopNews() {
        return topNews;
    }

    public TopNews getThemeOfTheDay() {
        return themeOfTheDay;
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
