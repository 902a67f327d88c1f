/*
 * Declares the common sealed interface for article body-part DTOs and, in Type, the wire names of
 * the body-part kinds. Subtype classes such as BodyPartAnonsDto take their serial name from these
 * constants. entries lists the constants in a fixed order, and bodyPartsQuery is built from that
 * list once, when Type is first initialised. A new kind therefore needs a constant here, an entry
 * in entries and a DTO class that uses the constant.
 */
package ru.valvario.core.network.api.mobile.v4.dto

sealed interface BaseBodyPartItemDto {

    data object Type {
        const val CommonHtml = "common_html"
        const val FullHtml = "full_html"
        const val Anons = "anons"
        const val Blockquote = "blockquote"
        const val Container = "container"
        const val Cut = "cut"
        const val DateHeader = "date_header"
        const val Downloadable = "downloadable"
        const val Hr = "hr"
        const val Intensive = "intensive"
        const val InterviewAnswer = "interview_answer"
        const val InterviewQuestion = "interview_question"
        const val Material = "material"
        const val Picture = "picture"
        const val ProAuthors = "pro_authors"
        const val ProInvestNote = "pro_invest_note"
        const val ProNavigation = "pro_navigation"
        const val ProOpinionAuthors = "pro_opinion_authors"
        const val ProOpinionAboutAuthors = "pro_opinion_about_authors"
        const val ProPublishDateHeader = "pro_publish_date_header"
        const val ProPublishDateFooter = "pro_publish_date_footer"
        const val ProServiceHeader = "pro_service_header"
        const val ProTranslation = "pro_translation"
        const val ProVideo = "pro_video"
        const val Stub = "stub"
        const val SubheaderH2 = "subheader_h2"
        const val SubheaderH3 = "subheader_h3"
        const val Subtitle = "subtitle"
        const val Title = "title"
        const val Video = "video"
        const val Wrapper = "wrapper"

        /**
         * Order here sets the order in bodyPartsQuery, for example
         * "common_html,full_html,anons,…". A constant left out of this list is missing from the
         * query, and a constant listed twice appears twice.
         */
        val entries = listOf(
            CommonHtml,
            FullHtml,

            Anons,
            Blockquote,
            Container,
            Cut,
            DateHeader,
            Downloadable,
            Hr,
            Intensive,
            InterviewAnswer,
            InterviewQuestion,
            Material,
            Picture,
            ProAuthors,
            ProInvestNote,
            ProNavigation,
            ProOpinionAuthors,
            ProOpinionAboutAuthors,
            ProPublishDateHeader,
            ProPublishDateFooter,
            ProServiceHeader,
            ProTranslation,
            ProVideo,
            Stub,
            SubheaderH2,
            SubheaderH3,
            Subtitle,
            Title,
            Video,
            Wrapper,
        )

        // Comma-separated list of all body part types, used as a request parameter
        val bodyPartsQuery: String = entries.joinToString(",")
    }
}
