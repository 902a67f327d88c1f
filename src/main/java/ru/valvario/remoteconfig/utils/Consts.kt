/*
 * JSON key names and the size delimiter shared by the ad-unit deserializers.
 */
package ru.valvario.remoteconfig.utils

const val unitId = "unit_id"
const val sizes = "sizes"
const val width = "width"
const val heigth = "height"
const val isTablet = "is_tablet"
const val delimiter = 'x'
const val params = "params"
