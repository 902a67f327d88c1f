/*
 * Constraint block that pins a ConstraintLayout child to the parent's bottom edge and centers it
 * horizontally; it captures nothing, so one shared object serves every use.
 */
package ru.valvario.news.starter.view.common

import androidx.constraintlayout.compose.ConstrainScope

internal object InputFieldComposableSuccessScreenComposableClosure1x4x1 : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
