/*
 * Profile screen states: loading, sign-in name, subscription status and plain messages.
 */
package ru.valvario.news.starter.view.main_screen.profile

interface IProfileView {
    fun showLoading()
    fun hideLoading()
    fun setAuthInfo(isAuthorized: Boolean, name: String? = null)
    fun showMessage(message: String)
    fun setSubsInfo(isSubscribed: Boolean)
}
