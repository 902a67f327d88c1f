/*
 * On each broadcast it receives, restarts alarms for active widgets; a null context is ignored.
 */
package ru.valvario.news.starter.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.valvario.news.starter.widget.startAlarmManagerForActiveWidgets

class RbcBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            startAlarmManagerForActiveWidgets(it)
        }
    }
}
