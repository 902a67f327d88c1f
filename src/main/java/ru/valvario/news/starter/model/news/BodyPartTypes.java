/*
 * Lists the kinds of article body part. Gson's @SerializedName binds each constant to the
 * lowercase snake_case string used in the JSON, so both parsing and writing use that string
 * instead of the constant name.
 */
package ru.valvario.news.starter.model.news;

import com.google.gson.annotations.SerializedName;

/**
 * Gson's enum adapter reads a JSON string that matches none of these names, such as "video", as
 * null. Code that switches on a parsed value must therefore handle null.
 */
public enum BodyPartTypes {
    @SerializedName("full_html")FULL_HTML,
    @SerializedName("common_html")COMMON_HTML,
    @SerializedName("photoreport")PHOTOREPORT,
    @SerializedName("downloadable")DOWNLOADABLE,
    @SerializedName("picture")PICTURE,
    @SerializedName("material")MATERIAL,
    @SerializedName("blockquote") BLOCKQUOTE,
    @SerializedName("inline_video")INLINE_VIDEO,
    @SerializedName("inline_video_gallery")INLINE_VIDEO_GALLERY,
    @SerializedName("note")NOTE,
    @SerializedName("company")COMPANY,
    @SerializedName("person")PERSON,
    @SerializedName("container")CONTAINER,
    @SerializedName("inline_picture")INLINE_PICTURE,
    @SerializedName("slider")SLIDER,
    @SerializedName("banner")BANNER,
    @SerializedName("subheader")SUBHEADER,
    @SerializedName("inline_table")INLINE_TABLE,
    @SerializedName("social_link")SOCIAL_LINK,
    @SerializedName("online_date")ONLINE_DATE,
    @SerializedName("interview_question")INTERVIEW_QUESTION,
    @SerializedName("interview_answer")INTERVIEW_ANSWER,
    @SerializedName("inline_html_table")INLINE_HTML_TABLE,
    @SerializedName("quote_ticker")QUOTE_TICKER,
    @SerializedName("source")SOURCE,
    @SerializedName("infographics_picture")INFOGRAPHICS_PICTURE,
    @SerializedName("trends_anons")TRENDS_ANONS,
    @SerializedName("recommended_video")RECOMMENDED_VIDEO
}
