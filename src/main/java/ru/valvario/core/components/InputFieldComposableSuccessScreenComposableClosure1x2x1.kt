/*
 * Positions a ConstraintLayout child directly beneath the image reference, centered horizontally
 * in the parent.
 */
package ru.valvario.core.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class InputFieldComposableSuccessScreenComposableClosure1x2x1(private val imageRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(imageRef.bottom)
            // Pinning start and end to opposite parent edges centers the child horizontally.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
