/*
 * Drives a screen that lets the user end some or all of the sessions carried by the route. The
 * route's session list is fixed; the only changing input is the set of ids the user has marked,
 * and each reassignment of that set rebuilds the banners and toggles the continue button through
 * updateState. Continue sends the marked ids and finish-all sends every route id, both through
 * deactivateSessions to the interactor; only a successful-authorization answer closes the flow.
 */
package ru.valvario.account.ui.sessionlimitexceeded

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.viewModelScope
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import ru.valvario.account.api.domain.model.AuthorizationSessionSource
import ru.valvario.account.api.ui.SessionLimitExceededRoute
import ru.valvario.account.api.ui.sessions
import ru.valvario.account.domain.interactor.AuthBridgeInteractorImpl
import ru.valvario.account.domain.model.action.OpenAction
import ru.valvario.account.domain.model.action.ShowErrorAction
import ru.valvario.account.ui.Strings
import ru.valvario.account.utils.requireAuthorizationAwareRouter
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.button.ButtonRole
import ru.valvario.uikit.component.button.ButtonSize
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.returnBackMediumStroked
import ru.valvario.uikit.iconpack.icon.trashMediumStroked
import ru.valvario.uikit.imagepack.ImagePack
import ru.valvario.uikit.imagepack.image.androidPlatform
import ru.valvario.uikit.imagepack.image.applePlatform
import ru.valvario.uikit.imagepack.image.chromeBrowser
import ru.valvario.uikit.imagepack.image.edgeBrowser
import ru.valvario.uikit.imagepack.image.firefoxBrowser
import ru.valvario.uikit.imagepack.image.operaBrowser
import ru.valvario.uikit.imagepack.image.safariBrowser
import ru.valvario.uikit.imagepack.image.samsungBrowser
import ru.valvario.uikit.imagepack.image.unknownBrowser
import ru.valvario.uikit.imagepack.image.yandexBrowser

internal class SessionLimitExceededViewModel(
    private val route: SessionLimitExceededRoute,
    private val interactor: AuthBridgeInteractorImpl,
): BaseViewModel<SessionLimitExceededScreenState>() {
    /**
     * Continue starts disabled because nothing is marked yet, and its click reads the marked set
     * when tapped, not when built. Back returns one screen, while the another-login button pops
     * the stack to its root.
     */
    override fun initialState(): SessionLimitExceededScreenState = SessionLimitExceededScreenState(
        navigationBar = NavigationBarModel(
            title = Strings.localized().sessionLimitExceededScreenNavigationBarTitle,
            onBackClickAction = {
                requireRouter().navigateBack()
            }
        ),
        sessions = createSessionBannerModelList(),
        continueButton = ButtonModel(
            title = Strings.localized().sessionLimitExceededScreenContinueButtonTitle,
            isEnabled = false,
            size = ButtonSize.L,
            onClickAction = {
                deactivateSessions(finishedSessionIds.toList())
            }
        ),
        finishAllSessionsButton = ButtonModel(
            title = Strings.localized().sessionLimitExceededScreenFinishSessionsButtonTitle,
            size = ButtonSize.L,
            role = ButtonRole.Tertiary,
            onClickAction = {
                val sessions = route.sessions
                deactivateSessions(sessions.map { it.id })
            }
        ),
        enterWithAnotherLoginButton = ButtonModel(
            title = Strings.localized().sessionLimitExceededScreenEnterWithAnotherLoginButtonTitle,
            size = ButtonSize.L,
            role = ButtonRole.Ghost,
            onClickAction = {
                requireRouter().popToRoot()
            }
        ),
    )

    /**
     * Delegates.observable runs the handler after every assignment, even one leaving the set
     * unchanged, so each toggle rebuilds all banners (their icons depend on the set) and enables
     * continue exactly when the set is non-empty: marking one id enables it, unmarking that id
     * disables it again.
     */
    private var finishedSessionIds: Set<String> by Delegates.observable(emptySet()) { _, _, newValue ->
        updateState { state ->
            state.copy(
                sessions = createSessionBannerModelList(),
                continueButton = state.continueButton.copy(
                    isEnabled = newValue.isNotEmpty()
                ),
            )
        }
    }

    /**
     * Maps each route session to a banner in route order, reading the current marked set on every
     * call. The subtitle keeps only the non-null values among description, client and date, joined
     * by " · ": description "A", client null, date "B" gives "A · B"; all three null gives an
     * empty string.
     */
    private fun createSessionBannerModelList(): List<SessionBannerModel> {
        val sessions = route.sessions

        return sessions.map { session ->
            SessionBannerModel(
                icon = when (session.icon) {
                    // The when is used as a value and has no else, so any new
                    // AuthorizationSessionSource value needs its own image here before the code
                    // compiles.
                    AuthorizationSessionSource.Android -> ImagePack.androidPlatform
                    AuthorizationSessionSource.IPhone -> ImagePack.applePlatform
                    AuthorizationSessionSource.SafariBrowser -> ImagePack.safariBrowser
                    AuthorizationSessionSource.FirefoxBrowser -> ImagePack.firefoxBrowser
                    AuthorizationSessionSource.OperaBrowser -> ImagePack.operaBrowser
                    AuthorizationSessionSource.ChromeBrowser -> ImagePack.chromeBrowser
                    AuthorizationSessionSource.YandexBrowser -> ImagePack.yandexBrowser
                    AuthorizationSessionSource.EdgeBrowser -> ImagePack.edgeBrowser
                    AuthorizationSessionSource.SamsungBrowser -> ImagePack.samsungBrowser
                    AuthorizationSessionSource.Unknown -> ImagePack.unknownBrowser
                },
                title = session.title,
                subtitle = listOfNotNull(
                    session.description,
                    session.client,
                    session.date
                ).joinToString(" · "),
                actionButton = ButtonModel(
                    title = null,
                    icon = if (finishedSessionIds.contains(session.id)) {
                        // A marked session shows the return-back icon; an
                        // unmarked one shows the trash icon.
                        IconPack.returnBackMediumStroked
                    } else IconPack.trashMediumStroked,
                    role = ButtonRole.Secondary,
                    size = ButtonSize.S,
                    isEnabled = true,
                    onClickAction = {
                        if (finishedSessionIds.contains(session.id)) {
                            // Assigning a new set, rather than changing one in place, is what
                            // fires the observer; a second tap on the same banner removes the mark
                            // again.
                            finishedSessionIds -= session.id
                        } else {
                            finishedSessionIds += session.id
                        }
                    }
                ),
            )
        }
    }

    /**
     * Shared by continue and finish-all. An empty list returns before any request, so finish-all
     * does nothing when the route has no sessions.
     */
    private fun deactivateSessions(sessionIds: List<String>) {
        if (sessionIds.isEmpty()) return

        // Runs in viewModelScope, so the request is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            // Forbidden and unauthorized answers, like failures, leave the screen as it is with
            // the marks kept; only SuccessfulAuthorization navigates away.
            interactor.deactivateSessions(sessionIds.toList())
                .onSuccess { action ->
                    when (action) {
                        is ShowErrorAction.Forbidden,
                        is ShowErrorAction.UnauthorizedError -> Unit
                        is OpenAction.SuccessfulAuthorization -> {
                            // Ends the whole authorization flow instead of navigating back one
                            // screen.
                            requireAuthorizationAwareRouter().closeAuthorizationFlow()
                        }
                    }

                }
                .onFailure {
                    // failures are ignored
                }
        }
    }
}
