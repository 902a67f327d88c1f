/*
 * Keeps the list of visible notifications in a StateFlow. show appends a model and then launches a
 * coroutine in the scope from lifetimeScope that calls dismiss five seconds later. dismiss can
 * also be called earlier by hand.
 */
package ru.valvario.app.notifications.api

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import ru.valvario.core.utils.coroutines.lifetimeScope

class AppNotificationManager {
    private val scope = lifetimeScope()
    private val mutableNotifications = MutableStateFlow<List<AppNotificationModel>>(emptyList())
    val notifications: StateFlow<List<AppNotificationModel>> = mutableNotifications

    fun show(model: AppNotificationModel) {
        // Assigning a new list, rather than mutating one, is what makes the StateFlow emit to its
        // collectors.
        mutableNotifications.value += model

        // Auto-dismiss after a short delay
        scope.launch {
            delay(5.seconds)
            // If the model was already dismissed by hand, this removal finds no equal element and
            // leaves the list unchanged.
            dismiss(model)
        }
    }

    fun dismiss(model: AppNotificationModel) {
        // minus removes only the first element equal to model, so showing two equal models leaves
        // one until its own timer fires.
        mutableNotifications.value -= model
    }
}
