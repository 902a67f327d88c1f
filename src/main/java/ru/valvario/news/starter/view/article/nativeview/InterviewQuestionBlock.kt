/*
 * Question row in an interview. It is a ContainableBlock carrying NewsData and an
 * InterviewQuestionBodyPart, and its view type is fixed at INTERVIEW_QUESTION_BLOCK.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.InterviewQuestionBodyPart

data class InterviewQuestionBlock(
    override val newsId: String,
    override val newsData: NewsData,
    override val bodyPart: InterviewQuestionBodyPart
) : ContainableBlock {
    override val viewType: Int
        get() = NewsViewTypes.INTERVIEW_QUESTION_BLOCK.type
}
