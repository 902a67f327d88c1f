/*
 * Chooses and saves the app's light, dark or follow-system night mode. initTheme stores the
 * context, then forces dark mode on leanback devices or applies the mode saved in APP_ID_PREFS,
 * defaulting to AUTO. Each setup method sets AppCompatDelegate's global mode and saves the
 * matching DarkMode, keeping the two in step.
 */
package ru.valvario.news.starter.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration

import androidx.appcompat.app.AppCompatDelegate

@SuppressLint("RestrictedApi")
object ThemeManager {

	/**
	 * Set only by initTheme; calling a setup method or isDarkTheme before initTheme throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var appContext: Context
	private const val DARK_MODE = "DARK_MODE"

	fun initTheme(appContext: Context) {
		ThemeManager.appContext = appContext
		val sPref = appContext.getSharedPreferences("APP_ID_PREFS", Context.MODE_PRIVATE)

		// On a device reporting the leanback feature, the saved choice is ignored and dark mode is
		// applied and saved as ON.
		if (appContext.packageManager.hasSystemFeature("android.software.leanback")) {
			setupDarkTheme()
			return
		}

		// A missing key falls back to AUTO, but a stored string other than ON, OFF or AUTO makes
		// valueOf throw IllegalArgumentException.
		when (DarkMode.valueOf(sPref.getString(DARK_MODE, DarkMode.AUTO.mode) ?: DarkMode.AUTO.mode)) {
			DarkMode.AUTO -> setupAutoTheme()
			DarkMode.ON -> setupDarkTheme()
			DarkMode.OFF -> setupLightTheme()
		}
	}

	fun setupLightTheme() {
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
		saveDarkMode(DarkMode.OFF)
	}

	fun setupDarkTheme() {
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
		saveDarkMode(DarkMode.ON)
	}

	fun setupAutoTheme() {
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
		saveDarkMode(DarkMode.AUTO)
	}

	val isDarkTheme: Boolean
		get() = when (AppCompatDelegate.getDefaultNightMode()) {
			AppCompatDelegate.MODE_NIGHT_NO -> false
			AppCompatDelegate.MODE_NIGHT_YES -> true
			// In follow-system mode, the current configuration's night bits decide, for example
			// UI_MODE_NIGHT_YES gives true.
			AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM ->
				appContext.resources
					.configuration
					.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
			else -> false
		}

	fun isAutoTheme(): Boolean {
		return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
	}

	private fun saveDarkMode(darkMode: DarkMode) {
		appContext.getSharedPreferences("APP_ID_PREFS", Context.MODE_PRIVATE)
			.edit()
			.putString(DARK_MODE, darkMode.mode)
			.apply()
	}

	/**
	 * The mode strings are what gets written to preferences, so renaming them would break reading
	 * values saved earlier.
	 */
	private enum class DarkMode(val mode: String) {

		ON("ON"),
		OFF("OFF"),
		AUTO("AUTO")
	}
}
