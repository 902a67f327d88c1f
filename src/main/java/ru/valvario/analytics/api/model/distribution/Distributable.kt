/*
 * Empty marker interface that bounds RbcAnalyticsTool's type parameter and is extended by narrower
 * markers.
 */
package ru.valvario.analytics.api.model.distribution

interface Distributable
