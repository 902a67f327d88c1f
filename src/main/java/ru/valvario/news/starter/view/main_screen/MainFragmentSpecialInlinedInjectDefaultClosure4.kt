/*
 * Function object that resolves VideosFragmentCreator from the Koin scope of the given component
 * callbacks.
 */
package ru.valvario.news.starter.view.main_screen

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.video.api.VideosFragmentCreator

class MainFragmentSpecialInlinedInjectDefaultClosure4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> VideosFragmentCreator {
    /**
     * There is no caching in this object: each call repeats the scope lookup and passes the
     * optional qualifier and parameters supplier straight to Koin's get.
     */
    override fun invoke(): VideosFragmentCreator =
        callbacks.getKoinScope()
            .get<VideosFragmentCreator>(
                clazz = VideosFragmentCreator::class,
                qualifier,
                parameters
            )
}
