/*
 * Holds string constants used as preference file names and keys. Indicators and widget each have a
 * name and key pair.
 */
package ru.valvario.news.starter.common.constants

object SharedPrefsConst {
    const val PREFS_INDICATORS_NAME = "INDICATORS_PREFS"
    const val PREFS_INDICATORS_KEY = "KEY_INDICATORS"
    const val PREFS_TICKET_NAME = "TICKET"
    const val PREFS_WIDGET = "WIDGET_HOME_SCREEN"
    const val PREFS_WIDGET_KEY = "WIDGET_IS_SET_UP"
}
