/*
 * Holds the string codes for body part types. The listed ones are joined, in list order, into one
 * comma-separated query string when the object is first used.
 */
package ru.valvario.core.network.api.mobile.v3.dto

internal data object TypeBpDto {
    /**
     * These are compile-time constants, so they can be used in when branches and annotations.
     */
    const val CommonHtml = "common_html"
    const val FullHtml = "full_html"

    const val Blockquote = "blockquote"
    const val Company = "company"
    const val Container = "container"
    const val Downloadable = "downloadable"
    const val Picture = "picture"
    const val InlineVideo = "inline_video"
    const val InfographicsPicture = "infographics_picture"
    const val InlineTable = "inline_table"
    const val InlineHtmlTable = "inline_html_table"
    const val Material = "material"
    const val Note = "note"
    const val Person = "person"
    const val Slider = "slider"
    const val Photoreport = "photoreport"
    const val Banner = "banner"
    const val SocialLink = "social_link"
    const val Subheader = "subheader"
    const val InterviewQuestion = "interview_question"
    const val InterviewAnswer = "interview_answer"
    const val Source = "source"
    const val MavePlayer = "mave_player"
    const val LiveStream = "live_stream"
    const val Heading3 = "heading_3"

    /**
     * Any constant left out of this list is not included in bodyPartsQuery, and this order sets
     * the order of the query.
     */
    val Entries = listOf(
        CommonHtml,
        FullHtml,
        Blockquote,
        Company,
        Container,
        Downloadable,
        Picture,
        InlineVideo,
        InfographicsPicture,
        InlineTable,
        InlineHtmlTable,
        Material,
        Note,
        Person,
        Slider,
        Photoreport,
        Banner,
        SocialLink,
        Subheader,
        InterviewQuestion,
        InterviewAnswer,
        Source,
        MavePlayer,
        LiveStream,
        Heading3,

    )

    /**
     * Object properties initialize in declaration order, so this must stay below Entries or
     * joinToString would see it as null. Codes are joined with a bare comma and no spaces, so the
     * query starts "common_html,full_html,blockquote" and ends "live_stream,heading_3".
     */
    val bodyPartsQuery: String = Entries.joinToString(",")
}
