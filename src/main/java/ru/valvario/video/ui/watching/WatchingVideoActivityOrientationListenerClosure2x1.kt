/*
 * Switches the video between fullscreen and default from raw sensor tilt angles in degrees,
 * independent of the screen's own rotation.
 */
package ru.valvario.video.ui.watching

import android.hardware.SensorManager
import android.provider.Settings
import android.view.OrientationEventListener

class WatchingVideoActivityOrientationListenerClosure2x1 internal constructor(
    private val activity: WatchingVideoActivity
) : OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {

    override fun onOrientationChanged(orientation: Int) {
        // Near upright (330–360 or 0–30) the forced-portrait flag is cleared, so a later sideways
        // tilt can enter fullscreen again.
        if (orientation in 330..360 || orientation >= 0 && orientation < 31) {
            activity.viewModel.isPortraitForced = false
        }
        // Sideways bands go fullscreen only with system auto-rotate on, portrait not forced and a
        // non-tablet device. For example, 90 on a phone gives Fullscreen; -1 (unknown) matches no
        // band and changes nothing.
        if ((orientation in 255..285 || orientation in 75..105) &&
            Settings.System.getInt(
                activity.contentResolver,
                Settings.System.ACCELEROMETER_ROTATION, 0
            ) == 1
            && !activity.viewModel.isPortraitForced && !activity.isTablet
        ) {
            activity.viewModel.setVideoState(VideoState.Fullscreen)
        } else if (orientation in 340..360 || orientation >= 0 && orientation < 21) {
            activity.viewModel.setVideoState(VideoState.Default)
        }
    }
}
