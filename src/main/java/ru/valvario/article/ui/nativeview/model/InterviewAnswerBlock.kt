/*
 * Containable item that pairs an interview answer body part with its article's NewsData and
 * reports the interview answer view type.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.bodypart.InterviewAnswerBodyPart

data class InterviewAnswerBlock(
    override val newsId: String,
    override val newsData: NewsData,
    override val bodyPart: InterviewAnswerBodyPart
) : ContainableBlock {
    /**
     * Computed from the enum entry on each read, so it is not part of the data class equals or
     * copy.
     */
    override val viewType: Int
        get() = NewsViewTypes.INTERVIEW_ANSWER_BLOCK.type
}
