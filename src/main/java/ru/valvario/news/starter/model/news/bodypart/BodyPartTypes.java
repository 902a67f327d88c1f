/*
 * Lists the type strings an article body part can carry in JSON, each mapped to a constant through
 * @SerializedName so Gson can deserialize the field directly. Several constants differ from their
 * JSON names, such as DIVIDER for hr and TRANSLATION for pro_translation, so code should match on
 * the constant and not on the raw string. A string that matches no entry deserializes to null, so
 * code that reads the type must handle null.
 */
package ru.valvario.news.starter.model.news.bodypart;

import com.google.gson.annotations.SerializedName;

public enum BodyPartTypes {

    @SerializedName("full_html")
    FULL_HTML,

    @SerializedName("common_html")
    COMMON_HTML,

    @SerializedName("photoreport")
    PHOTOREPORT,

    @SerializedName("downloadable")
    DOWNLOADABLE,

    @SerializedName("picture")
    PICTURE,

    @SerializedName("material")
    MATERIAL,

    @SerializedName("blockquote")
    BLOCKQUOTE, // применяется для отображения цитаты

    @SerializedName("inline_video")
    INLINE_VIDEO,

    @SerializedName("inline_video_gallery")
    INLINE_VIDEO_GALLERY,

    @SerializedName("note")
    NOTE,

    @SerializedName("company")
    COMPANY,

    @SerializedName("person")
    PERSON, // упоминаний персон

    @SerializedName("container")
    CONTAINER,

    @SerializedName("inline_picture")
    INLINE_PICTURE, // Изображение

    @SerializedName("slider")
    SLIDER,

    @SerializedName("banner")
    BANNER, // Рекламный баннер

    @SerializedName("subheader")
    SUBHEADER, // Подзаголовок

    @SerializedName("inline_table")
    INLINE_TABLE, // таблица

    @SerializedName("social_link")
    SOCIAL_LINK,

    @SerializedName("online_date")
    ONLINE_DATE,

    @SerializedName("interview_question")
    INTERVIEW_QUESTION,

    @SerializedName("interview_answer")
    INTERVIEW_ANSWER,

    @SerializedName("inline_html_table")
    INLINE_HTML_TABLE,

    @SerializedName("quote_ticker")
    QUOTE_TICKER,

    @SerializedName("source")
    SOURCE,


    @SerializedName("infographics_picture")
    INFOGRAPHICS_PICTURE,

    @SerializedName("trends_anons")
    TRENDS_ANONS,

    @SerializedName("recommended_video")
    RECOMMENDED_VIDEO,

    @SerializedName("title")
    TITLE,

    @SerializedName("subtitle")
    SUBTITLE,

    @SerializedName("subheader_h2")
    SUBHEADER_H2,

    @SerializedName("subheader_h3")
    SUBHEADER_H3,

    @SerializedName("anons")
    ANONS,

    @SerializedName("pro_navigation")
    PRO_NAVIGATION,

    @SerializedName("pro_publish_date_header")
    PUBLISH_DATE_HEADER,

    @SerializedName("pro_publish_date_footer")
    PUBLISH_DATE_FOOTER,

    @SerializedName("pro_translation")
    TRANSLATION,

    @SerializedName("pro_authors")
    PRO_AUTHORS,

    @SerializedName("pro_publish_date_header")
    PRO_PUBLISH_DATE_HEADER,

    @SerializedName("pro_service_header")
    PRO_SERVICE_HEADER,

    /**
     * The constant drops the pro_ prefix of its JSON name pro_opinion_authors.
     */
    @SerializedName("pro_opinion_authors")
    OPINION_AUTHORS,

    /**
     * The JSON name pro_invest_note maps to PRO_INVEST_DISCLAIMER, so searching the constants for
     * the JSON wording will not find this entry.
     */
    @SerializedName("pro_invest_note")
    PRO_INVEST_DISCLAIMER,

    @SerializedName("pro_opinion_about_authors")
    PRO_OPINION_ABOUT_AUTHORS,

    @SerializedName("cut")
    CUT,

    @SerializedName("wrapper")
    WRAPPER,

    @SerializedName("hr")
    DIVIDER;

}
