/*
 * Provides two shared composable lambdas that each render an AnnounceModel through its ContentOf
 * call. Unlike bodies that take no argument, each one first checks whether its model changed and
 * folds the result into a $dirty mask. It skips only when the model is unchanged and the composer
 * allows skipping. Otherwise it passes the model's change bits on to ContentOf.
 */
package ru.valvario.video.ui.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.base.ContentOf

internal object `ComposableSingletons$VideoMainTabScreenContentKt` {
    /**
     * Renders the AnnounceModel it receives as an argument and captures nothing else.
     */
    internal val `lambda$_1924647885`: Function3<AnnounceModel, Composer, Int, Unit> = composableLambdaInstance(-1924647885, false) { it: AnnounceModel, composer: Composer, `$changed`: Int ->
        sourceInformation(composer, "C100@3796L13:VideoMainTabScreenContent.kt#w4zqx2")
        var `$dirty` = `$changed`
        // Bit 0b1000 tells whether the argument has to be compared by instance
        if ((`$changed` and 0b110) == 0) {
            // The composer compares the model only when the caller left bits 0b110 clear: a change
            // sets 0b100 and no change sets 0b010.
            `$dirty` = `$dirty` or if (if ((`$changed` and 0b1000) == 0) composer.changed(it) else composer.changedInstance(it)) 0b100 else 0b010
        }
        // Worked case: with $changed 0b10000 and an unchanged model, $dirty is 0b10010, which
        // matches and can skip; a changed model gives 0b10100, which always redraws.
        if ((`$dirty` and 0b010011) == 0b010010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1924647885, `$dirty`, -1, "ru.valvario.video.ui.main.ComposableSingletons\$VideoMainTabScreenContentKt.lambda\$-1924647885.<anonymous> (VideoMainTabScreenContent.kt:100)")
            }
            // Only the model's $dirty bits (0b1110) are passed on, combined with
            // AnnounceModel.$stable, so ContentOf sees whether its receiver changed.
            it.ContentOf(null, composer, AnnounceModel.`$stable` or (`$dirty` and 0b1110), 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function3<AnnounceModel, Composer, Int, Unit>

    /**
     * Same rendering as the lambda above, under a separate key.
     */
    internal val `lambda$_1408253353`: Function3<AnnounceModel, Composer, Int, Unit> = composableLambdaInstance(-1408253353, false) { it: AnnounceModel, composer: Composer, `$changed`: Int ->
        sourceInformation(composer, "C86@3257L13:VideoMainTabScreenContent.kt#w4zqx2")
        var `$dirty` = `$changed`
        if ((`$changed` and 0b110) == 0) {
            `$dirty` = `$dirty` or if (if ((`$changed` and 0b1000) == 0) composer.changed(it) else composer.changedInstance(it)) 0b100 else 0b010
        }
        if ((`$dirty` and 0b010011) == 0b010010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1408253353, `$dirty`, -1, "ru.valvario.video.ui.main.ComposableSingletons\$VideoMainTabScreenContentKt.lambda\$-1408253353.<anonymous> (VideoMainTabScreenContent.kt:86)")
            }
            it.ContentOf(null, composer, AnnounceModel.`$stable` or (`$dirty` and 0b1110), 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function3<AnnounceModel, Composer, Int, Unit>
}
