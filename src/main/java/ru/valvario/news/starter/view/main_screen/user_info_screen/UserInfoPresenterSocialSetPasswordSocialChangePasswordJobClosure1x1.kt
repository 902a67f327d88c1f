/*
 * Packages a password change as a suspend function value. When invoked, it builds a request header
 * from the presenter's stored session and sends the new password through the presenter's
 * changePassword call, returning the raw Retrofit response.
 */
package ru.valvario.news.starter.view.main_screen.user_info_screen

import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import ru.valvario.news.starter.common.network.NetworkUtil
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.news.starter.model.user.ChangePasswordData

class UserInfoPresenterSocialSetPasswordSocialChangePasswordJobClosure1x1(
    private val presenter: UserInfoPresenter,
    private val newPassword: String
) : suspend (CoroutineScope) -> Response<MainAuthModel> {
    override suspend fun invoke(scope: CoroutineScope): Response<MainAuthModel> {
        // The session is read when the job runs, not when it is constructed, so the header
        // reflects the session at call time; the scope argument is unused.
        val header = NetworkUtil.getHeader(presenter.mAuthStorage.session)
        return presenter.changePassword(
            header, ChangePasswordData(
                "",
                newPassword
            )
        )
    }

}
