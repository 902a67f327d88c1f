/*
 * Koin module that registers a single shared AndroidOssLicenseRepository, which callers request
 * through the OssLicenseRepository interface.
 */
package ru.valvario.osslicenses.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import ru.valvario.osslicenses.domain.AndroidOssLicenseRepository
import ru.valvario.osslicenses.domain.OssLicenseRepository

public val PlatformOssLicensesModule: Module = org.koin.dsl.module {
    singleOf(::AndroidOssLicenseRepository) bind OssLicenseRepository::class
}
