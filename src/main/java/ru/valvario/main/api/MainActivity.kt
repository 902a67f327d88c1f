/*
 * Hosts the Compose UI and sends incoming intents to a deeplink handler obtained as a Koin view
 * model. On creation it sets up edge-to-edge drawing, relaunches through the leanback intent when
 * the device reports television UI mode, registers itself with ExternalRouter, handles the launch
 * intent and then sets the root composable resolved from Koin. Both onCreate and onNewIntent go
 * through handleIntent, which passes on the intent's data URI as a string and then blanks the
 * intent.
 */
package ru.valvario.main.api

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools
import ru.valvario.core.navigation.ExternalRouter
import ru.valvario.core.navigation.deeplink.CompositeDeeplinkHandler
import ru.valvario.core.utils.composer.UiModelComposable

class MainActivity : AppCompatActivity() {

    private val compositeDeeplinkHandler: CompositeDeeplinkHandler by viewModel()

    /**
     * Masks uiMode down to its type bits, so night-mode bits do not affect the television check.
     */
    private val isRanInTvMode: Boolean
        get() = (resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null && Build.VERSION.SDK_INT == 35) WindowCompat.setDecorFitsSystemWindows(
            window,
            false
        )
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Calling finish() does not end onCreate, so routing, intent handling and setContent still
        // run after the leanback launch.
        if (isRanInTvMode) {
            // reopen with Leanback intent
            finish()
            startActivity(packageManager.getLeanbackLaunchIntentForPackage(packageName))
        }

        ExternalRouter.setActivity(this@MainActivity)

        handleIntent(intent)

        setContent {
            // Root composable registered in Koin under the RootUiModel type qualifier
            val rootUiModelComposable = remember {
                KoinPlatformTools.defaultContext().get()
                    .get<UiModelComposable<RootUiModel>>(TypeQualifier(RootUiModel::class))
            }

            rootUiModelComposable(RootUiModel, Modifier)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // An intent without a data URI is passed on as an empty string.
        compositeDeeplinkHandler.handleUrl(intent.data?.toString() ?: "")

        intent.clear()
    }

    private fun Intent.clear() {
        // Clear the intent
        action = null
        data = null
        replaceExtras(null as Bundle?)
        flags = 0
    }
}
