/*
 * Initializes a mobile ads SDK at app start, at medium priority, and only when remote config turns
 * ads on.
 */
package ru.valvario.article.utils

import android.content.Context

import com.google.android.gms.ads.MobileAds

import ru.valvario.core.app.info.initializer.AppInitializer
import ru.valvario.core.app.info.initializer.AppInitializerPriority
import ru.valvario.remoteconfig.api.RemoteConfig

class AdsAppInitializer(
    private val remoteConfig: RemoteConfig,
) : AppInitializer {
    override val priority: AppInitializerPriority
        get() = AppInitializerPriority.Medium

    override fun onAppInit(context: Context) {
        if(remoteConfig.advActive) {
            // Picks the SDK by the banner system string: Google for "dfp", Yandex for "adfox", and
            // nothing for any other value.
            when (remoteConfig.advBannerSystem) {
                "dfp" -> {
                    MobileAds.initialize(context) {}
                }
                "adfox" -> {
                    com.yandex.mobile.ads.common.MobileAds.initialize(context) {}
                }
                else -> {}
            }
        }
    }
}
