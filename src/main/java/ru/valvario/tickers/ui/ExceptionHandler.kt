package ru.valvario.tickers.ui

/**
 * Receives an exception that was caught while building a model, e.g. to report it to analytics.
 */
typealias ExceptionHandler = (Throwable) -> Unit
