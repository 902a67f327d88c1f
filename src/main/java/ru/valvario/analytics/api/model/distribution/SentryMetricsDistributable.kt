package ru.valvario.analytics.api.model.distribution

/**
 * Маркер для объектов, которые обрабатывает [ru.valvario.analytics.tool.SentryAnalyticsTool]
 */
interface SentryMetricsDistributable : Distributable
