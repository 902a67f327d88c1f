/*
 * Feedback flow: bind a screen with optional news info, pick a reason to open the form, keep
 * drafts, handle back, and send.
 */
package ru.valvario.news.starter.view.main_screen.profile

import ru.valvario.news.starter.view.main_screen.FeedbackInfo

interface IFeedbackPresenter {
    fun bindView(view: IFeedbackFragment, newsInfo: FeedbackInfo?)
    fun unbindView()
    fun moveToFormPage(reason: String, restoreDraft: Boolean)
    fun updateEmailDraft(email: String?)
    fun updateMessageDraft(message: String?)
    fun onBackPressed()
    fun postFeedback(email: String, message: String)
}
