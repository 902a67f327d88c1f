/*
 * Checks for the main process by finding the current pid among ActivityManager's running processes
 * and comparing that process name with the package name.
 */
@file:JvmName("ProcessExtensionsKt")

package ru.valvario.news.starter.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process

fun Context.isMainProcess(): Boolean {
    val context = applicationContext
    return context.getProcessName() == packageName
}

fun Context.getProcessName(): String {
    getSystemService(ActivityManager::class.java)?.runningAppProcesses?.let { runningAppProcessInfoList ->
        val pid = Process.myPid()
        runningAppProcessInfoList.firstOrNull { it.pid == pid }?.let { runningAppProcessInfo ->
            runningAppProcessInfo.processName?.let { return it }
        }
    }
    // Returned when no matching entry or name is found, which makes isMainProcess false.
    return ""
}
