/*
 * Binds a profile screen and handles the logout action for it.
 */
package ru.valvario.news.starter.view.main_screen.profile

interface IProfilePresenter {
    fun bind(view: IProfileView)
    fun unbind()

    fun onActionLogout()
}
