/*
 * Presenter's callbacks to prefill the email and report send results.
 */
package ru.valvario.news.starter.view.main_screen.menu

import android.content.Context

interface IFeedbackFragment {
    fun provideContext(): Context
    fun setEmail(email: String)
    fun onError()
    fun onSuccess()
}
