/*
 * Defines the two banner system identifiers as string constants.
 */
package ru.valvario.remoteconfig.api.model

const val DfpBannerSystem = "dfp"
const val AdfoxBannerSystem = "adfox"
