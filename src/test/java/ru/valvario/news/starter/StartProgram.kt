/*
 * A single-test runner that starts the app and records what it shows. It waits for the first
 * screen, prints its texts and saves a PNG, dismisses the push offer if present, and records the
 * main screen the same way. Finally it prints the paths the NewsServer received. Every wait is
 * wrapped in runCatching, so a slow or unexpected screen is still recorded instead of failing the
 * run.
 */
package ru.valvario.news.starter

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import ru.valvario.main.api.MainActivity

/**
 * The start command (README): starts the stand-in servers, creates the real Application, launches
 * MainActivity, prints the texts on the screen and writes a PNG of it to target/screen.png (and of
 * the first start's push-notification offer to target/first-start.png).
 * Not part of the test run; `./run.sh` runs it.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    private val app = AppRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    /**
     * Matches every node with a Text property; their count tells the waits when the screen has
     * content.
     */
    private val texts = SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)

    @Test
    fun start() {
        // More than three text nodes counts as a filled screen; a timeout is swallowed so the
        // snapshot is still taken.
        runCatching { compose.waitUntil(20_000) { compose.onAllNodes(texts, true).fetchSemanticsNodes().size > 3 } }
        show("first-start")
        // The first start offers push notifications once; "later" leads on to the main screen.
        compose.onAllNodes(hasText(LATER), true).fetchSemanticsNodes().firstOrNull()?.let {
            compose.onNodeWithText(LATER).performClick()
            runCatching { compose.waitUntil(20_000) { compose.onAllNodes(texts, true).fetchSemanticsNodes().size > 3 } }
            show("screen")
        }
        println("--- requests that reached the news server: " + app.news.requests.joinToString { it.path })
    }

    private fun show(name: String) {
        compose.waitForIdle()
        println("--- the screen ($name) ---")
        compose.onAllNodes(texts, true).fetchSemanticsNodes().forEach { node ->
            println(node.config[SemanticsProperties.Text].joinToString(" "))
        }
        // The path is relative to the working directory, so target must already exist there or
        // outputStream throws FileNotFoundException.
        val png = File("target/$name.png")
        png.outputStream().use {
            // Captures the root as an image and writes it as PNG; PNG is lossless, so the quality
            // of 100 has no effect.
            compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("--- screenshot: ${png.absolutePath}")
    }

    private companion object {
        const val LATER = "Напомнить позже"
    }
}
