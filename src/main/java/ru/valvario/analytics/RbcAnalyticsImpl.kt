/*
 * Sends analytics to a Firebase tool, an optional AppMetrica tool and an optional corporate
 * metrics tool, with the optional ones chosen from remote config flags at construction. The init
 * block turns Crashlytics collection on outside debug builds and tags it with the app UUID. It
 * then builds the tool list and an AnalyticsEventReporter over the same tool instances, and
 * registers a listener that turns remote config fetch and activation outcomes into events.
 * Properties are stored in AnalyticsProperties and the whole set is pushed to every tool on each
 * change. Typed events go through the reporter, while EventAction objects are routed by marker
 * interfaces.
 */
package ru.valvario.analytics

import android.app.Application
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import ru.valvario.analytics.api.analytics.Events
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.AnalyticsProperty
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.analytics.api.model.EventDataAware
import ru.valvario.analytics.api.model.YandexAnalyticsApiKey
import ru.valvario.analytics.api.model.distribution.FirebaseDistributable
import ru.valvario.analytics.api.model.distribution.RbcMetricsDistributable
import ru.valvario.analytics.api.model.distribution.YandexMetricsDistributable
import ru.valvario.analytics.extensions.params
import ru.valvario.analytics.tool.AnalyticsTool
import ru.valvario.analytics.tool.FirebaseAnalyticsTool
import ru.valvario.analytics.tool.RbcMetricsAnalyticsTool
import ru.valvario.analytics.tool.YandexAnalyticsTool
import ru.valvario.app.notifications.api.AppNotificationManager
import ru.valvario.app.notifications.api.AppNotificationModel
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.logs.Logger
import ru.valvario.metrics.api.MetricsReportListener
import ru.valvario.metrics.api.RbcCorporateMetrics
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.remoteconfig.api.RemoteConfigService
import ru.valvario.testers.api.TestersStorage

