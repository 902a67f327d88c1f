/*
 * Binds the shared fragment-creator contract to the ticker list route type.
 */
package ru.valvario.tickers.api

import ru.valvario.core.navigation.AbsFragmentCreator
import ru.valvario.tickers.api.navigation.TickerListRoute

interface TickerListFragmentCreator : AbsFragmentCreator<TickerListRoute>
