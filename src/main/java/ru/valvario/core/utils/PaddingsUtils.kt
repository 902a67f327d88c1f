/*
 * Installs an insets listener that sets the view's top and bottom padding to the system bar
 * insets, replacing the old values and keeping left and right padding. The insets are returned
 * unchanged, so dispatch goes on to children.
 */
package ru.valvario.core.utils

import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.setSystemBarsVerticalPaddings() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view: View, windowInsets: WindowInsetsCompat ->
        windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).also { insets ->
            view.setPadding(view.paddingLeft, insets.top, view.paddingRight, insets.bottom)
        }
        windowInsets
    }
}
