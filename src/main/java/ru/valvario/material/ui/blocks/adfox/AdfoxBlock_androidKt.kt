/*
 * Wraps a BannerAdView in AndroidView and configures it from the model's AdfoxUnit on each update
 * pass. The reserved height starts from the window width class and later follows the banner's
 * laid-out height. Any failure while configuring hides the view.
 */
@file:JvmName("AdfoxBlock_androidKt")

package ru.valvario.material.ui.blocks.adfox

import android.view.View

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest

import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular

@Composable
public fun AdfoxBlock(model: AdfoxBlockModel, modifier: Modifier = Modifier) {
    val density = LocalDensity.current
    val isWideScreen = currentWindowSizeClassWidthAtLeastRegular
    // The remember has no key, so the starting height is chosen once and kept if the width class
    // changes later.
    val minHeight = remember {
        mutableStateOf(if (isWideScreen) 140.dp else 250.dp)
    }
    AndroidView(
        ::BannerAdView,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = minHeight.value),
        onRelease = BannerAdView::destroy,
        update = { view -> runCatching {
            view.adUnitId = model.adFoxUnit.unitId
            view.setAdSize(
                BannerAdSize.inlineSize(view.context, model.adFoxUnit.width, model.adFoxUnit.height)
            )
            // Adopt the banner's measured height once it has been laid out
            val adHeight = with(density) { view.height.toDp() }
            // Before layout the height is 0 and is ignored. At density 2, a 300 px banner gives
            // 150.dp.
            if (adHeight > 1.dp) minHeight.value = adHeight
            // The tag holds the last loaded unit, so repeated updates with the same unit send no
            // new request.
            if (view.tag != model.adFoxUnit) {
                val adRequest = AdRequest.Builder().setParameters(model.adFoxUnit.params).build()
                view.loadAd(adRequest)
                view.tag = model.adFoxUnit
            }
        }.onFailure { view.visibility = View.INVISIBLE } }
    )
}
