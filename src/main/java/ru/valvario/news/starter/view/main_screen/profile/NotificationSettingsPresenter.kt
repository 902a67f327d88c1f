/*
 * Mirrors two notification switches between the RBCNotification object and a bound view. bind
 * pushes the current values and then listens for changes, unbind stops listening, and user toggles
 * go out through pushSubscription.
 */
package ru.valvario.news.starter.view.main_screen.profile

import javax.inject.Inject
import ru.valvario.news.starter.notifications.RBCNotification

class NotificationSettingsPresenter @Inject constructor(private val rbcNotification: RBCNotification) :
    INotificationSettingsPresenter, RBCNotification.IChangeListener {
    private var view: INotificationSettingsView? = null

    override fun changedNotifications(isUrgent: Boolean, isImportant: Boolean) {
        rbcNotification.pushSubscription(isUrgent, isImportant)
    }

    override fun bind(view: INotificationSettingsView) {
        this.view = view
        view.setUrgent(rbcNotification.isUrgent)
        view.setImportant(rbcNotification.isImportant)
        rbcNotification.addChangeListener(this)
    }

    override fun unbind() {
        view = null
        // Removing the listener stops further onChanged calls into this presenter after unbinding.
        rbcNotification.removeChangeListener(this)
    }

    override fun onChanged(isUrgent: Boolean, isImportant: Boolean) {
        view?.setUrgent(isUrgent)
        view?.setImportant(isImportant)
    }
}
