/*
 * Hands the binder of a new RbcAccountAuthenticator to each client that binds.
 */
package ru.valvario.news.starter.common

import android.app.Service
import android.content.Intent
import android.os.IBinder

class RbcAccountTypeService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        val rbcAuthenticator = RbcAccountAuthenticator(this)
        return rbcAuthenticator.iBinder
    }
}
