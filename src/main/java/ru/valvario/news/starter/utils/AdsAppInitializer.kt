/*
 * Starts one ad SDK when the app launches, chosen by remote config. Nothing runs when ads are
 * disabled, and the banner system value picks the Google or Yandex SDK.
 */
package ru.valvario.news.starter.utils

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.yandex.mobile.ads.common.MobileAds as AdfoxMobileAds
import ru.valvario.core.app.info.initializer.AppInitializer
import ru.valvario.core.app.info.initializer.AppInitializerPriority
import ru.valvario.remoteconfig.api.RemoteConfig

class AdsAppInitializer(
    private val remoteConfig: RemoteConfig
) : AppInitializer {
    override val priority: AppInitializerPriority
        get() = AppInitializerPriority.Medium

    override fun onAppInit(context: Context) {
        if (!remoteConfig.advActive) return
        // Any value other than these two leaves both SDKs uninitialized.
        when (remoteConfig.advBannerSystem) {
            "dfp" -> MobileAds.initialize(context) { }
            "adfox" -> AdfoxMobileAds.initialize(context) { }
        }
    }
}
