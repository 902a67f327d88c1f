/*
 * Builds a tester screen as one list of switch cells and read-only info cells about the
 * subscription, URLs, app, auth tokens and remote config values. Each switch handler writes the
 * new value to its store, updates a cached SwitchCellModel and rebuilds the whole state through
 * the private TestersScreenState() builder. That builder re-reads every value, so the info cells
 * refresh only on the first state or after a switch is toggled.
 */
package ru.valvario.testers.ui

import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.network.config.ApiUrl
import ru.valvario.core.network.providers.UrlProvider
import ru.valvario.metrics.api.RbcCorporateMetrics
import ru.valvario.push.notifications.api.NotificationInteractor
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.remoteconfig.api.RemoteConfigRoute
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor
import ru.valvario.subscriptions.api.domain.model.isActive
import ru.valvario.testers.Clipboard
import ru.valvario.testers.data.storage.TestersStorageImpl
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.cell.CellModel
import ru.valvario.uikit.component.cell.switchable.SwitchCellModel
import ru.valvario.uikit.component.title.TitleControl
import ru.valvario.uikit.component.title.TitleModel

/**
 * The fields below build the switch models from the constructor parameters, so those dependencies
 * must be ready when the view model is created.
 */
class TestersViewModel internal constructor(
    private val subscriptionsInteractor: SubscriptionInteractor,
    private val notificationInteractor: NotificationInteractor,
    private val authInteractor: AuthInteractor,
    private val remoteConfig: RemoteConfig,
    private val rbcCorporateMetrics: RbcCorporateMetrics,
    private val apiUrls: UrlProvider,
    private val appInfo: AppInfo,
    private val clipboardManager: Clipboard,
    private val testersStorage: TestersStorageImpl,
) : BaseViewModel<TestersScreenState>() {

    /**
     * Fallback shown for status, platform, end date and services when the subscription or that
     * field is null.
     */
    private val noSubscriptionText = "Нет подписки"
    /**
     * Fallback for the RAT and session ID cells when the value is null or empty.
     */
    private val noAuthText = "Нет авторизации"

    /**
     * isEnabled is set once here, and the handler's copy() keeps it. The switch therefore reflects
     * whether the subscription was active when this view model was built.
     */
    private var disableSubscriptionTitledSwitchModel: SwitchCellModel = SwitchCellModel(
        title = "Отключить подписку",
        isEnabled = subscriptionsInteractor.subscription.isActive(),
        isChecked = testersStorage.isSubscriptionDisabled,
        onCheckedChanged = ::onDisableSubscriptionCheckedAction,
    )
    /**
     * Its enabled flag is the opposite of the one above, so at construction time only one of these
     * two switches is enabled.
     */
    private var openNativelyTitledSwitchModel: SwitchCellModel = SwitchCellModel(
        title = "Открывать нативно",
        isEnabled = !subscriptionsInteractor.subscription.isActive(),
        isChecked = testersStorage.isOpenNativelyEnabled,
        onCheckedChanged = ::onOpenNativelyCheckedAction,
    )
    /**
     * Unlike the other switches, this one reads and writes rbcCorporateMetrics rather than
     * testersStorage.
     */
    private var sendToConsoleTitledSwitchModel: SwitchCellModel = SwitchCellModel(
        title = "Отправлять в консоль",
        isChecked = rbcCorporateMetrics.isTestConsoleEnabled,
        isEnabled = true,
        onCheckedChanged = ::onSendToConsoleCheckedAction,
    )
    private var showErrorEnabledSwitchModel: SwitchCellModel = SwitchCellModel(
        title = "Показывать ошибки",
        isChecked = testersStorage.isShowErrorEnabled,
        isEnabled = true,
        onCheckedChanged = ::onShowErrorEnabledSwitchModelCheckedAction,
    )

    /**
     * Calls the member builder below, not the class constructor, so the first state already holds
     * the full list.
     */
    override fun initialState(): TestersScreenState = TestersScreenState()

    /**
     * The model must be copied before updateState. The rebuild reads this cached field, so
     * reversing the order would render the old checked value.
     */
    private fun onDisableSubscriptionCheckedAction(isChecked: Boolean) {
        testersStorage.isSubscriptionDisabled = isChecked
        disableSubscriptionTitledSwitchModel =
            disableSubscriptionTitledSwitchModel.copy(isChecked = isChecked)
        updateState { TestersScreenState() }
    }

    private fun onOpenNativelyCheckedAction(isChecked: Boolean) {
        testersStorage.isOpenNativelyEnabled = isChecked
        openNativelyTitledSwitchModel =
            openNativelyTitledSwitchModel.copy(isChecked = isChecked)
        updateState { TestersScreenState() }
    }

    private fun onSendToConsoleCheckedAction(isChecked: Boolean) {
        rbcCorporateMetrics.isTestConsoleEnabled = isChecked
        sendToConsoleTitledSwitchModel =
            sendToConsoleTitledSwitchModel.copy(isChecked = isChecked)
        updateState { TestersScreenState() }
    }

    private fun onShowErrorEnabledSwitchModelCheckedAction(isChecked: Boolean) {
        testersStorage.isShowErrorEnabled = isChecked
        showErrorEnabledSwitchModel =
            showErrorEnabledSwitchModel.copy(isChecked = isChecked)
        updateState { TestersScreenState() }
    }

    /**
     * Gets the cell title and the value captured at the last rebuild, not a freshly read value.
     */
    private fun onCellClick(title: String, subtitle: String) {
        clipboardManager.setText(title, subtitle)
    }

    /**
     * This member has the state class's name. Zero-argument calls inside the class resolve to it
     * because members of the implicit receiver win over the constructor. The named-argument call
     * at the end does not fit it, so that call builds the real state.
     */
    private fun TestersScreenState(): TestersScreenState {
        val subscription = subscriptionsInteractor.subscription
        // toString() on a non-null status is used as is. Only a null subscription or a null status
        // gives the fallback.
        val status = subscription?.status?.toString() ?: noSubscriptionText
        val subscriptionPlatform = subscription?.platform?.name ?: noSubscriptionText
        val endDate = subscription?.endDate?.toString() ?: noSubscriptionText
        // This is shown as text only. Its cell below has an empty onClick, so it is not copied on
        // tap.
        val forceWebPurchase = subscriptionsInteractor.isWebPurchaseForced.toString()
        val baseUrl = apiUrls[ApiUrl.Base]
        val authUrl = apiUrls[ApiUrl.Auth]
        val appId = appInfo.appUuid.toString()
        // orEmpty() then ifEmpty() maps both null and "" to the fallback. For example, a null
        // token shows the no-auth text.
        val ratToken = authInteractor.ratToken.orEmpty().ifEmpty { noAuthText }
        val sessionId = authInteractor.sessionId.orEmpty().ifEmpty { noAuthText }
        // This uses its own fallback text rather than noAuthText.
        val fcmToken = notificationInteractor.fcmToken
            .orEmpty()
            .ifEmpty { "Токен не получен от сервиса" }
        // ifEmpty { null } turns an empty services list into null so the elvis fallback applies.
        // Services with typeIdent A and B give "A, B", while an empty list or a null subscription
        // gives the no-subscription text.
        val serviceTokens = subscription?.services
            ?.map { it.typeIdent }
            ?.ifEmpty { null }
            ?.joinToString()
            ?: noSubscriptionText
        // The version name and code are joined with the code in parentheses. For example,
        // versionName 1.2 and versionCode 34 give "1.2(34)".
        val appVersion = "${appInfo.versionName}(${appInfo.versionCode})"

        // The list order is the screen order. The four cached switch models are placed as they
        // are, so toggles show up here only after the handler has replaced its field. The remote
        // config rows have empty onClick lambdas and only display values.
        val options = listOf<UiKitModel>(
            TitleModel(title = "Общее"),
            disableSubscriptionTitledSwitchModel,
            openNativelyTitledSwitchModel,
            sendToConsoleTitledSwitchModel,
            showErrorEnabledSwitchModel,
            CellModel(
                title = "Статус подписки",
                subtitle = status,
                onClick = { onCellClick("Статус подписки", status) },
            ),
            CellModel(
                title = "Платформа подписки",
                subtitle = subscriptionPlatform,
                onClick = { onCellClick("Платформа подписки", subscriptionPlatform) },
            ),
            CellModel(
                title = "Дата окончания",
                subtitle = endDate,
                onClick = { onCellClick("Дата окончания", endDate) },
            ),
            CellModel(
                title = "Редирект на веб",
                subtitle = forceWebPurchase,
                onClick = { },
            ),
            CellModel(
                title = "Base URL",
                subtitle = baseUrl,
                onClick = { onCellClick("Base URL", baseUrl) },
            ),
            CellModel(
                title = "Auth URL",
                subtitle = authUrl,
                onClick = { onCellClick("Auth URL", authUrl) },
            ),
            CellModel(
                title = "App ID",
                subtitle = appId,
                onClick = { onCellClick("App ID", appId) },
            ),
            CellModel(
                title = "RAT",
                subtitle = ratToken,
                onClick = { onCellClick("RAT", ratToken) },
            ),
            CellModel(
                title = "Session ID",
                subtitle = sessionId,
                onClick = { onCellClick("Session ID", sessionId) },
            ),
            CellModel(
                title = "Firebase Cloud Messaging Token",
                subtitle = fcmToken,
                onClick = { onCellClick("Firebase Cloud Messaging Token", fcmToken) },
            ),
            CellModel(
                title = "Сервисы",
                subtitle = serviceTokens,
                onClick = { onCellClick("Сервисы", serviceTokens) },
            ),
            TitleModel(
                title = "Ключи RemoteConfig",
                control = TitleControl.Link(title = "Все"),
                onControlClick = { navigateTo(RemoteConfigRoute) }
            ),
            CellModel(
                title = "a_f_pro_news_webview_active",
                subtitle = remoteConfig.forceWebSubscriptions.toString(),
                onClick = { },
            ),
            CellModel(
                title = "a_rbc_metrics_is_active",
                subtitle = remoteConfig.rbcMetricsIsActive.toString(),
                onClick = { },
            ),
            CellModel(
                title = "a_rbc_metrics_soft_limit",
                subtitle = remoteConfig.rbcMetricsSoftLimit.toString(),
                onClick = { },
            ),
            CellModel(
                title = "a_rbc_metrics_hard_limit",
                subtitle = remoteConfig.rbcMetricsHardLimit.toString(),
                onClick = { },
            ),
            CellModel(
                title = "a_rbc_metrics_timer_interval",
                subtitle = remoteConfig.rbcMetricsTimerInterval.toString(),
                onClick = { },
            ),
            CellModel(
                title = "a_rbc_metrics_sending_block_size",
                subtitle = remoteConfig.rbcMetricsSendingBlockSize.toString(),
                onClick = { },
            ),
            CellModel(
                title = "a_rbc_metrics_max_sending_attempts_number",
                subtitle = remoteConfig.rbcMetricsMaxSendingAttemptsNumber.toString(),
                onClick = { },
            ),
        )

        // The title shows the app version, and the back action goes through requireRouter().
        return TestersScreenState(
            titleText = appVersion,
            items = options,
            onBackClickAction = { requireRouter().navigateBack() },
        )
    }
}
