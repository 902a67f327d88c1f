/*
 * Empty marker type that tab screen states, such as About's, implement.
 */
package ru.valvario.tickers.ui.details.tab

interface TabScreenState
