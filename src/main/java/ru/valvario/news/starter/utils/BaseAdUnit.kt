/*
 * Sealed parent of AdUnit and AdfoxUnit, so a when over ad units can be exhaustive.
 */
package ru.valvario.news.starter.utils

sealed class BaseAdUnit
