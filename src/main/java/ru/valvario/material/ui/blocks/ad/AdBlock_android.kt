/*
 * Hosts an ad manager banner view inside Compose. The factory creates the view, the update pass
 * sets it up and loads it, and onRelease destroys it. Height starts as a reserve held in
 * remembered state, and each update copies the view's laid-out height back into that state, so the
 * minimum height follows the loaded ad.
 */
package ru.valvario.material.ui.blocks.ad

import android.view.View

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular

@Composable
fun AdBlock(model: AdBlockModel, modifier: Modifier = Modifier) {
    val density = LocalDensity.current
    val widthAtLeastRegular = currentWindowSizeClassWidthAtLeastRegular
    // The reserve is 140dp on regular-or-wider windows and 250dp otherwise. It is remembered
    // without keys, so a later change of size class does not reset it.
    var currentHeight by remember { mutableStateOf(if (widthAtLeastRegular) 140.dp else 250.dp) }
    AndroidView(
        factory = { context ->
            AdManagerAdView(context)
        },
        modifier = modifier.fillMaxWidth().heightIn(min = currentHeight),
        onRelease = { adView ->
            adView.destroy()
        },
        update = { adView ->
            try {
                // The unit id can only be set once, so it is assigned and a request is sent only
                // on the first update pass.
                val loadNeeded = adView.adUnitId != model.adUnit.unitId
                if (loadNeeded) adView.adUnitId = model.adUnit.unitId
                // Keep the measured height only once the view has actually been laid out
                density.run { adView.height.toDp() }
                    .takeIf { it > 1.dp }
                    ?.let { currentHeight = it }
                // Loading happens after the height read and only on the pass that assigned the id,
                // so recompositions do not send new requests.
                if (loadNeeded) adView.loadAd(AdManagerAdRequest.Builder().build())
            } catch (e: Throwable) {
                // INVISIBLE hides the view but keeps its laid-out space.
                adView.visibility = View.INVISIBLE
            }
        },
    )
}
