/*
 * Declares the feedback screen view model: setup with article or ticker context, page changes,
 * form drafts and sending.
 */
package ru.valvario.news.starter.view.main_screen.profile

import ru.valvario.news.starter.model.ticker.TickerGeneralInfoData
import ru.valvario.news.starter.view.main_screen.FeedbackInfo

interface IFeedbackViewModel {
    fun init(
        newsInfo: FeedbackInfo?,
        tickerInfo: TickerGeneralInfoData?,
        isAccountRecovery: Boolean = false
    )
    fun moveToFormPage(reason: String, restoreDraft: Boolean)
    fun updateEmailDraft(text: String?)
    fun updateMessageDraft(text: String?)
    fun onBackPressed()
    fun postFeedback(email: String, message: String)
    /**
     * The title defaults to null, and the implementation then keeps the current title.
     */
    fun moveToPage(page: FeedbackScreen, title: String? = null)
}
