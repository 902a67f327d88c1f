/*
 * Wraps a no-argument lambda as a View.OnClickListener and ignores which view was clicked.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.view.View

internal class ProfileFragmentViewBlockSetupClosure(private val onClickListener: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        onClickListener.invoke()
    }
}
