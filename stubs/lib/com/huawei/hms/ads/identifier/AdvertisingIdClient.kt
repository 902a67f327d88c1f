// Stand-in for Huawei's HMS Ads identifier library (com.huawei.hms:ads-identifier), which the
// registry here does not serve. Only the members net.dorrara.mediatagsdk.workers.GetInfoWorker
// calls. The OAID comes from the HMS Core service; no such service exists on this machine, so
// getAdvertisingIdInfo reports it unavailable the way the library does, with an IOException.
package com.huawei.hms.ads.identifier

import android.content.Context
import java.io.IOException

object AdvertisingIdClient {

    @JvmStatic
    @Throws(IOException::class)
    fun getAdvertisingIdInfo(context: Context): Info {
        throw IOException("HMS Core is not available on this device")
    }

    class Info(val id: String, val isLimitAdTrackingEnabled: Boolean)
}
