/*
 * Holds the slide animation pairs used for fragment navigation and an extension that applies a
 * pair to a transaction.
 */
package com.evnoto.openpay.presentation.navigation

import androidx.annotation.Keep
import androidx.fragment.app.FragmentTransaction
import com.evnoto.openpay.R
import common.AnimationPair

/**
 * Referencing the default navigation anim and animator resources from a kept function stops them
 * being stripped as unused resources.
 */
@Keep
fun _keep() = listOf(
    R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim, R.anim.nav_default_pop_enter_anim,
    R.anim.nav_default_pop_exit_anim, R.animator.nav_default_enter_anim,
    R.animator.nav_default_exit_anim, R.animator.nav_default_pop_enter_anim,
    R.animator.nav_default_pop_exit_anim
)

val forwardAnimations = AnimationPair(R.anim.slide_in_right, R.anim.slide_out_left)
val backwardAnimations = AnimationPair(R.anim.slide_in_left, R.anim.slide_out_right)

fun FragmentTransaction.applyAnimations(animations: AnimationPair) {
    setCustomAnimations(animations.enter, animations.exit, animations.popEnter, animations.popExit)
}
