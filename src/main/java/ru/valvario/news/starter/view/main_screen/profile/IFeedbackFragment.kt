/*
 * Calls FeedbackPresenter makes on its screen: page switches, field filling, errors and dismissal.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.content.Context

interface IFeedbackFragment {
    fun onError()
    fun dismiss()
    fun setTitle(title: String)
    fun moveTo(page: Page)
    fun setEmail(email: String)
    fun setMessage(message: String)
    fun provideContext(): Context
}
