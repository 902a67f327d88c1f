/*
 * Contract for reading login state, either once or as an observable flow.
 */
package ru.valvario.news.starter.common.auth

import kotlinx.coroutines.flow.StateFlow

interface IAuthStorage {
    fun isLogin(): Boolean
    fun isLoginFlow(): StateFlow<Boolean>
}
