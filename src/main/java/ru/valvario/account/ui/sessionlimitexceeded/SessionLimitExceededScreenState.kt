/*
 * Immutable snapshot of everything the session-limit screen draws: the navigation bar, the session
 * banners and three action buttons; as a data class it is updated through copy.
 */
package ru.valvario.account.ui.sessionlimitexceeded

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

internal data class SessionLimitExceededScreenState(
    val navigationBar: NavigationBarModel,
    val sessions: List<SessionBannerModel>,
    val continueButton: ButtonModel,
    val finishAllSessionsButton: ButtonModel,
    val enterWithAnotherLoginButton: ButtonModel,
): ViewModelState
