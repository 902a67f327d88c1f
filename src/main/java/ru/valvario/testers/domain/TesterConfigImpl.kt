/*
 * Backs the flags with mutable properties, so their values can be changed after construction.
 */
package ru.valvario.testers.domain

import ru.valvario.core.app.info.AppInfo
import ru.valvario.testers.api.TesterConfig

class TesterConfigImpl(appInfo: AppInfo) : TesterConfig {

    override var isSubscriptionDisabled = false

    /**
     * Evaluated once, when the object is constructed.
     */
    override var isShowErrorEnabled =
        appInfo.isDebugBuild || appInfo.isAlphaBuild || appInfo.isBetaBuild

    override var isOpenNativelyEnabled = false
}
