package ru.valvario.news.starter.utils

/**
 * Log tag for this file's debug output.
 */
private const val DEBUG_TAG = "RxNetworkChecker"
