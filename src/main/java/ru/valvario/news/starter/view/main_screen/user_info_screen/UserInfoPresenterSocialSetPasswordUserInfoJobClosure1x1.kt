/*
 * Wraps a user-info fetch as a suspend function value. It builds a header from the presenter's
 * session at call time and returns the raw Retrofit response from userInfo, ignoring the scope
 * argument.
 */
package ru.valvario.news.starter.view.main_screen.user_info_screen

import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import ru.valvario.news.starter.common.network.NetworkUtil
import ru.valvario.account.data.api.dto.UserInfoResponseDto as UserInfoModel

class UserInfoPresenterSocialSetPasswordUserInfoJobClosure1x1(private val presenter: UserInfoPresenter) :
    suspend (CoroutineScope) -> Response<UserInfoModel> {
    override suspend fun invoke(scope: CoroutineScope): Response<UserInfoModel> {
        val header = NetworkUtil.getHeader(presenter.mAuthStorage.session)
        return presenter.userInfo(header)
    }
}
