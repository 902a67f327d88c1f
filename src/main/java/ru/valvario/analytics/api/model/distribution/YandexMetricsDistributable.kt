/*
 * Empty marker that narrows Distributable, named for the YandexMetrics destination.
 */
package ru.valvario.analytics.api.model.distribution

interface YandexMetricsDistributable : Distributable
