/*
 * Gives the radio tests what they share. RadioConfigRule sets up audio decoding, a bound playback
 * service, a page for the media tab's video module and the radio flags of the remote config.
 * StationsLoadRule repeats the station load. Extension functions on the compose rule wait for
 * texts, icons and the player, and open the radio tab. All waits last up to 20 s. waitForText
 * prints the whole tree when it times out.
 */
package ru.valvario.radio

import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.rules.ExternalResource
import android.content.Intent
import androidx.compose.material3.Text
import androidx.media3.session.MediaSessionService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import android.media.MediaFormat
import androidx.media3.common.MimeTypes
import java.util.concurrent.TimeUnit
import ru.valvario.player.api.MediaPlayer
import ru.valvario.player.api.MediaPlayerState
import ru.valvario.player.service.MediaPlaybackService
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import ru.valvario.radio.domain.interactor.RadioInteractorImpl
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.video.api.ui.VideoMediaTabUiModel
import ru.valvario.remoteconfig.api.RemoteConfigService
import ru.valvario.remoteconfig.api.getRemoteConfigDefaults

/**
 * This name ties the codec list entry to the shadow decoder registered under it.
 */
private const val MP3_DECODER = "test.decoder.mp3"

/**
 * The remote config as the console would set it for radio: radio and its programme guide on or
 * off as the test asks (set after the app's own service has put its defaults in). And the
 * playback service as Android would give it to a MediaController that binds to it (Robolectric
 * creates no service for bindService: this one is created here, its binder handed over).
 */
class RadioConfigRule(private val radio: Boolean = true, private val epg: Boolean = true) : ExternalResource() {
    /**
     * Null until before() runs; service throws if it is read earlier.
     */
    private var serviceController: ServiceController<MediaPlaybackService>? = null
    val service: MediaPlaybackService get() = serviceController!!.get()

    override fun before() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric has no audio decoders: without one the player selects no track, and media3
        // then adds the live window's offset to an unset buffered position (an overflow in
        // getBufferedPercentage once the stand-in's window has moved on). This one, as a device's
        // would, takes the stations' MP3; it gives no sound.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(MP3_DECODER).setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, MimeTypes.AUDIO_MPEG) }).build()
        ).build())
        // Input and output buffers of 8192 bytes; the lambda leaves the buffers untouched.
        ShadowMediaCodec.addDecoder(MP3_DECODER, ShadowMediaCodec.CodecConfig(8192, 8192) { _, _ -> })
        // create() runs onCreate. The binder that onBind gives for the session interface is
        // registered for the service's component, so a bindService to it connects.
        serviceController = Robolectric.buildService(MediaPlaybackService::class.java).create().also {
            val component = MediaPlaybackService.componentName(app)
            val binder = it.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component))
            shadowOf(app).setComponentNameAndServiceForBindService(component, binder)
        }
        val koin = GlobalContext.get()
        // The media tab's video page belongs to the video feature; until its module is
        // in the build, a plain page stands in for it here.
        val video = TypeQualifier(VideoMediaTabUiModel::class)
        // Registered only when no binding exists, so one that is present is kept.
        if (koin.getOrNull<UiModelComposable<VideoMediaTabUiModel>>(video) == null) {
            koin.loadModules(listOf(module {
                single<UiModelComposable<VideoMediaTabUiModel>>(video) { UiModelComposable { _, _ -> Text("Видеоролики") } }
            }))
        }
        // Creating RemoteConfigService first puts the app's defaults in before they are replaced
        // below.
        koin.get<RemoteConfigService>()
        // On the right side of +, the two flags win over the defaults: epg = false makes
        // a_f_radio_epg_active false.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            getRemoteConfigDefaults() + mapOf("a_f_radio_active" to radio, "a_f_radio_epg_active" to epg)
        )
    }

    override fun after() {
        // The safe call skips destroy when before() failed before creating the service.
        serviceController?.destroy()
    }
}

/**
 * The station load of the app's start, made again before the screen opens: that one may have run
 * before the stand-in was up (or set failing) for this test.
 */
class StationsLoadRule : ExternalResource() {
    /**
     * runBlocking waits for the load to finish. Unit makes before() return Unit and not the load's
     * result.
     */
    override fun before() = runBlocking { GlobalContext.get().get<RadioInteractorImpl>().loadRadioStations(); Unit }
}

/**
 * Matches by substring in the unmerged tree.
 */
fun AndroidComposeTestRule<*, *>.waitForText(text: String) = try {
    waitUntil(20_000) { onAllNodes(hasText(text, substring = true), true).fetchSemanticsNodes().isNotEmpty() }
} catch (e: ComposeTimeoutException) {
    // A timeout becomes an AssertionError that carries the whole semantics tree, so the screen's
    // actual text can be seen.
    throw AssertionError("No \"$text\" on the screen:\n" + onAllNodes(isRoot()).printToString(Int.MAX_VALUE), e)
}

/**
 * Waits for the player. Its thread runs by Robolectric's clock, which stands still unless the
 * main looper is let on: this lets 100 ms pass on it at each look.
 */
fun AndroidComposeTestRule<*, *>.waitForPlayer(condition: (MediaPlayerState) -> Boolean) = waitUntil(20_000) {
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    // The state is read again from the current MediaPlayer at every look.
    condition(GlobalContext.get().get<MediaPlayer>().state.value)
}

fun AndroidComposeTestRule<*, *>.waitForIcon(name: String) = waitUntil(20_000) {
    // Searches the unmerged tree, so icons inside merged nodes are found.
    onAllNodes(hasContentDescription(name), true).fetchSemanticsNodes().isNotEmpty()
}

/** From the start: past the push offer to the media tab (its tab bar icon), the radio onboarding seen if it shows. */
fun AndroidComposeTestRule<*, *>.openRadioTab(onboarding: Boolean = true) {
    // The push offer comes first at every start and must be closed before the tab bar can be used.
    waitForText("Подпишитесь на уведомления")
    onNodeWithText("Напомнить позже").performClick()
    waitForIcon("PlayMediumStroked")
    onNodeWithContentDescription("PlayMediumStroked").performClick()
    // The onboarding is waited for and closed only when the caller expects it.
    if (onboarding) {
        waitForText("Теперь РБК можно слушать")
        onNodeWithText("Отлично!").performClick()
    }
}
