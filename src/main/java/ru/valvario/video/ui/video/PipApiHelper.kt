/*
 * Groups the Android 8.0 picture-in-picture builder and RemoteAction constructors behind one
 * object annotated RequiresApi O, so lint expects an API-level check before any member is used.
 */
package ru.valvario.video.ui.video

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.graphics.drawable.Icon
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
object PipApiHelper {
    fun noOp() {
    }

    fun newPictureInPictureParamsBuilder() = PictureInPictureParams.Builder()

    fun newRemoteAction(icon: Icon, title: CharSequence, contentDescription: CharSequence, intent: PendingIntent) =
        RemoteAction(icon, title, contentDescription, intent)
}
