/*
 * Keeps the user's urgent and important push subscription flags in SharedPreferences and syncs
 * them with a server through INotificationsRepository, keyed by the Firebase messaging token. The
 * token arrives asynchronously in init or through changeToken, and until then subscription changes
 * are only saved locally. Each token arrival re-sends the stored flags. pushSubscription is the
 * hub: it cancels in-flight requests on the shared Main-dispatcher scope, may register the token
 * with the old service, then posts the new settings. Flags are saved only after a successful
 * server response, while listeners are notified on every outcome. The class also reports delivery
 * and read status and checks whether the device allows notifications.
 */
package ru.valvario.news.starter.notifications

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import retrofit2.Response
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.R
import ru.valvario.news.starter.repository.INotificationsRepository

class RBCNotification(
    private val context: Context,
    private val notificationsRepository: INotificationsRepository,
    private val authSp: SharedPreferences,
    private val notificationSp: SharedPreferences,
    private val rbcAnalytics: RbcAnalytics
) {

    /**
     * Null until Firebase delivers a token. While it is null, pushSubscription only persists flags
     * and pushNotificationStatus sends nothing.
     */
    private var fcmToken: String? = null

    /**
     * All network calls are children of this SupervisorJob, so one failed request does not cancel
     * the scope. pushSubscription cancels every child, including pending status reports.
     */
    private var pushJobs: Job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + pushJobs)

    val isUrgent: Boolean
        get() = notificationSp.getBoolean("urgent", false)

    val isImportant: Boolean
        get() = notificationSp.getBoolean("important", false)

    // The older names of the flags and switches (the Dagger-era menu presenter reads them)
    val compatUrgent: Boolean
        get() = isUrgent

    val compatImportant: Boolean
        get() = isImportant

    fun setSubscribeOnUrgentPush(isChecked: Boolean) = pushSubscription(urgent = isChecked)

    fun setSubscribeOnImportantPush(isChecked: Boolean) = pushSubscription(important = isChecked)

    fun deleteSubscription() = pushSubscription(urgent = false, important = false)

    /**
     * Becomes true once the old-service registration succeeds, or at once when a subscription
     * change needs no old-service call.
     */
    private val isNewService: Boolean
        get() = notificationSp.getBoolean("is_new_service", false)

    private val groupToken: String?
        get() = authSp.getString("group_token", null)

    private val listeners = mutableListOf<IChangeListener>()

    init {
        // Once a token arrives, the stored flags are re-sent. With isServiceUpdate set, nothing is
        // sent if both flags are off.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            token?.let {
                fcmToken = it
                pushSubscription(isServiceUpdate = true)
            }
        }
    }

    @Suppress("unused")
    fun pushActivatePending(){
        // The flags are stored before the push, so they stay set even if the token is missing or
        // the request fails.
        notificationSp.edit().putBoolean("urgent", true).putBoolean("important", true).apply()
        pushSubscription(true, true)
    }

    fun pushNotificationStatus(notificationId: String, isRead: Boolean) {
        coroutineScope.launch {
            val token = fcmToken ?: return@launch
            // notificationId must be a decimal integer string, because toInt throws otherwise. The
            // timestamp is in seconds, and isRead picks "read" over "delivery".
            val response = notificationsRepository.setNotificationStatus(
                set = EventsWrapper(
                    events = listOf(
                        EventsRequest(
                            notificationId = notificationId.toInt(),
                            timestamp = System.currentTimeMillis() / 1000,
                            type = if (isRead) "read" else "delivery"
                        )
                    ),
                    token = token,
                    groupToken = groupToken
                )
            )
            response.onSuccess {
                val status = it as Response<*>
                if (status.isSuccessful) {
                    rbcAnalytics.reportEvent(EventAction.PushSubsSavingSuccess)
                }
            }
        }
    }

    /**
     * Defaults come from the stored flags. For example, setSubscribeOnUrgentPush(true) with
     * important stored false passes urgent=true and important=false, so isNeededToPush is true.
     */
    fun pushSubscription(urgent: Boolean = isUrgent, important: Boolean = isImportant, isServiceUpdate: Boolean = false) {
        // A newer change supersedes older requests, and the results of cancelled requests are
        // never applied.
        pushJobs.cancelChildren()
        val isNeededToPush = urgent || important
        // The old service is contacted only while is_new_service is false and at least one flag is
        // on.
        if (!isNewService && isNeededToPush) //старый сервис
            pushOldService()
        else
            notificationSp.edit().putBoolean("is_new_service", true).apply()
        // Without a token the flags are stored locally and sent later, when init or changeToken
        // supplies one.
        if (fcmToken.isNullOrEmpty()) {
            notificationSp.edit().putBoolean("urgent", urgent).putBoolean("important", important).apply()
            return
        }
        // A token-driven refresh with both flags off sends no request. For example, changeToken
        // with both off does nothing beyond the local bookkeeping.
        if (isServiceUpdate && !isNeededToPush)
            return
        pushNotificationSettings(important, urgent)
    }

    fun changeToken(newToken: String) {
        // Repeating the current token is ignored, so no duplicate request is sent.
        if (newToken == fcmToken) return
        fcmToken = newToken
        pushSubscription(isServiceUpdate = true)
    }

    fun addChangeListener(listener: IChangeListener) {
        listeners.add(listener)
    }

    fun removeChangeListener(listener: IChangeListener) {
        listeners.remove(listener)
    }

    fun isPushEnabled() : Boolean = isPushEnabledOnDevice() && isPushEnabledOnApp()

    fun isPushEnabledOnApp() : Boolean = isUrgent || isImportant

    fun isPushEnabledOnDevice() : Boolean {
        val compat = NotificationManagerCompat.from(context)
        var result = compat.areNotificationsEnabled()
        // On Android O and above, one channel with IMPORTANCE_NONE makes the result false. For
        // example, two channels with one blocked gives false.
        if (result && compat.areNotificationsEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val list = compat.notificationChannels
            result = !list.any { it.importance == NotificationManagerCompat.IMPORTANCE_NONE }
        }
        return result
    }

    fun isPushPromotionShowed(): Boolean {
        return notificationSp.getBoolean("is_promotion_showed", false)
    }

    fun markPushPromotionAsShowed() {
        notificationSp.edit().putBoolean("is_promotion_showed", true).apply()
    }

    /**
     * The flags are written only after a successful response. Otherwise listeners receive the
     * still-stored old values, so the UI can revert, and a toast appears only on request failure.
     */
    private fun pushNotificationSettings(important: Boolean, urgent: Boolean) {
        fcmToken?.let {
            val urgentSettings = NotificationSettings(isActive = urgent, id = "urgent")
            val importantSettings = NotificationSettings(isActive = important, id = "important")
            val response = ChangeSettingRequest(it, groupToken, listOf(urgentSettings, importantSettings))
            coroutineScope.launch {
                val result = notificationsRepository.postNewsPushTokens(response)
                result.onSuccess { responseData ->
                    if (responseData != null && responseData.isSuccessful) {
                        notificationSp.edit().putBoolean("urgent", urgent).putBoolean("important", important).apply()
                        val event = when {
                            urgent && important -> "urgent,important"
                            urgent -> "urgent"
                            important -> "important"
                            else -> ""
                        }
                        rbcAnalytics.reportEvent(EventAction.PushSubscribed(important, urgent))
                        // The values are read back from preferences, which now equal the values
                        // just posted.
                        listeners.forEach { listener -> listener.onChanged(isUrgent, isImportant) }
                    } else {
                        listeners.forEach { listener -> listener.onChanged(isUrgent, isImportant) }
                    }
                }
                result.onFailure {
                    showNotificationSettingsErrorToast()
                    listeners.forEach { listener -> listener.onChanged(isUrgent, isImportant) }
                }
            }
        } ?: notificationSp.edit().putBoolean("urgent", urgent).putBoolean("important", important).apply()
    }

    /**
     * Registers the token, platform and package name once. Success flips is_new_service so later
     * calls skip this path, and failure only reports analytics.
     */
    private fun pushOldService() {
        if (fcmToken.isNullOrEmpty()) return
        coroutineScope.launch {
            val result = notificationsRepository.postPushTokens(
                "android",
                fcmToken ?: return@launch,
                "",
                context.packageName,
                groupToken
            )
            result.onSuccess { notificationSp.edit().putBoolean("is_new_service", true).apply() }
            result.onFailure { rbcAnalytics.reportEvent(EventAction.PushSubsSavingError) }
        }
    }

    private fun showNotificationSettingsErrorToast() {
        Toast.makeText(
            context,
            context.getString(R.string.notification_settings_internet_error),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Called on the Main dispatcher after each settings request ends, with the flags as currently
     * stored.
     */
    interface IChangeListener {
        fun onChanged(isUrgent: Boolean, isImportant: Boolean)
    }
}
