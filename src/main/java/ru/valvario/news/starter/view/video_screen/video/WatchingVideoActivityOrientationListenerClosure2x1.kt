package ru.valvario.news.starter.view.video_screen.video

import android.hardware.SensorManager
import android.provider.Settings
import android.view.OrientationEventListener

/**
Слушатель сенсора ориентации устройства. С помощью него реализуем запуск видео в полный экран при
повороте устройства в "альбомную" ориентацию.
*/
class WatchingVideoActivityOrientationListenerClosure2x1(private val activity: WatchingVideoActivity) :
    OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
    override fun onOrientationChanged(orientation: Int) {
        // A near-upright reading, within 30 degrees of 0, clears isPortraitForced, so the next
        // turn to landscape can open fullscreen again.
        if (orientation in 330..360 ||
            orientation in 0..30
        ) activity.viewModel.isPortraitForced = false

        // Only readings within 15 degrees of 90 or 270 count as landscape; the empty branch
        // ignores all other angles.
        if (orientation !in 255..285 &&
            orientation !in 75..105
        ) {
        } else {
            // ACCELEROMETER_ROTATION is 1 when auto-rotate is on; if the setting is absent it
            // reads as 0.
            val isLandscapeLocked = Settings.System.getInt(
                activity.contentResolver,
                Settings.System.ACCELEROMETER_ROTATION, 0
            ) == 1
            // Tablets never enter fullscreen from the sensor.
            if (isLandscapeLocked && !activity.viewModel.isPortraitForced && !activity.isTablet) {
                activity.viewModel.setVideoState(VideoState.FULLSCREEN)
            }
        }
        // Возврат в обычный режим при вертикальном положении устройства
        if (orientation in 340..360 ||
            orientation in 0..20
        ) {
            // This window is narrower (20 degrees) than the one that clears isPortraitForced
            // above.
            activity.viewModel.setVideoState(VideoState.DEFAULT)
        }
    }

}
