/*
 * Groups four indicator tables, each a two-level string-keyed map ending in Indicator values, so a
 * lookup needs both keys.
 */
package ru.valvario.tickers.domain.model

data class FinIndicators (val netgain: Map<String,Map<String,Indicator>>,
                          val capitalization: Map<String,Map<String,Indicator>>,
                          val proflossNet: Map<String,Map<String,Indicator>>,
                          val ebitda: Map<String,Map<String,Indicator>>)
