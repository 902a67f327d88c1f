/*
 * Copies the urgent and important push flags from the notification component into LiveData for a
 * settings screen, and sends toggle changes back to it. init registers the view model as a change
 * listener and unbind removes it, so each init needs a matching unbind.
 */
package ru.valvario.news.starter.view.main_screen.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.notifications.RBCNotification

class NotificationSettingsViewModel(val rbcNotification: RBCNotification) : ViewModel(),
    INotificationSettings, RBCNotification.IChangeListener {
    var urgentLiveData = MutableLiveData(rbcNotification.isUrgent)
    var importantLiveData = MutableLiveData(rbcNotification.isImportant)

    override fun init() {
        rbcNotification.addChangeListener(this)
        // When push is disabled on the device, both toggles show off. postValue applies the change
        // asynchronously.
        if (!rbcNotification.isPushEnabledOnDevice()) {
            urgentLiveData.postValue(false)
            importantLiveData.postValue(false)
        }
    }

    override fun changedNotifications() {
        when {
            // With push off at device level, the toggles are not sent; the user is taken to the
            // push promotion screen instead.
            !rbcNotification.isPushEnabledOnDevice() -> FragmentNavigator.goToPushPromotion()
            else -> rbcNotification.pushSubscription(
                urgentLiveData.value ?: false,
                importantLiveData.value ?: false
            )
        }
    }

    override fun unbind() {
        rbcNotification.removeChangeListener(this)
    }

    override fun onChanged(isUrgent: Boolean, isImportant: Boolean) {
        // Assigns only when the value has changed, so observers are not notified again with the
        // same value.
        if (urgentLiveData.value != isUrgent)
            urgentLiveData.value = isUrgent
        if (importantLiveData.value != isImportant)
            importantLiveData.value = isImportant
    }
}
