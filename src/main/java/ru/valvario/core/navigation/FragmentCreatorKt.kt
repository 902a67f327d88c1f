/*
 * Builds a FragmentCreator for reified types, delegating Routable to routable() and storing each
 * route as navigationJson text under key_rbc_route in the new fragment's arguments.
 */
@file:JvmName("FragmentCreatorKt")

package ru.valvario.core.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.serialization.encodeToString

/**
 * Возвращает экземпляр [FragmentCreator].
 */
inline fun <reified TRoute : Route, reified TFragment : Fragment>
    fragmentCreator(): FragmentCreator<TRoute, TFragment> {

    return object : FragmentCreator<TRoute, TFragment>,
        Routable<TRoute> by routable() {
        override fun newInstance(route: TRoute): TFragment {
            // The fragment class needs a public no-argument constructor, else getConstructor
            // throws NoSuchMethodException.
            return TFragment::class.java.getConstructor().newInstance().also {
                it.arguments = bundleOf(
                    "key_rbc_route" to navigationJson.encodeToString(route)
                )
            }
        }
    }
}
