/*
 * Anchors a ConstraintLayout child to the parent's bottom edge, horizontally centered; it captures
 * nothing, so one shared object serves.
 */
package ru.valvario.core.components

import androidx.constraintlayout.compose.ConstrainScope

internal object InputFieldComposableSuccessScreenComposableClosure1x4x1 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
