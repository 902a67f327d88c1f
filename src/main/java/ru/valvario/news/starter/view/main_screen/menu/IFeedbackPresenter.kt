/*
 * Attaches a feedback view, sends feedback, then detaches the view.
 */
package ru.valvario.news.starter.view.main_screen.menu

interface IFeedbackPresenter {
    fun bindView(view: IFeedbackFragment)
    fun postFeedback(email: String, message: String)
    fun unbindView()

}
