/*
 * Empty marker that narrows Distributable, named for the RbcMetrics destination.
 */
package ru.valvario.analytics.api.model.distribution

interface RbcMetricsDistributable : Distributable
