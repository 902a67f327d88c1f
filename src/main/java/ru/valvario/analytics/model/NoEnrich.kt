/*
 * Defines NoEnrich as a public compile-time string constant.
 */
package ru.valvario.analytics.model

const val NoEnrich = "noenrich"
