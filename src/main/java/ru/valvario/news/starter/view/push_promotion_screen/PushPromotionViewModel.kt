package ru.valvario.news.starter.view.push_promotion_screen

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.notifications.RBCNotification

/**
 * Viewmodel для пуш промо контроллера
 * @see PushPromotionComposable - контроллер, которому соответствует  viewmodel
 */
class PushPromotionViewModel(
    private val rbcNotification: RBCNotification,
    private val rbcAnalytics: RbcAnalytics,
    application: Application
) : AndroidViewModel(application), IPushPromotionViewModel {


    override fun closeScreen() {
        rbcAnalytics.reportEvent(
            EventAction.PushPromotingCloseButtonClicked(
                true
            )
        )
        close()
    }

    override fun enableNotifications(context: Context) {
        // This runs before the device check, so it also runs when the user is sent to the system
        // settings.
        rbcNotification.pushActivatePending()
        // если пуши выключены на устройстве, переходим в системные настройки уведомлений
        if (!rbcNotification.isPushEnabledOnDevice()) {
            FragmentNavigator.goToDeviceNotificationSettings(
                context
            )
        }

        rbcAnalytics.reportEvent(
            EventAction.PushPromotingOnPushesButtonClicked(
                true
            )
        )
        // This runs whether or not the settings were opened, so this path always ends the same way
        // as closeScreen.
        close()
    }

    /**
     * Both exits go back and mark the promotion as shown. Changes here affect dismiss and enable
     * alike.
     */
    private fun close() {
        FragmentNavigator.goBack(false)
        //помечаем пуш промо, что оно уже было показаное ранее
        rbcNotification.markPushPromotionAsShowed()
    }

}
