/*
 * Inflates the fragment's layout with font scale forced to 1, so the system text-size setting does
 * not change its views. onCreateView copies the current configuration, overrides fontScale,
 * applies it to a ContextThemeWrapper with the app theme and passes an inflater built from that
 * wrapper to the base Fragment.
 */
package ru.valvario.news.starter.view

import android.content.res.Configuration
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import ru.valvario.news.starter.R

/**
 * Базовый фрагмент, для фрагментов с фиксированным fontScale
 */

open class NoFontScaleFragment @JvmOverloads constructor(@LayoutRes contentLayoutId: Int = 0) :
    Fragment(contentLayoutId) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        val configuration: Configuration = Configuration(inflater.context.resources.configuration)
        configuration.fontScale = 1f
        val wrapper = ContextThemeWrapper(inflater.context, R.style.MainAppTheme)
        // ContextThemeWrapper throws IllegalStateException if the override is applied after its
        // resources are first used, so it is set right after construction.
        wrapper.applyOverrideConfiguration(configuration)

        return super.onCreateView(LayoutInflater.from(wrapper), container, savedInstanceState)
    }

}
