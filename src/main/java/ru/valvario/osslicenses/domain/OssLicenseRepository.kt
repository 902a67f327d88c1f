/*
 * Supplies the license entries that the rest of the code displays.
 */
package ru.valvario.osslicenses.domain

interface OssLicenseRepository {
    fun licenses(): List<OssLicenseItem>
}
