/*
 * Containable item that pairs an interview question body part with its article's NewsData and
 * reports the interview question view type.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.bodypart.InterviewQuestionBodyPart

data class InterviewQuestionBlock(
    override val newsId: String,
    override val newsData: NewsData,
    override val bodyPart: InterviewQuestionBodyPart
) : ContainableBlock {
    /**
     * Computed from the enum entry on each read, so it is not part of the data class equals or
     * copy.
     */
    override val viewType: Int
        get() = NewsViewTypes.INTERVIEW_QUESTION_BLOCK.type
}