internal class RbcAnalyticsImpl(
    application: Application,
    private val logger: Logger,
    remoteConfig: RemoteConfig,
    private val appInfo: AppInfo,
    yandexMetricsApiKey: YandexAnalyticsApiKey,
    rbcMetrics: RbcCorporateMetrics,
    private val appNotificationManager: AppNotificationManager,
    private val testersStorage: TestersStorage,
    remoteConfigService: RemoteConfigService,
) : RbcAnalytics {

    /**
     * Holds every property set so far, so each update resends the full snapshot rather than only
     * the changed value.
     */
    private val analyticsProperties = AnalyticsProperties(application.applicationContext)
    private val remoteConfigServiceListener = RemoteConfigServiceListener()

    /**
     * Ordered Firebase, Yandex, RBC; a disabled tool is simply absent, so only the Firebase tool
     * is certain to be present.
     */
    private val analyticsTools: List<AnalyticsTool>
    private val reporter: AnalyticsEventReporter

    init {
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(!appInfo.isDebugBuild)

        FirebaseCrashlytics.getInstance().setUserId(appInfo.appUuid.toString())

        val firebaseSessionTime = remoteConfig.firebaseSessionTime
        val tool = FirebaseAnalyticsTool(application.applicationContext, firebaseSessionTime)
        // The flags are read once here, so later remote config changes neither add nor remove
        // tools for this instance.
        val yandexTool = if (remoteConfig.appMetricaActive) {
            val appMetricaSessionTime = remoteConfig.appMetricaSessionTime
            val notNullApiKey = yandexMetricsApiKey.value
            YandexAnalyticsTool(
                application,
                notNullApiKey,
                appMetricaSessionTime,
            )
        } else {
            null
        }

        val rbcTool = if (remoteConfig.rbcMetricsIsActive) {
            // The listener is attached only when the RBC tool exists; its session-start callbacks
            // then come back through report as sessionStart events.
            rbcMetrics.listener = MetricsReportListenerImpl()
            RbcMetricsAnalyticsTool(rbcMetrics)
        } else {
            null
        }

        analyticsTools = listOfNotNull(tool, yandexTool, rbcTool)
        // The reporter gets null for disabled tools and the same objects as analyticsTools
        // otherwise, so typed events and EventAction reports reach the same tool instances.
        reporter = AnalyticsEventReporter(
            rbcTool,
            tool,
            yandexTool,
            logger
        )

        // Registered last, after reporter is assigned, because every listener callback goes
        // through report(), which uses reporter.
        remoteConfigService.setListener(remoteConfigServiceListener)
    }

    override fun setProperty(name: AnalyticsProperty, value: Any?) {
        // Stored before the loop so each tool receives the new value; with two enabled tools, one
        // call causes two full-set pushes.
        analyticsProperties.set(name, value)

        analyticsTools.forEach { tool ->
            tool.reportUserProperties(analyticsProperties)
        }
    }

    override fun report(event: Events.() -> Unit) {
        // The lambda runs with reporter as its receiver, so report { sessionStart() } calls
        // sessionStart on AnalyticsEventReporter.
        event(reporter)
    }

    /**
     * An EventAction goes to each tool whose marker it carries, under its key, with its params and
     * (for EventDataAware events) its metrics data.
     */
    override fun reportEvent(eventAction: EventAction) {
        // Null for events that are not EventDataAware, and tools then receive null data.
        val data = (eventAction as? EventDataAware)?.data
        logger.debug(this::class.simpleName ?: "<Unknown type>", "reportEvent | ${eventAction.key} | ${eventAction.params} | $data")
        analyticsTools
            .filter { tool -> tool.accepts(eventAction) }
            .forEach { tool -> tool.report(eventAction.key, eventAction.params, data) }
    }

    /**
     * Matching is by runtime type. An event with both Firebase and Yandex markers reaches two
     * tools when AppMetrica is active and one when it is not; any other tool type receives
     * nothing.
     */
    private fun AnalyticsTool.accepts(eventAction: EventAction): Boolean = when (this) {
        is FirebaseAnalyticsTool -> eventAction is FirebaseDistributable
        is YandexAnalyticsTool -> eventAction is YandexMetricsDistributable
        is RbcMetricsAnalyticsTool -> eventAction is RbcMetricsDistributable
        else -> false
    }

    override fun reportException(exception: Throwable) {
        // Only testers who enabled error display get an on-screen notice, shown before the tools
        // are called.
        if ( testersStorage.isShowErrorEnabled) {
            appNotificationManager.show(
                AppNotificationModel.error(
                    title = "Ошибка отловлена",
                    subtitle = exception.toString(),
                )
            )
        }

        analyticsTools.forEach { tool -> tool.reportException(exception) }

        // Uses isProdBuild, unlike the isDebugBuild check that controls Crashlytics collection.
        if (!appInfo.isProdBuild) {
            exception.printStackTrace()
        }
    }

    /**
     * Errors raised by the corporate metrics library are handled like any other reported
     * exception, including the tester notification and forwarding to every tool.
     */
    inner class MetricsReportListenerImpl : MetricsReportListener {

        override fun onSessionStart() {
            report {
                sessionStart()
            }
        }

        override fun onError(exception: Throwable) {
            reportException(exception)
        }
    }

    /**
     * Each fetch or activation outcome maps to exactly one reporter event.
     */
    inner class RemoteConfigServiceListener : RemoteConfigService.Listener {

        override fun onLastFetchFailure() {
            report {
                firebaseRemoteConfigFetchFailure()
            }
        }

        override fun onLastFetchThrottled() {
            report {
                firebaseRemoteConfigFetchThrottled()
            }
        }

        override fun onLastFetchNoFetch() {
            report {
                firebaseRemoteConfigNoFetchYet()
            }
        }

        override fun onConfigActivated() {
            report {
                firebaseRemoteConfigActivated()
            }
        }

        override fun onConfigNothingToActivate() {
            report {
                firebaseRemoteConfigNothingToActivate()
            }
        }

        override fun onConfigActivateFailure() {
            report {
                firebaseRemoteConfigActivationFailure()
            }
        }
    }
}
