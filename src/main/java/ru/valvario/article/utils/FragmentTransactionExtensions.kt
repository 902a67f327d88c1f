/*
 * Applies fade in and fade out to enter, exit, pop enter and pop exit, and returns the transaction
 * for chaining.
 */
package ru.valvario.article.utils

import androidx.fragment.app.FragmentTransaction

import ru.valvario.core.resources.R

fun FragmentTransaction.setTransitionAnimations() = this.setCustomAnimations(
    R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out
)
