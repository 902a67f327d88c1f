package ru.valvario.core.navigation

import androidx.fragment.app.Fragment

/**
 * Создатель фрагментов.
 * Инстанцирует фрагмент с соответствующим типом для данного нави-аргумента.
 */
interface FragmentCreator<TRoute : Route, TFragment : Fragment> : AbsFragmentCreator<TRoute> {
    /**
     * Narrows the return type so callers get the concrete fragment without casting.
     */
    override fun newInstance(route: TRoute): TFragment
}
