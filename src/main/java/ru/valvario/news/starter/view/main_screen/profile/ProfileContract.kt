/*
 * Defines the contract between the profile screen's presenter and its view. The presenter is
 * handed its view through setView and accepts account edits: password, email, user name, and
 * creating a password for a social sign-in. The view reports each operation through a Start, Stop,
 * Success and Error callback.
 */
package ru.valvario.news.starter.view.main_screen.profile

import ru.valvario.news.starter.view.payment_purchase_screen.BasePresenter

interface ProfileContract {
    interface Presenter: BasePresenter {
        fun setView(view: ProfileContract.View)
        fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String)
        fun changeEmail(newEmail: String, password: String)
        fun changeUserName(newUserName: String)
        fun socialSetPassword(newPassword: String, confirmPassword: String)
    }

    interface View {
        /**
         * displayName and provider default to null, so a caller may pass only the email.
         */
        fun setup(email: String, displayName: String? = null, provider: String? = null)

        fun changePasswordStart()
        fun changePasswordStop()
        fun changePasswordSuccess()
        fun changePasswordError(message: String?)

        fun changeEmailStart()
        fun changeEmailStop()
        fun changeEmailSuccess()
        fun changeEmailError(message: String?)

        fun changeUserNameStart()
        fun changeUserNameStop()
        fun changeUserNameSuccess()
        fun changeUserNameError(message: String?)

        fun socialCreatePasswordStart()
        fun socialCreatePasswordStop()
        fun socialCreatePasswordSuccess()
        fun socialCreatePasswordError(message: String?)
    }
}
