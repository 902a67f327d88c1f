/*
 * One entry of a live feed: a publish time in Unix seconds plus its own list of body parts. The
 * time is formatted for display when read.
 */
package ru.valvario.news.starter.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OnlineItem {
    @Expose
    @SerializedName("publish_date_t")
    private Integer publishDate;

    @Expose
    @SerializedName("body_parts")
    private List<BodyPart> bodyParts = null;

    /**
     * Multiplying by 1000L makes the arithmetic long, so 1700000000 seconds becomes 1700000000000
     * ms without int overflow. Formatting uses the default time zone: 3600 in UTC prints 01.01
     * 01:00. A null publishDate throws when unboxed.
     */
    public String getPublishDate() {
        return new SimpleDateFormat("dd.MM HH:mm").format(new Date(publishDate * 1000L));
    }

    public void setPublishDate(Integer publishDate) {
        this.publishDate = publishDate;
    }

    public List<BodyPart> getBodyParts() {
        return bodyParts;
    }

    public void setBodyParts(List<BodyPart> bodyParts) {
        this.bodyParts = bodyParts;
    }
}
