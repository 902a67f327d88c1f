/*
 * Decides whether code runs in the app's main process by finding this process's name through
 * ActivityManager by pid and comparing it with the package name.
 */
package ru.valvario.core.app.info

import android.app.ActivityManager
import android.content.Context
import android.os.Process

public fun Context.isMainProcess(): Boolean {
    return getProcessName(applicationContext) == this.packageName
}

private fun getProcessName(context: Context): String {
    val activityManager =
        context.getSystemService(ActivityManager::class.java)

    // With no ActivityManager or process list the name is empty, so isMainProcess reports false.
    val runningProcesses = activityManager?.runningAppProcesses ?: return ""
    val pid = Process.myPid()

    // A pid absent from the list also yields an empty name.
    val runningProcessInfo = runningProcesses.firstOrNull { it.pid == pid }
    return runningProcessInfo?.processName ?: ""
}
