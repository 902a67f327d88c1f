/*
 * Answer row in an interview. As a ContainableBlock it carries NewsData alongside its
 * InterviewAnswerBodyPart, and it renders as INTERVIEW_ANSWER_BLOCK.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.InterviewAnswerBodyPart

data class InterviewAnswerBlock(
    override val newsId: String,
    override val newsData: NewsData,
    override val bodyPart: InterviewAnswerBodyPart
) : ContainableBlock {
    override val viewType: Int
        get() = NewsViewTypes.INTERVIEW_ANSWER_BLOCK.type
}
