/*
 * Declares how the user info screen and its presenter talk to each other. The presenter is bound
 * to and unbound from a view. It runs four changes: the user name, the email, the password, and
 * setting a password for a social login. It reports each change back through that change's own
 * Start, Error, Success and Stop callbacks on the view.
 */
package ru.valvario.news.starter.view.main_screen.user_info_screen

interface UserInfoContract {
    interface View {
        /**
         * The display name and provider default to null, so a caller may pass only the email.
         */
        fun setup(email: String, displayName: String? = null, provider: String? = null)

        // Display name (username) flows
        fun changeUserNameStart()
        /**
         * The message is nullable, so the view must be able to show an error that has no text.
         */
        fun changeUserNameError(message: String?)
        fun changeUserNameSuccess()
        fun changeUserNameStop()

        // Email change flows
        fun changeEmailStart()
        fun changeEmailError(message: String?)
        fun changeEmailSuccess()
        fun changeEmailStop()

        // Password change flows
        fun changePasswordStart()
        fun changePasswordError(message: String?)
        fun changePasswordSuccess()
        fun changePasswordStop()

        // Social create password flows
        fun socialCreatePasswordStart()
        fun socialCreatePasswordError(message: String?)
        fun socialCreatePasswordSuccess()
        fun socialCreatePasswordStop()
    }

    interface Presenter {
        fun bind(view: View)
        fun unbind()

        /**
         * The email change takes the account password along with the new address.
         */
        fun changeEmail(newEmail: String, password: String)
        fun changeUserName(newUserName: String)

        fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String)

        // Social password setup
        fun socialSetPassword(newPassword: String, confirmPassword: String)
    }
}
